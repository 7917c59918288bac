package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;", "fetchResponse",
        "Lch/obralix/stromerble_android/domain/model/BikeRequest;", "apply"})
final class SaveBikeDataTransformer$1$2$1<T, R> implements Function<T, R> {
    final SaveBikeDataTransformer$1$2 parent;

    SaveBikeDataTransformer$1$2$1(SaveBikeDataTransformer$1$2 parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object o) {
        BikeRequest fetchResponse = (BikeRequest) o;
        Intrinsics.checkParameterIsNotNull(fetchResponse, "fetchResponse");
        return BikeProfileViewModel.getStateOf(this.parent.parent.transformer.viewModel, fetchResponse);
    }
}
