package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "it",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "apply"})
final class BleConnectionChangedTransformer$1<T, R> implements Function {
    final BleConnectionChangedTransformer transformer;

    @Override
    public final Object apply(Object o) {
        BikeProfileViewEvent.BLEConnectionChangedEvent it = (BikeProfileViewEvent.BLEConnectionChangedEvent) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectedState) {
            return Observable.just(BikeProfileViewModel.mapConnectionStateToHomeViewStateOf(this.transformer.viewModel, it)).doOnNext((Consumer) new BleConnectionChangedTransformer$1$1(this)).map((Function) BleConnectionChangedTransformer$1$2.INSTANCE).compose(BikeProfileViewModel.fetchBikeDataTransformer(this.transformer.viewModel));
        }
        return Observable.just(BikeProfileViewModel.mapConnectionStateToHomeViewStateOf(this.transformer.viewModel, it));
    }

    BleConnectionChangedTransformer$1(BleConnectionChangedTransformer bleConnectionChangedTransformer) {
        this.transformer = bleConnectionChangedTransformer;
    }
}
