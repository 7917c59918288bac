package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

/**
 * As a Consumer it only observes; the emitted bike stays unchanged.
 * Side effect only; doOnSuccess passes the registered bike on unchanged.
 */
object RegisteredBikeLogger : Consumer<Bike> {
    override fun accept(registeredBike: Bike) {
        logRegisteredBike(registeredBike)
        // The message is built but not output anywhere
        "Successfully registered bike. Next: calling saveBike after Registration... RegisteredBike: $registeredBike"
    }
}

private fun logRegisteredBike(bike: Bike) {
    // The message is built but not written anywhere.
    "Successfully registered bike. RegisteredBike: $bike"
}
