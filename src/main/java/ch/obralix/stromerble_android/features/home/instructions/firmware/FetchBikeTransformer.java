/*
 * Answers each FetchBikeEvent by asking the view model's bike service for the locally stored bike
 * and turning the result into a state.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FetchBikeTransformer implements ObservableTransformer<FirmwareUpdateEvent.FetchBikeEvent, FirmwareUpdateState> {

    @Override
    public final ObservableSource apply(Observable upstream) {
        // The event's contents are not read, and only its arrival starts a fetch. switchMap
        // disposes a fetch that is still running when a newer event arrives, so two quick events
        // yield only the second fetch's state.
        Intrinsics.checkParameterIsNotNull(upstream, "<anonymous parameter 0>");
        // Each FetchBikeEvent fetches the stored bike anew, and every BikeRequest is mapped to
        // InitialState.
        return (ObservableSource) upstream.switchMap(event -> FirmwareUpdateViewModel.access$getBikeService$p(viewModel).fetchLocalBike().toObservable()
                .map((Function) (FirmwareUpdateViewModel$fetchBikeTransformer$1.INSTANCE)));
    }

    /**
     * Builds the same chain as apply, with the stream types written out.
     */
    private Observable<FirmwareUpdateState> transform(@NotNull Observable<FirmwareUpdateEvent.FetchBikeEvent> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "<anonymous parameter 0>");
        return upstream.switchMap(event -> FirmwareUpdateViewModel.access$getBikeService$p(viewModel).fetchLocalBike().toObservable()
                .map((Function) (FirmwareUpdateViewModel$fetchBikeTransformer$1.INSTANCE)));
    }

    /**
     * Holds the view model only to reach its private bike service through access$getBikeService$p.
     */
    FetchBikeTransformer(FirmwareUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final FirmwareUpdateViewModel viewModel;
}
