package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Each call wraps the event stream with one RefreshStreamMapper. That function reads the view
 * model's state anew for every LockBikeEvent. A null stream is rejected.
 */
final class RefreshTransformer<Upstream, Downstream> implements ObservableTransformer<HomeViewEvent.LockBikeEvent, HomeViewState> {
    final HomeViewModel viewModel;

    @Override
    public final ObservableSource apply(Observable event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return (ObservableSource) event.flatMap((Function) new RefreshStreamMapper(this));
    }

    private Observable<HomeViewState> transform(@NotNull Observable<HomeViewEvent.LockBikeEvent> event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return event.flatMap((Function) new RefreshStreamMapper(this));
    }

    RefreshTransformer(HomeViewModel model) {
        viewModel = model;
    }
}
