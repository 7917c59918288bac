package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each FetchBikeDataEvent to a stream of HomeViewState, taking the bike remotely when
 * connected and from local storage otherwise. A failed fetch ends in its error state, and the next
 * event fetches again.
 */
final class FetchBikeDataMapper<T, R> implements Function {

    final FetchBikeDataTransformer this$0;

    @Override
    public final Object apply(Object event) {

        HomeViewEvent.FetchBikeDataEvent fetchbikedataevent = (HomeViewEvent.FetchBikeDataEvent) event;
        Intrinsics.checkParameterIsNotNull(fetchbikedataevent, "it");
        // The state is read once per event, so a connection change after this line does not switch
        // the source for this fetch.
        HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(this$0.viewModel);

        new StringBuilder().append("Transform FetchBikeDataEvent -> is connected: ").append(currentState.getConnectionState() instanceof BLEConnectionState.ConnectedState);
        // While connected the bike is fetched remotely, otherwise the local one is used
        if (currentState.getConnectionState() instanceof BLEConnectionState.ConnectedState)
            return HomeViewModel.access$getBikeService$p(this$0.viewModel).fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map((Function) new ConnectedBikeMapper(this)).onErrorReturn((Function) new FetchErrorMapper(this$0));
        else
            return HomeViewModel.access$getBikeService$p(this$0.viewModel).fetchLocalBike().observeOn(AndroidSchedulers.mainThread()).toObservable().map((Function) new LocalBikeMapper(this)).onErrorReturn((Function) new FetchErrorMapper(this$0));
    }

    FetchBikeDataMapper(FetchBikeDataTransformer fetchbikedatatransformer) {
        this.this$0 = fetchbikedatatransformer;
    }
}
