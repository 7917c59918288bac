/*
 * A no-op consumer that accepts any bike and does nothing with it.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

object IgnoreBikeConsumer : Consumer<Bike> {
    override fun accept(bike: Bike) {
    }
}
