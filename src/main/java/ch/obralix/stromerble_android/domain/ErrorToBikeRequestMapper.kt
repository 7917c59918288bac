/*
 * Error handler that never returns a value. It rethrows the failure tagged with an idle, DB-origin
 * BikeRequest for the constructor's bike; a StromerException is tagged directly, and any other
 * throwable is first wrapped in a GeneralException.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeRequest
import ch.obralix.stromerble_android.internal.exceptions.GeneralException
import ch.obralix.stromerble_android.internal.exceptions.StromerException
import io.reactivex.functions.Function

class ErrorToBikeRequestMapper(private val bike: Bike) : Function<Throwable, Void> {
    override fun apply(t: Throwable): Void {
        val request = BikeRequest(bike, BikeRequest.Origin.DB, BikeRequest.ProcessState.IDLE)
        throw if (t is StromerException) t.withBikeRequest(request) else GeneralException("Error in UpdateRemoteBike -> WriteToBLEAndMergeAndSaveBike", t).withBikeRequest(request)
    }
}
