/*
 * Builds a HomeViewState.ErrorState for a failed refresh. The error it reports is the throwable
 * captured at construction, not the argument to apply, which is only null-checked. The connection
 * state comes from the parent RefreshFetchMapper's state. Banner data comes from the exception's
 * bikeRequest when possible, otherwise from the view model's current state.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.home.model.HomeData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ReloadErrorStateMapper<T, R> implements Function {
    /**
     * Enclosing mapper; parent.parent.parent reaches the RefreshTransformer that holds the
     * HomeViewModel.
     */
    final RefreshFetchMapper parent;
    final Throwable throwable;

    @Override
    public final Object apply(Object o) {
        Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
        // Keeps the connection state from the state being refreshed, so the error view does not
        // change the BLE indicator.
        BLEConnectionState connectionState = parent.state.getConnectionState();
        // The instanceof guard makes any other throwable yield null instead of a
        // ClassCastException.
        StromerException stromerException = (StromerException) (!(throwable instanceof StromerException) ? null : throwable);
        HomeData bannerState;
        // Use the banner state for the exception's error code, otherwise keep the current one
        if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(parent.parent.parent.viewModel, stromerException.bikeRequest)) == null) {
            // For example, a plain IOException, or a StromerException whose bikeRequest maps to
            // null HomeData, ends up with the current state's banner.
            bannerState = HomeViewModel.access$getNullSafeCurrentState(parent.parent.parent.viewModel).getBannerState();
        }
        return new HomeViewState.ErrorState(throwable, connectionState, bannerState);
    }

    @NotNull
    private HomeViewState.ErrorState buildErrorState(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BLEConnectionState connectionState = parent.state.getConnectionState();
        StromerException stromerException = (StromerException) (!(throwable instanceof StromerException) ? null : throwable);
        HomeData bannerState;
        if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(parent.parent.parent.viewModel, stromerException.bikeRequest)) == null) {
            bannerState = HomeViewModel.access$getNullSafeCurrentState(parent.parent.parent.viewModel).getBannerState();
        }
        return new HomeViewState.ErrorState(throwable, connectionState, bannerState);
    }

    ReloadErrorStateMapper(RefreshFetchMapper parent, Throwable throwable) {
        this.parent = parent;
        this.throwable = throwable;
    }
}
