package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest
import ch.obralix.stromerble_android.internal.exceptions.GeneralException
import ch.obralix.stromerble_android.internal.exceptions.StromerException

import io.reactivex.functions.Function

/**
 * onErrorReturn with a Nothing-returning handler never recovers, so the Single still ends in
 * error, now tied to a DB-origin, IDLE request for the bike.
 */
internal class SyncErrorHandler(private val bike: Bike) : Function<Throwable, Nothing> {
        override fun apply(t: Throwable): Nothing {
            // A StromerException is tagged as it is; any other throwable is first wrapped in a
            // GeneralException with the original as cause.
            if (t is StromerException) {
                throw t.withBikeRequest(BikeRequest(bike, BikeRequest.Origin.DB, BikeRequest.ProcessState.IDLE))
            } else {
                throw GeneralException("Error in FetchRemoteBike -> FetchFromBLEAndMergeAndSaveBike", t).withBikeRequest(BikeRequest(bike, BikeRequest.Origin.DB, BikeRequest.ProcessState.IDLE))
            }
        }
    }
