/*
 * Encodes a saved bike as a frame-data request with TlvBikeMapper and passes both to the service's
 * writeAndMerge. The resulting pair of bike and optional error is the input type BikeRequestMapper
 * takes.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

class BikeWriteMapper(private val service: BikeService) : Function<Bike, Single<Pair<Bike, Throwable?>>> {
    override fun apply(savedBike: Bike): Single<Pair<Bike, Throwable?>> {
        return service.writeAndMerge(
            TlvBikeMapper.createFrameDataRequest(savedBike),
            savedBike
        )
    }
}
