package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each connection change to states. In the connected state, the updated state is stored
 * first, and after the configured delay a bike-data fetch is triggered whose states follow. Any
 * other connection state gives only the mapped state.
 */
final class ConnectionEventMapper<T, R> implements Function {
    final /* synthetic */ BleConnectionTransformer parent;

    @Override
    public final Object apply(Object o) {
        HomeViewEvent.BLEConnectionChangedEvent it = (HomeViewEvent.BLEConnectionChangedEvent) o;
        Intrinsics.checkParameterIsNotNull(it, "it");

        // once connected, publish the state and request bike data after the initial delay
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectedState) {
            // The state is stored before the fetch is chained, so states the fetch builds through
            // getNullSafeCurrentState keep the connected connection state.
            return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.parent.viewModel, it))
                    .doOnNext((Consumer) new BleConnectionTransformer$1$1(this))
                    .map((Function) BleConnectionTransformer$1$2.INSTANCE)
                    .delay(HomeViewModel.access$getBleInitialCommunicationDelayInMS$p(this.parent.viewModel), TimeUnit.MILLISECONDS, Schedulers.computation(), false)
                    .compose(HomeViewModel.access$fetchBikeDataEventTransformer(this.parent.viewModel));
        }

        return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.parent.viewModel, it));
    }

    /**
     * Same logic as apply, with typed input and output.
     */
    private Observable<HomeViewState> connectionChangeStream(@NotNull HomeViewEvent.BLEConnectionChangedEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectedState) {
            return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.parent.viewModel, it))
                    .doOnNext((Consumer) new BleConnectionTransformer$1$1(this))
                    .map((Function) BleConnectionTransformer$1$2.INSTANCE)
                    .delay(HomeViewModel.access$getBleInitialCommunicationDelayInMS$p(this.parent.viewModel), TimeUnit.MILLISECONDS, Schedulers.computation(), false)
                    .compose(HomeViewModel.access$fetchBikeDataEventTransformer(this.parent.viewModel));
        }

        return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.parent.viewModel, it));
    }

    ConnectionEventMapper(BleConnectionTransformer parent) {
        this.parent = parent;
    }
}
