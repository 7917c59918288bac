/*
 * Routes one accepted event to the pipeline for its type by wrapping the single event in an
 * Observable and applying a fresh scan or connect transformer to it.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventFunction implements Function<BikePairingEvent, ObservableSource<? extends BikePairingViewState>> {
    final EventsTransformer transformer;

    EventFunction(EventsTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final ObservableSource<? extends BikePairingViewState> apply(@NotNull BikePairingEvent event) {
        new StringBuilder("eventsTransformer: Handling BikeScanningEvent: ").append(event);
        if (event instanceof BikePairingEvent.ScanBikesEvent) {
            // Each event gets its own one-element stream, so this inner switchMap only ever sees
            // this event. Older pipelines are replaced by the outer switchMap in
            // EventsTransformer.
            return BikePairingViewModel.accessScanBikesEventTransformer(this.transformer.viewModel).apply(Observable.just(event));
        }
        if (event instanceof BikePairingEvent.ConnectSelectedBikeEvent) {
            return BikePairingViewModel.accessConnectBikeEventTransformer(this.transformer.viewModel).apply(Observable.just(event));
        }
        // Only ScanningTimeoutEvent remains valid here. Any other event type throws
        // NoWhenBranchMatchedException.
        if (!Intrinsics.areEqual(event, BikePairingEvent.ScanningTimeoutEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // A scanning timeout event produces an ErrorState holding a RuntimeException without a
        // message, not ScanningTimeoutState.
        return Observable.just(new BikePairingViewState.ErrorState(new RuntimeException()));
    }
}
