/*
 * Turns each banner-dismiss event into a stream that loads the locally stored bike, records the
 * dismissal through SaveFwUpdateBannerMapper and emits the resulting state. Any failure is mapped
 * by FwUpdateBannerErrorMapper to the unchanged current state.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DisableFwUpdateBannerMapper<T, R> implements Function {
	@Override
	public final Object apply(Object o) {
		Intrinsics.checkParameterIsNotNull((HomeViewEvent.DisableFwUpdateBannerEvent) o, "it");
		// observeOn comes before map, so saving and reading view-model state run on the Android
		// main thread. onErrorReturn stops an error from reaching the transformer's flatMap, where
		// it would end the whole event stream.
		return HomeViewModel.access$getBikeService$p(this.transformer.viewModel).fetchLocalBike().observeOn(AndroidSchedulers.mainThread()).toObservable().map((Function) new SaveFwUpdateBannerMapper(this)).onErrorReturn((Function) new FwUpdateBannerErrorMapper(this));
	}

	private Observable<HomeViewState> disableBannerStream(@org.jetbrains.annotations.NotNull HomeViewEvent.DisableFwUpdateBannerEvent it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return HomeViewModel.access$getBikeService$p(this.transformer.viewModel).fetchLocalBike().observeOn(AndroidSchedulers.mainThread()).toObservable().map((Function) new SaveFwUpdateBannerMapper(this)).onErrorReturn((Function) new FwUpdateBannerErrorMapper(this));
	}

	DisableFwUpdateBannerMapper(DisableFwUpdateBannerTransformer transformer) {
		this.transformer = transformer;
	}

	final DisableFwUpdateBannerTransformer transformer;
}
