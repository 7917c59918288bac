package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.ab;
import io.reactivex.e.g;
import io.reactivex.e.h;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", e = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "it",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "apply"})
final class BleConnectionChangedTransformer$1<T, R> implements h {
    final BleConnectionChangedTransformer transformer;

    @Override // io.reactivex.e.h
    public final Object a(Object o) {
        BikeProfileViewEvent.BLEConnectionChangedEvent it = (BikeProfileViewEvent.BLEConnectionChangedEvent) o;
        ai.b(it, "it");
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectedState) {
            return ab.c(BikeProfileViewModel.mapConnectionStateToHomeViewStateOf(this.transformer.viewModel, it)).a((g) new BleConnectionChangedTransformer$1$1(this)).c((h) BleConnectionChangedTransformer$1$2.INSTANCE).a(BikeProfileViewModel.fetchBikeDataTransformer(this.transformer.viewModel));
        }
        return ab.c(BikeProfileViewModel.mapConnectionStateToHomeViewStateOf(this.transformer.viewModel, it));
    }

    BleConnectionChangedTransformer$1(BleConnectionChangedTransformer bleConnectionChangedTransformer) {
        this.transformer = bleConnectionChangedTransformer;
    }
}
