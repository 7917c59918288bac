package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

/**
 * Side effect only; doOnSuccess passes the registered bike on unchanged.
 */
object RegisteredBikeLogger : Consumer<Bike> {
    override fun accept(registeredBike: Bike) {
        // The message is built but not output anywhere
        "Successfully registered bike. Next: calling saveBike after Registration... RegisteredBike: $registeredBike"
    }
}
