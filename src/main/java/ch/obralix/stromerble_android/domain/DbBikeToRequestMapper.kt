/*
 * Wraps each Bike in a new BikeRequest tagged Origin.DB and ProcessState.IDLE; the bike itself is
 * passed through without being copied or changed.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest
import io.reactivex.functions.Function

internal object DbBikeToRequestMapper : Function<Bike, BikeRequest> {
    override fun apply(it: Bike): BikeRequest {
        StringBuilder("Fetched Local Bike ").append(it.bluetoothAlias)
        return BikeRequest(it, BikeRequest.Origin.DB, BikeRequest.ProcessState.IDLE)
    }
}
