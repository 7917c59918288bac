/*
 * Recovers from a failed lock request: the stream it returns first shows an ErrorState for the
 * failure, then the state built from fetching the bike again. It reaches the view model through
 * its RefreshStreamMapper parent, whose own parent holds the view model, and the fetch's results
 * are handled on the main thread.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * For a lock failure t, reloads the bike state. ReloadErrorStateMapper turns a failed reload into
 * an ErrorState that still carries t.
 */
final class RefreshFetchMapper<T, R> implements Function {
    final RefreshStreamMapper parent;
    final HomeViewState state;

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkParameterIsNotNull(throwable, "t");
        // startWith puts the ErrorState ahead of the fetch, so the failure shows at once. Its
        // connection and banner states are read from the view model's current state at the moment
        // the failure arrives.
        return HomeViewModel.access$getBikeService$p(parent.parent.viewModel).fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map((Function) new FetchResponseBikeMapper(this)).onErrorReturn((Function) new ReloadErrorStateMapper(this, throwable)).startWith(new HomeViewState.ErrorState(throwable, HomeViewModel.access$getNullSafeCurrentState(parent.parent.viewModel).getConnectionState(), HomeViewModel.access$getNullSafeCurrentState(parent.parent.viewModel).getBannerState()));
    }

    /**
     * Builds the same stream as apply, for a failure t.
     */
    private Observable<HomeViewState> recoverFrom(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        return HomeViewModel.access$getBikeService$p(parent.parent.viewModel).fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map((Function) new FetchResponseBikeMapper(this)).onErrorReturn((Function) new ReloadErrorStateMapper(this, t)).startWith(new HomeViewState.ErrorState(t, HomeViewModel.access$getNullSafeCurrentState(parent.parent.viewModel).getConnectionState(), HomeViewModel.access$getNullSafeCurrentState(parent.parent.viewModel).getBannerState()));
    }

    RefreshFetchMapper(RefreshStreamMapper parent, HomeViewState state) {
        this.parent = parent;
        this.state = state;
    }
}
