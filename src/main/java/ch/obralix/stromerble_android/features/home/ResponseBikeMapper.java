/*
 * Maps each BikeRequest response to a HomeViewState through the view model's getState. The view
 * model is reached two parent links up from the RefreshStreamMapper this mapper is built with.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResponseBikeMapper<T, R> implements Function<T, R> {

    final RefreshStreamMapper parent;


    @Override
    public final Object apply(Object t) {

        BikeRequest response = (BikeRequest) t;

        // A null response throws here rather than reaching getState.
        Intrinsics.checkParameterIsNotNull(response, "response");
        return HomeViewModel.access$getState(parent.parent.viewModel, response);
    }

    ResponseBikeMapper(RefreshStreamMapper parent) {
        this.parent = parent;
    }
}
