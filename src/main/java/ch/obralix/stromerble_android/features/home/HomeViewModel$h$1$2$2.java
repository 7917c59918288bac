package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.home.model.HomeData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the ErrorState after a failed lock request was followed by a failed reload. It always
 * reports the lock failure captured at construction, not the reload error.
 */
final class HomeViewModel$h$1$2$2<T, R> implements Function {
    final RefreshFetchMapper parent;
    final Throwable throwable;

    @Override
    public final Object apply(Object o) {
        // The reload error is only null-checked and never reaches the state.
        Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
        Throwable error = throwable;
        // The connection state comes from the state captured when the lock event arrived.
        BLEConnectionState connectionState = parent.state.getConnectionState();
        Throwable cause = throwable;
        // A cause that is not a StromerException becomes null here and falls through to the
        // current banner state.
        StromerException stromerException = (StromerException) (!(cause instanceof StromerException) ? null : cause);
        HomeData bannerState;
        // Use the banner state for the exception's error code, otherwise keep the current one
        if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(parent.parent.parent.viewModel, stromerException.bikeRequest)) == null) {
            bannerState = HomeViewModel.access$getNullSafeCurrentState(parent.parent.parent.viewModel).getBannerState();
        }
        return new HomeViewState.ErrorState(error, connectionState, bannerState);
    }

    @NotNull
    private HomeViewState.ErrorState buildErrorState(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Throwable error = throwable;
        BLEConnectionState connectionState = parent.state.getConnectionState();
        Throwable cause = throwable;
        StromerException stromerException = (StromerException) (!(cause instanceof StromerException) ? null : cause);
        HomeData bannerState;
        if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(parent.parent.parent.viewModel, stromerException.bikeRequest)) == null) {
            bannerState = HomeViewModel.access$getNullSafeCurrentState(parent.parent.parent.viewModel).getBannerState();
        }
        return new HomeViewState.ErrorState(error, connectionState, bannerState);
    }

    HomeViewModel$h$1$2$2(RefreshFetchMapper parent, Throwable throwable) {
        this.parent = parent;
        this.throwable = throwable;
    }
}
