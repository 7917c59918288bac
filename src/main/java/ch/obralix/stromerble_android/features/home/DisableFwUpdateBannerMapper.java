package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * For each DisableFwUpdateBannerEvent, loads the bike request, records the dismissal through
 * SaveFwUpdateBannerMapper and turns failures into the current state through
 * FwUpdateBannerErrorMapper.
 */
final class DisableFwUpdateBannerMapper<T, R> implements Function {
	@Override
	public final Object apply(Object o) {
		Intrinsics.checkParameterIsNotNull((HomeViewEvent.DisableFwUpdateBannerEvent) o, "it");
		return HomeViewModel.getBikeService(this.transformer.viewModel).getBikeRequest().a(AndroidSchedulers.mainThread()).d().c((Function) new SaveFwUpdateBannerMapper(this)).e((Function) new FwUpdateBannerErrorMapper(this));
	}

	private Observable<HomeViewState> disableBannerStream(@org.b.a.e HomeViewEvent.DisableFwUpdateBannerEvent it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return HomeViewModel.getBikeService(this.transformer.viewModel).getBikeRequest().a(AndroidSchedulers.mainThread()).d().c((Function) new SaveFwUpdateBannerMapper(this)).e((Function) new FwUpdateBannerErrorMapper(this));
	}

	DisableFwUpdateBannerMapper(DisableFwUpdateBannerTransformer transformer) {
		this.transformer = transformer;
	}

	final DisableFwUpdateBannerTransformer transformer;
}
