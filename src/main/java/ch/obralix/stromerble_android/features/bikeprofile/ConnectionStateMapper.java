package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.e.h;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", e = {"<anonymous>",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "it",
        "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "apply"})
final class ConnectionStateMapper<T, R> implements h<T, R> {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper<>();

    ConnectionStateMapper() {
    }

    @Override // io.reactivex.e.h
    public final Object a(Object o) {
        BLEConnectionState it = (BLEConnectionState) o;
        ai.b(it, "it");
        return new BikeProfileViewEvent.BLEConnectionChangedEvent(it);
    }
}
