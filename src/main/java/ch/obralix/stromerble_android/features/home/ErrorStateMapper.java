/*
 * Turns an error from the BLE connection stream into an ErrorState that carries the throwable, the
 * current connection state and a banner state. The banner comes from the bike request attached to
 * a StromerException when there is one and the view model can build data from it.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.home.model.HomeData;
import ch.obralix.stromerble_android.internal.exceptions.StromerException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorStateMapper<T, R> implements Function {
	/**
	 * The connection state is read from the view model when the error arrives, not when the
	 * triggering event came in.
	 */
	@Override
	public final Object apply(Object o) {
		Throwable t = (Throwable) o;
		Intrinsics.checkParameterIsNotNull(t, "t");
		BLEConnectionState connectionState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel).getConnectionState();
		// Any other throwable type becomes null here. For example, an IOException skips the bike
		// request, and the current banner state is kept.
		StromerException stromerException = (StromerException) (t instanceof StromerException ? t : null);
		HomeData bannerState;
		// fall back to the current banner state when the error yields none
		if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(this.transformer.viewModel, stromerException.bikeRequest)) == null) {
			bannerState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel).getBannerState();
		}
		// Through onErrorReturn this is emitted once, and then the stream completes.
		return new HomeViewState.ErrorState(t, connectionState, bannerState);
	}

	@org.jetbrains.annotations.NotNull
	private HomeViewState.ErrorState toErrorState(@org.jetbrains.annotations.NotNull Throwable t) {
		Intrinsics.checkParameterIsNotNull(t, "t");
		BLEConnectionState connectionState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel).getConnectionState();
		StromerException stromerException = (StromerException) (t instanceof StromerException ? t : null);
		HomeData bannerState;
		if (stromerException == null || stromerException.bikeRequest == null || (bannerState = HomeViewModel.access$createHomeDataFromBikeRequest(this.transformer.viewModel, stromerException.bikeRequest)) == null) {
			bannerState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel).getBannerState();
		}
		return new HomeViewState.ErrorState(t, connectionState, bannerState);
	}

	ErrorStateMapper(BleConnectionTransformer transformer) {
		this.transformer = transformer;
	}

	final BleConnectionTransformer transformer;
}
