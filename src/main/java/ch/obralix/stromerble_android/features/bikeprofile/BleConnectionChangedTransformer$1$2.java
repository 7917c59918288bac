package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.e.h;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", e = {"<anonymous>",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$FetchBikeDataEvent;", "it",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;", "apply"})
final class BleConnectionChangedTransformer$1$2<T, R> implements h<T, R> {
    public static final BleConnectionChangedTransformer$1$2 INSTANCE = new BleConnectionChangedTransformer$1$2<>();

    BleConnectionChangedTransformer$1$2() {
    }

    @Override // io.reactivex.e.h
    public final Object a(Object o) {
        ai.b((BikeProfileViewState) o, "it");
        return BikeProfileViewEvent.FetchBikeDataEvent.INSTANCE;
    }
}
