package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
	mv = {1, 1, 13},
	bv = {1, 0, 3},
	k = 3,
	d1 = {"\u0000\u0014\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n¢\u0006\u0002\b\u0006"},
	d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/home/HomeViewState;", "kotlin.jvm.PlatformType", "event", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$DisableTheftModeEvent;", "apply"}
)
final class DisableTheftModeTransformer<Upstream, Downstream> implements ObservableTransformer<HomeViewEvent.DisableTheftModeEvent, HomeViewState> {

	private Observable<HomeViewState> createTheftStream(@org.jetbrains.annotations.NotNull Observable<HomeViewEvent.DisableTheftModeEvent> event) {

		Intrinsics.checkParameterIsNotNull(event, "event");
		return event.flatMap((Function) new DisableTheftModeMapper(this));
	}

	@Override
	public final ObservableSource apply(Observable event) {
		Intrinsics.checkParameterIsNotNull(event, "event");
		return (ObservableSource) event.flatMap((Function) new DisableTheftModeMapper(this));
	}

	DisableTheftModeTransformer(HomeViewModel model) {
		this.viewModel = model;
	}

	final HomeViewModel viewModel;
}
