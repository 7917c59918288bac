package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.internal.exceptions.BleProcessAlreadyPendingException;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.home.model.HomeData;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * - Handles the exception that can be caught by the fetch stream and updates the viewState to a specific ErrorState.
 * - Keeps the current viewState if a BLE process is already pending
 */
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/features/home/HomeViewState;", "kotlin.jvm.PlatformType", "t", "", "apply"})
final class FetchErrorMapper<T, R> implements Function {

    final FetchBikeDataTransformer parent;

    @Override
    public final Object apply(Object t) {

        Throwable throwable = (Throwable) t;


        Intrinsics.checkParameterIsNotNull(throwable, "t");

        new StringBuilder().append("Error occured ").append(throwable.getClass().getSimpleName());
        if (throwable instanceof BleProcessAlreadyPendingException)
            return HomeViewModel.access$getNullSafeCurrentState(parent.viewModel);
        BLEConnectionState connectionState = HomeViewModel.access$getNullSafeCurrentState(parent.viewModel).getConnectionState();
        StromerException stromerException = (throwable instanceof StromerException) ? (StromerException) throwable : null;
        HomeData bannerState = null;
        if (stromerException != null && stromerException.bikeRequest != null) bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(parent.viewModel, stromerException.bikeRequest);
        if (bannerState == null) bannerState = HomeViewModel.access$getNullSafeCurrentState(parent.viewModel).getBannerState();
        return new HomeViewState.ErrorState(throwable, connectionState, bannerState);
    }

    FetchErrorMapper(FetchBikeDataTransformer parent) {
        this.parent = parent;
    }
}
