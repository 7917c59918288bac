/*
 * Mapper that ignores its input bike and always yields the bike fixed at construction.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Function

class ReturnBikeMapper(private val bike: Bike) : Function<Bike, Bike> {
    override fun apply(it: Bike): Bike {
        return bike
    }
}
