/*
 * Serves as requestBikeDiff's onErrorReturn handler. It turns any Throwable into a success that
 * carries the bike stored at construction, with whatever changes it already holds.
 */
package ch.obralix.stromerble_android.data.api;

import ch.obralix.stromerble_android.domain.model.Bike;

import com.google.gson.stream.MalformedJsonException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DiffErrorLogger<T, R> implements Function {

    final Bike bike;


    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Throwable) obj, "it");
        Throwable error = (Throwable) obj;
        // Any error that is not a MalformedJsonException becomes null and skips the branch.
        MalformedJsonException malformedJsonException = (MalformedJsonException) (!(error instanceof MalformedJsonException) ? null : error);
        if (malformedJsonException != null) {
            new StringBuilder("  Message: ").append(malformedJsonException.getMessage());
            new StringBuilder("  localizedMessage: ").append(malformedJsonException.getLocalizedMessage());
            new StringBuilder("  cause: ").append(malformedJsonException.getCause());
        }
        // Returned for every error type, whichever branch ran.
        return bike;
    }

    DiffErrorLogger(Bike bike) {
        this.bike = bike;
    }
}
