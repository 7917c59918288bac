/*
 * Handles a disable-theft-mode event by reading the bike from the repository, running the
 * service's load steps and turning the outcome into home screen states. The current state is
 * captured once per event, and the loading state and any error state reuse its connection value.
 * Downstream first sees a LoadingState. It then sees either the state built by
 * BikeRequestStateMapper or an ErrorState from TheftModeErrorMapper.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.BikeLoadAction;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.CachedBikeLoader;
import ch.obralix.stromerble_android.domain.ResetFlagAction;
import ch.obralix.stromerble_android.data.database.BikeRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DisableTheftModeMapper<T, R> implements Function {
	@Override
	public final Object apply(Object o) {
		Intrinsics.checkParameterIsNotNull((HomeViewEvent.DisableTheftModeEvent) o, "it");
		// This snapshot is taken before the load starts, and TheftModeErrorMapper keeps it, so a
		// later error reports the connection state as it was at this moment.
		HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel);
		BikeService bikeService = HomeViewModel.access$getBikeService$p(this.transformer.viewModel);
		// doOnSuccess runs BikeLoadAction only after a successful read, while doFinally runs
		// ResetFlagAction after success, error or disposal alike.
		Single bikeSingle = bikeService.bikeRepository.readBike().doOnSuccess((Consumer) new BikeLoadAction(bikeService)).flatMap((Function) new CachedBikeLoader(bikeService)).doFinally((Action) new ResetFlagAction(bikeService));
		Intrinsics.checkExpressionValueIsNotNull(bikeSingle, "bikeRepository.readBike(\u2026ocessPending.set(false) }");
		// startWith puts the LoadingState ahead of the result. onErrorReturn turns a failed load
		// into one ErrorState, so the error does not end the transformer's flatMap.
		return bikeSingle.observeOn(AndroidSchedulers.mainThread()).map((Function) new BikeRequestStateMapper(this)).onErrorReturn((Function) new TheftModeErrorMapper(this, currentState)).toObservable().startWith(new HomeViewState.LoadingState(currentState.getConnectionState(), currentState.getBannerState()));
	}

	private Observable<HomeViewState> disableTheftStream(@org.jetbrains.annotations.NotNull HomeViewEvent.DisableTheftModeEvent it) {

		Intrinsics.checkParameterIsNotNull(it, "it");
		HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(this.transformer.viewModel);
		BikeService bikeService = HomeViewModel.access$getBikeService$p(this.transformer.viewModel);
		Single bikeSingle = bikeService.bikeRepository.readBike().doOnSuccess((Consumer) new BikeLoadAction(bikeService)).flatMap((Function) new CachedBikeLoader(bikeService)).doFinally((Action) new ResetFlagAction(bikeService));
		Intrinsics.checkExpressionValueIsNotNull(bikeSingle, "bikeRepository.readBike(\u2026ocessPending.set(false) }");
		return bikeSingle.observeOn(AndroidSchedulers.mainThread()).map((Function) new BikeRequestStateMapper(this)).onErrorReturn((Function) new TheftModeErrorMapper(this, currentState)).toObservable().startWith(new HomeViewState.LoadingState(currentState.getConnectionState(), currentState.getBannerState()));
	}

	DisableTheftModeMapper(DisableTheftModeTransformer transformer) {
		this.transformer = transformer;
	}

	final DisableTheftModeTransformer transformer;
}
