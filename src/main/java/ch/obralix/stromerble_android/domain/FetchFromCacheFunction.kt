/*
 * Builds the request stream for a cached bike: a DB GET request first, then one request from
 * pending sync, sync and diff.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class FetchFromCacheFunction(private val service: BikeService) : Function<Bike, Observable<BikeRequest>> {

        override fun apply(cachedBike: Bike): Observable<BikeRequest> {
            return Single.just(cachedBike)
                    .flatMap(SyncPendingBikeFunction(service, cachedBike))
                    .flatMap(SyncBikeFunction(service))
                    .flatMap(ActualizeBikeFunction(service))
                    .toObservable()
                    .startWith(BikeRequest(cachedBike, BikeRequest.Origin.DB, BikeRequest.ProcessState.GET))
        }
    }
