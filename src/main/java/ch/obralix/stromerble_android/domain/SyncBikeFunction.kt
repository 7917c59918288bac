/*
 * Fetches the bike over BLE, merges and saves it through the service, and turns any failure into
 * an enriched error.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.Single
import io.reactivex.functions.Function

internal class SyncBikeFunction(private val service: BikeService) : Function<Bike, Single<Bike>> {

        override fun apply(bike: Bike): Single<Bike> {

            return service.fetchFromBleAndMergeAndSaveBike(bike).onErrorReturn(SyncErrorHandler(bike))
        }
    }
