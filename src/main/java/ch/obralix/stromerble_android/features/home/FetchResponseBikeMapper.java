/*
 * Maps a fetched BikeRequest to a HomeViewState by handing it to the view model's getState. The
 * view model is reached three parent links up from the RefreshFetchMapper this mapper is built
 * with.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FetchResponseBikeMapper<T, R> implements Function<T, R> {


    final RefreshFetchMapper parent;


    @Override
    public final Object apply(Object t) {

        BikeRequest fetchResponse = (BikeRequest) t;
        // A null response fails this check with an exception and never reaches getState.
        Intrinsics.checkParameterIsNotNull(fetchResponse, "fetchResponse");
        return HomeViewModel.access$getState(parent.parent.parent.viewModel, fetchResponse);
    }

    FetchResponseBikeMapper(RefreshFetchMapper parent) {

        this.parent = parent;
    }
}
