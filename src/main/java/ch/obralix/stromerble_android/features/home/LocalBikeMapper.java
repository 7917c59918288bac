/*
 * Maps a locally stored BikeRequest to a HomeViewState.DisabledState for FetchBikeDataMapper's
 * branch where the bike is not connected. It keeps the current connection state and builds the
 * home data from the request.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class LocalBikeMapper<T, R> implements Function<T, R> {

    final FetchBikeDataMapper parent;


    @Override
    public final Object apply(Object t) {

        BikeRequest it = (BikeRequest) t;

        Intrinsics.checkParameterIsNotNull(it, "it");
        new StringBuilder().append("Receiving local bike -> ").append(it.getBike().getBluetoothAlias());
        // This does not go through getState as ConnectedBikeMapper does, so a local bike always
        // yields DisabledState, whatever the request holds.
        return new HomeViewState.DisabledState(HomeViewModel.access$getNullSafeCurrentState(parent.parent.viewModel).getConnectionState(), HomeViewModel.access$createHomeDataFromBikeRequest(parent.parent.viewModel, it));
    }


    LocalBikeMapper(FetchBikeDataMapper parent) {
        this.parent = parent;
    }
}
