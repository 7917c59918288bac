package ch.obralix.stromerble_android.data.api;

import com.google.gson.stream.MalformedJsonException;

import io.reactivex.functions.Consumer;

/**
 * Provides a single stateless consumer used as fetchServiceInfo's doOnError hook. It receives each
 * failure, which then still reaches the subscriber unchanged.
 */
final class ServiceInfoErrorLogger<T> implements Consumer {
    public static final ServiceInfoErrorLogger INSTANCE = new ServiceInfoErrorLogger();

    ServiceInfoErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes doOnError passes a Throwable, which RxJava always does.
        Throwable error = (Throwable) obj;
        // Only a MalformedJsonException enters the branch; other errors leave the method without
        // further steps.
        MalformedJsonException malformedJsonException = (MalformedJsonException) (!(error instanceof MalformedJsonException) ? null : error);
        if (malformedJsonException != null) {
            new StringBuilder("  Message: ").append(malformedJsonException.getMessage());
            new StringBuilder("  localizedMessage: ").append(malformedJsonException.getLocalizedMessage());
            new StringBuilder("  cause: ").append(malformedJsonException.getCause());
        }
    }
}
