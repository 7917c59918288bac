package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a [BikeRequest] to a [HomeViewState.DisabledState] with the repository's current connection state,
 * falling back to a disconnected state if there is none
 */
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/features/home/HomeViewState$DisabledState;", "bikeRequest", "Lch/obralix/stromerble_android/domain/model/BikeRequest;", "apply"})
final class DisabledStateMapper<T, R> implements Function<T, R> {


    final HomeViewModel viewModel;


    @Override
    public final Object apply(Object t) {

        BikeRequest bikeRequest = (BikeRequest) t;
        Intrinsics.checkParameterIsNotNull(bikeRequest, "bikeRequest");
        BLEConnectionState connectionState = HomeViewModel.access$getBikeService$p(viewModel).getCurrentConnectionState();
        return new HomeViewState.DisabledState(connectionState == null ? (BLEConnectionState) new BLEConnectionState.DisconnectedState() : connectionState, HomeViewModel.access$createHomeDataFromBikeRequest(viewModel, bikeRequest));
    }

    DisabledStateMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
