package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a BikeRequest from RefreshStreamMapper's stream into home data, the same way the connected
 * fetch does.
 */
final class ResponseBikeMapper<T, R> implements Function<T, R> {

    final RefreshStreamMapper this$0;


    @Override
    public final Object apply(Object t) {

        BikeRequest response = (BikeRequest) t;

        Intrinsics.checkParameterIsNotNull(response, "response");
        return HomeViewModel.access$getState(this$0.parent.viewModel, response);
    }

    ResponseBikeMapper(RefreshStreamMapper refreshstreammapper) {
        this$0 = refreshstreammapper;
    }
}
