/*
 * Replaces any error from the banner-dismiss stream with the view model's current state, so the
 * screen keeps what it already showed and the error is dropped.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FwUpdateBannerErrorMapper<T, R> implements Function {
	@Override
	public final Object apply(Object o) {
		Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
		// The throwable is only null-checked and is not carried into the emitted state.
		return HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel);
	}

	@org.jetbrains.annotations.NotNull
	private HomeViewState bannerErrorToState(@org.jetbrains.annotations.NotNull Throwable it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel);
	}

	FwUpdateBannerErrorMapper(DisableFwUpdateBannerMapper mapper) {
		this.mapper = mapper;
	}

	final DisableFwUpdateBannerMapper mapper;
}
