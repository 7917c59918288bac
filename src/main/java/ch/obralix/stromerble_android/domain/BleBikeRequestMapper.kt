/*
 * Wraps a bike, such as the diffed result from the service, in a request marked BLE-origin and
 * IDLE; the bike passes through unchanged.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest

import io.reactivex.functions.Function

internal class BleBikeRequestMapper : Function<Bike, BikeRequest> {

    override fun apply(diffedBike: Bike): BikeRequest {
        return BikeRequest(
                diffedBike,
                BikeRequest.Origin.BLE,
                BikeRequest.ProcessState.IDLE)
    }
}
