/*
 * Error handler that ignores the throwable and builds a BLE-origin, IDLE request from the bike
 * given at construction, so a failed diff still produces a request.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest

import io.reactivex.functions.Function

internal class BleFallbackRequestMapper(val actualizedBike: Bike) : Function<Throwable, BikeRequest> {

        override fun apply(it: Throwable): BikeRequest {
            return BikeRequest(
                    actualizedBike,
                    BikeRequest.Origin.BLE,
                    BikeRequest.ProcessState.IDLE)
        }
    }
