package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.functions.Consumer

/**
 * As a Consumer it only observes; the emitted bike stays unchanged.
 */
internal object RegisteredBikeLogger : Consumer<Bike> {
    override fun accept(it: Bike) {
        logRegisteredBike(it)
    }
}

private fun logRegisteredBike(bike: Bike) {
    // The message is built but not written anywhere.
    "Successfully registered bike. RegisteredBike: $bike"
}
