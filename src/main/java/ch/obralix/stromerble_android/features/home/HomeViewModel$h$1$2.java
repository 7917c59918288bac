package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * For a lock failure t, reloads the bike state. HomeViewModel$h$1$2$2 turns a failed reload into
 * an ErrorState that still carries t.
 */
final class HomeViewModel$h$1$2<T, R> implements Function {
    final HomeViewModel$h$1 parent;
    final HomeViewState state;

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkParameterIsNotNull(throwable, "t");
        // The last ErrorState is built right away, from the view model's current connection and
        // banner state rather than the captured state.
        return HomeViewModel.getBikeService(parent.parent.viewModel).loadBikeState().a(AndroidSchedulers.mainThread()).c((Function) new HomeViewModel$h$1$2$1(this)).e((Function) new HomeViewModel$h$1$2$2(this, throwable)).d(new HomeViewState.ErrorState(throwable, HomeViewModel.getCurrentState(parent.parent.viewModel).getConnectionState(), HomeViewModel.getCurrentState(parent.parent.viewModel).getUpdateBannerState()));
    }

    private Observable<HomeViewState> recoverFrom(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        return HomeViewModel.getBikeService(parent.parent.viewModel).loadBikeState().a(AndroidSchedulers.mainThread()).c((Function) new HomeViewModel$h$1$2$1(this)).e((Function) new HomeViewModel$h$1$2$2(this, t)).d(new HomeViewState.ErrorState(t, HomeViewModel.getCurrentState(parent.parent.viewModel).getConnectionState(), HomeViewModel.getCurrentState(parent.parent.viewModel).getUpdateBannerState()));
    }

    HomeViewModel$h$1$2(HomeViewModel$h$1 parent, HomeViewState state) {
        this.parent = parent;
        this.state = state;
    }
}
