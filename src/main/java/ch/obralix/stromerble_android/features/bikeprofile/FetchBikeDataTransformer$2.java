package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.e.h;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", e = {"<anonymous>",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState$ErrorState;", "t", "", "apply"})
final class FetchBikeDataTransformer$2<T, R> implements h {
    final FetchBikeDataTransformer transformer;

    FetchBikeDataTransformer$2(FetchBikeDataTransformer fetchBikeDataTransformer) {
        this.transformer = fetchBikeDataTransformer;
    }

    @Override // io.reactivex.e.h
    public final Object a(Object o) {
        Throwable t = (Throwable) o;
        BikeProfileData bikeProfileData;
        ai.b(t, "t");
        BikeProfileViewState currentState = BikeProfileViewModel.getCurrentState(this.transformer.viewModel);
        BLEConnectionState connectionState = currentState.getBleConnectionState();
        StromerException stromerException = (StromerException) (!(t instanceof StromerException) ? null : t);
        if (stromerException == null || (bikeProfileData = BikeProfileViewModel.getBikeProfileData(stromerException.bikeRequest)) == null) {
            bikeProfileData = currentState.getBikeProfileData();
        }
        return new BikeProfileViewState.ErrorState(t, connectionState, bikeProfileData, currentState.isUiEnabled());
    }
}
