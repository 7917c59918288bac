/*
 * Error fallback that discards any throwable and returns the bike fixed at construction.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Function

class ConstantBikeOnError(private val bike: Bike) : Function<Throwable, Bike> {
    override fun apply(it: Throwable): Bike {
        return bike
    }
}
