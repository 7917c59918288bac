/*
 * Turns each BLEConnectionState coming from an RxJava stream into a
 * HomeViewEvent.BLEConnectionChangedEvent that wraps it, through one shared INSTANCE. A null state
 * is rejected by the Kotlin parameter check before wrapping.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ConnectionStateEventMapper<T, R> implements Function<T, R> {
    public static final ConnectionStateEventMapper INSTANCE;

    @Override
    public final Object apply(Object o) {
        // The cast throws ClassCastException if the stream carries any other type.
        BLEConnectionState connectionState = (BLEConnectionState) o;
        Intrinsics.checkParameterIsNotNull(connectionState, "it");
        return new HomeViewEvent.BLEConnectionChangedEvent(connectionState);
    }

    @NotNull
    private static HomeViewEvent.BLEConnectionChangedEvent toConnectionEvent(@NotNull BLEConnectionState it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new HomeViewEvent.BLEConnectionChangedEvent(it);
    }

    static {
        INSTANCE = new ConnectionStateEventMapper();
    }

    ConnectionStateEventMapper() {
    }
}
