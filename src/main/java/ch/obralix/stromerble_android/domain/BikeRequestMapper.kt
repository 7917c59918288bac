/*
 * Turns a bike paired with an optional write error into a BikeRequest that is marked as coming
 * from BLE and idle; errorBleSet is true exactly when the error is non-null.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest
import io.reactivex.functions.Function

class BikeRequestMapper : Function<Pair<Bike, Throwable?>, BikeRequest> {
    override fun apply(bikeAndException: Pair<Bike, Throwable?>): BikeRequest {
        // The message is built but not output anywhere
        "BLE Set Error: ${bikeAndException.second != null}"
        return BikeRequest(
            bike = bikeAndException.first,
            origin = BikeRequest.Origin.BLE,
            processState = BikeRequest.ProcessState.IDLE,
            errorBleSet = bikeAndException.second != null
        )
    }

    companion object {
        /**
         * One shared instance is enough, because apply keeps no state between calls.
         */
        val instance = BikeRequestMapper()
    }
}
