/*
 * Turns a failed theft-mode load into an ErrorState holding the throwable, a connection state and
 * a banner state. The connection state comes from the state captured when the event arrived. The
 * banner state comes from the StromerException's bike request or, failing that, from the view
 * model's state at the time of the error.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.home.model.HomeData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TheftModeErrorMapper<T, R> implements Function {
	@Override
	public final Object apply(Object o) {
		Throwable t = (Throwable) o;
		Intrinsics.checkParameterIsNotNull(t, "t");
		// This uses the snapshot passed to the constructor, so a connection change during the load
		// is not reflected here.
		BLEConnectionState connectionState = this.state.getConnectionState();
		// For a throwable that is not a StromerException, such as a timeout, this is null and the
		// banner uses the fallback.
		StromerException stromerException = (StromerException) (t instanceof StromerException ? t : null);
		HomeData bannerState;
		// fall back to the current banner state when the error yields none
		if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(this.mapper.transformer.viewModel, stromerException.bikeRequest)) == null) {
			bannerState = HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel).getBannerState();
		}
		return new HomeViewState.ErrorState(t, connectionState, bannerState);
	}

	@org.jetbrains.annotations.NotNull
	private HomeViewState.ErrorState theftErrorToState(@org.jetbrains.annotations.NotNull Throwable t) {
		Intrinsics.checkParameterIsNotNull(t, "t");
		BLEConnectionState connectionState = this.state.getConnectionState();
		StromerException stromerException = (StromerException) (t instanceof StromerException ? t : null);
		HomeData bannerState;
		if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(this.mapper.transformer.viewModel, stromerException.bikeRequest)) == null) {
			bannerState = HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel).getBannerState();
		}
		return new HomeViewState.ErrorState(t, connectionState, bannerState);
	}

	TheftModeErrorMapper(DisableTheftModeMapper mapper, HomeViewState state) {
		this.mapper = mapper;
		this.state = state;
	}

	/**
	 * DisableTheftModeMapper captures this once per event, before the load starts.
	 */
	final HomeViewState state;
	final DisableTheftModeMapper mapper;
}
