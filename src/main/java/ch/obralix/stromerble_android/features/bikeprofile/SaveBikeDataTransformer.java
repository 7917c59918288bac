package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "eventObservable",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$SaveBikeDataEvent;", "apply"})
final class SaveBikeDataTransformer<Upstream, Downstream> implements ObservableTransformer<BikeProfileViewEvent.SaveBikeDataEvent, BikeProfileViewState> {
    final BikeProfileViewModel viewModel;

    SaveBikeDataTransformer(BikeProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource apply(Observable eventObservable) {
        Intrinsics.checkParameterIsNotNull(eventObservable, "eventObservable");
        return (ObservableSource) eventObservable.switchMap((Function) new SaveBikeDataTransformer$1(this));
    }
}
