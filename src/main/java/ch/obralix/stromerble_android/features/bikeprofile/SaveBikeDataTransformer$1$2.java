package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "t", "", "apply"})
final class SaveBikeDataTransformer$1$2<T, R> implements Function {
    final BikeProfileViewState currentState;
    final BikeProfileData profileData;
    final SaveBikeDataTransformer$1 parent;

    SaveBikeDataTransformer$1$2(SaveBikeDataTransformer$1 parent, BikeProfileViewState currentState, BikeProfileData profileData) {
        this.parent = parent;
        this.currentState = currentState;
        this.profileData = profileData;
    }

    @Override
    public final Object apply(Object o) {
        Throwable t = (Throwable) o;
        Intrinsics.checkParameterIsNotNull(t, "t");
        return BikeProfileViewModel.getBikeService(this.parent.transformer.viewModel).fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map((Function) new SaveBikeDataTransformer$1$2$1(this)).onErrorReturn((Function) new SaveBikeDataTransformer$1$2$2(this, t)).startWith(new BikeProfileViewState.ErrorState(t, this.currentState.getBleConnectionState(), this.profileData, false));
    }
}
