/*
 * Turns each remotely fetched BikeRequest into a HomeViewState through the view model's getState.
 * The view model is reached through FetchBikeDataMapper and its transformer, and
 * FetchBikeDataMapper uses this mapper only on its connected branch.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ConnectedBikeMapper<T, R> implements Function<T, R> {

    final FetchBikeDataMapper parent;


    @Override
    public final Object apply(Object t) {
        BikeRequest response = (BikeRequest) t;
        // A null response throws here. This map runs before onErrorReturn, so FetchErrorMapper
        // turns that exception into an ErrorState.
        Intrinsics.checkParameterIsNotNull(response, "response");
        new StringBuilder().append("Receiving remote bike -> ").append(response.getBike().getBluetoothAlias());
        return HomeViewModel.access$getState(parent.parent.viewModel, response);
    }

    ConnectedBikeMapper(FetchBikeDataMapper parent) {
        this.parent = parent;
    }
}
