package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState$ErrorState;", "t", "", "apply"})
final class BleConnectionChangedTransformer$2<T, R> implements Function {
    final BleConnectionChangedTransformer transformer;

    BleConnectionChangedTransformer$2(BleConnectionChangedTransformer bleConnectionChangedTransformer) {
        this.transformer = bleConnectionChangedTransformer;
    }

    @Override
    public final Object apply(Object o) {
        Throwable t = (Throwable) o;
        BikeProfileData bikeProfileData;
        Intrinsics.checkParameterIsNotNull(t, "t");
        BLEConnectionState connectionState = BikeProfileViewModel.getCurrentState(this.transformer.viewModel).getBleConnectionState();
        StromerException stromerException = (StromerException) (!(t instanceof StromerException) ? null : t);
        if (stromerException == null || (bikeProfileData = BikeProfileViewModel.getBikeProfileData(stromerException.bikeRequest)) == null) {
            bikeProfileData = BikeProfileViewModel.getCurrentState(this.transformer.viewModel).getBikeProfileData();
        }
        return new BikeProfileViewState.ErrorState(t, connectionState, bikeProfileData, false);
    }
}
