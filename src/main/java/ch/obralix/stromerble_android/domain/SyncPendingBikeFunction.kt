/*
 * Writes pending portal data to the bike before syncing, but only when the bike is flagged, and
 * otherwise passes it on unchanged.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper
import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.Single
import io.reactivex.functions.Function

internal class SyncPendingBikeFunction(private val service: BikeService, private val bike: Bike) : Function<Bike, Single<Bike>> {

        // Works on the cached bike given at construction, not on the emitted one.
        override fun apply(it: Bike): Single<Bike> {
            if (bike.syncPortalDataPending) {
                // The TLV frame request is built from the bike; a failed write falls back to the
                // unchanged bike, so this step never fails the chain.
                return service.writeAndMerge(TlvBikeMapper.createFrameDataRequest(bike), bike).map(BikeFromPairExtractor.instance).onErrorReturn(FallbackBikeMapper(bike))
            }
            return Single.just(bike)
        }
    }
