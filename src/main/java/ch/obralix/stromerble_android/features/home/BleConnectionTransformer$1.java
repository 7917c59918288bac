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
 * Maps each connection change to states. In the connecting state, the updated state is stored
 * first, and after the configured delay a bike-data fetch is triggered whose states follow. Any
 * other connection state gives only the mapped state.
 */
final class BleConnectionTransformer$1<T, R> implements Function {
    final /* synthetic */ BleConnectionTransformer this$0;

    @Override
    public final Object apply(Object o) {
        HomeViewEvent.BLEConnectionChangedEvent it = (HomeViewEvent.BLEConnectionChangedEvent) o;
        Intrinsics.checkParameterIsNotNull(it, "it");

        // once connected, publish the state and request bike data after the initial delay
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectingState) {
            // The state is stored before the fetch is chained, so states the fetch builds through
            // getNullSafeCurrentState keep the connecting connection state.
            return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.this$0.this$0, it))
                    .a((Consumer) new BleConnectionTransformer$1$1(this))
                    .map((Function) BleConnectionTransformer$1$2.INSTANCE)
                    .a(HomeViewModel.access$getBleInitialCommunicationDelayInMS$p(this.this$0.this$0), TimeUnit.MILLISECONDS, Schedulers.a(), false)
                    .compose(HomeViewModel.access$fetchBikeDataEventTransformer(this.this$0.this$0));
        }

        return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.this$0.this$0, it));
    }

    /**
     * Same logic as apply, with typed input and output.
     */
    private Observable<HomeViewState> connectionChangeStream(@NotNull HomeViewEvent.BLEConnectionChangedEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.bleConnectionState instanceof BLEConnectionState.ConnectingState) {
            return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.this$0.this$0, it))
                    .a((Consumer) new BleConnectionTransformer$1$1(this))
                    .map((Function) BleConnectionTransformer$1$2.INSTANCE)
                    .a(HomeViewModel.access$getBleInitialCommunicationDelayInMS$p(this.this$0.this$0), TimeUnit.MILLISECONDS, Schedulers.a(), false)
                    .compose(HomeViewModel.access$fetchBikeDataEventTransformer(this.this$0.this$0));
        }

        return Observable.just(HomeViewModel.access$mapConnectionStateToHomeViewState(this.this$0.this$0, it));
    }

    BleConnectionTransformer$1(BleConnectionTransformer transformer) {
        this.this$0 = transformer;
    }
}
