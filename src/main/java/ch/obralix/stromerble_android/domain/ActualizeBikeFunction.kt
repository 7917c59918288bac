/*
 * Turns a bike into one BLE-origin, IDLE request by diffing it through the service; if the diff
 * fails, the given bike is used as it stands.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ActualizeBikeFunction(private val service: BikeService) : Function<Bike, Single<BikeRequest>> {

        override fun apply(actualizedBike: Bike): Single<BikeRequest> {
            return service.diffBike(actualizedBike).map(BleBikeRequestMapper()).onErrorReturn(BleFallbackRequestMapper(actualizedBike))
        }
    }
