/*
 * Turns any home view state into the one shared FetchBikeDataEvent and drops the state itself.
 * ConnectionEventMapper uses it to convert the stored connected state into the event that the
 * delayed fetch transformer consumes.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class BleConnectionTransformer$1$2<T, R> implements Function {
    public static final BleConnectionTransformer$1$2 INSTANCE;

    @Override
    public final Object apply(Object o) {
        // A null state throws here before any event is produced.
        Intrinsics.checkParameterIsNotNull((HomeViewState) o, "it");
        return HomeViewEvent.FetchBikeDataEvent.INSTANCE;
    }

    @NotNull
    private static HomeViewEvent.FetchBikeDataEvent apply(@NotNull HomeViewState it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return HomeViewEvent.FetchBikeDataEvent.INSTANCE;
    }

    static {
        // This single stateless instance is shared by every caller.
        INSTANCE = new BleConnectionTransformer$1$2();
    }
}
