/*
 * Maps a saved Bike to a Single<Bike>: with syncPortalDataPending set, a frame data request built
 * from it goes through writeAndMerge, the pair result is reduced to its Bike, and errors are
 * replaced by FallbackBikeMapper's value.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * If a bike requires a portal data sync, perform the request.
 */
internal class SyncPendingBikeMapper(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {

    override fun apply(savedBike: Bike): Single<Bike> = bikeService.run {
        if (savedBike.syncPortalDataPending) {

            writeAndMerge(TlvBikeMapper.createFrameDataRequest(savedBike), savedBike)
                .map(BikeFromPairExtractor.instance)
                .onErrorReturn(FallbackBikeMapper(savedBike))
        } else {
            // Otherwise the same bike is emitted unchanged, and IgnoreBikeConsumer runs on
            // success.
            Single.just(savedBike).doOnSuccess(IgnoreBikeConsumer)
        }
    }

}
