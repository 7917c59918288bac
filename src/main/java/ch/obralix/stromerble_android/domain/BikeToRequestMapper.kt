/*
 * Wraps a bike, unchanged, in a request marked as coming from the database and idle; as a
 * stateless object it needs no instances.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest

import io.reactivex.functions.Function

internal object BikeToRequestMapper : Function<Bike, BikeRequest> {

        override fun apply(it: Bike): BikeRequest {
            return BikeRequest(
                    it,
                    BikeRequest.Origin.DB,
                    BikeRequest.ProcessState.IDLE)
        }
    }
