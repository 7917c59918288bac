package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.ab;
import io.reactivex.ag;
import io.reactivex.ah;
import io.reactivex.e.h;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", e = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "event",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "apply"})
final class BleConnectionChangedTransformer<Upstream, Downstream> implements ah<BikeProfileViewEvent.BLEConnectionChangedEvent, BikeProfileViewState> {
    final BikeProfileViewModel viewModel;

    @Override // io.reactivex.ah
    public final ag a(ab event) {
        ai.b(event, "event");
        return (ag) event.a((h) new BleConnectionChangedTransformer$1(this), false).e((h) new BleConnectionChangedTransformer$2(this));
    }

    BleConnectionChangedTransformer(BikeProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
