/*
 * Converts each BikeRequest produced by the theft-mode load into a HomeViewState by asking the
 * owning HomeViewModel for it.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BikeRequestStateMapper<T, R> implements Function<T, R> {
	@Override
	public final Object apply(Object o) {
		BikeRequest response = (BikeRequest) o;
		Intrinsics.checkParameterIsNotNull(response, "response");
		// The view model is reached in two hops, first the mapper and then its transformer, so
		// this object needs the mapper passed to the constructor.
		return HomeViewModel.access$getState(this.mapper.transformer.viewModel, response);
	}

	@org.jetbrains.annotations.NotNull
	private HomeViewState bikeRequestToState(@org.jetbrains.annotations.NotNull BikeRequest response) {

		Intrinsics.checkParameterIsNotNull(response, "response");
		return HomeViewModel.access$getState(this.mapper.transformer.viewModel, response);
	}

	BikeRequestStateMapper(DisableTheftModeMapper mapper) {
		this.mapper = mapper;
	}

	final DisableTheftModeMapper mapper;
}
