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

    final FetchBikeDataTransformer parent;

    @Override
    public final Object apply(Object event) {

        HomeViewEvent.FetchBikeDataEvent fetchEvent = (HomeViewEvent.FetchBikeDataEvent) event;
        Intrinsics.checkParameterIsNotNull(fetchEvent, "it");
        // The state is read once per event, so a connection change after this line does not switch
        // the source for this fetch.
        HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(parent.viewModel);

        new StringBuilder().append("Transform FetchBikeDataEvent -> is connected: ").append(currentState.getConnectionState() instanceof BLEConnectionState.ConnectedState);
        // While connected the bike is fetched remotely, otherwise the local one is used
        if (currentState.getConnectionState() instanceof BLEConnectionState.ConnectedState)
            return HomeViewModel.access$getBikeService$p(parent.viewModel).fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map((Function) new ConnectedBikeMapper(this)).onErrorReturn((Function) new FetchErrorMapper(parent));
        else
            return HomeViewModel.access$getBikeService$p(parent.viewModel).fetchLocalBike().observeOn(AndroidSchedulers.mainThread()).toObservable().map((Function) new LocalBikeMapper(this)).onErrorReturn((Function) new FetchErrorMapper(parent));
    }

    FetchBikeDataMapper(FetchBikeDataTransformer parent) {
        this.parent = parent;
    }
}
