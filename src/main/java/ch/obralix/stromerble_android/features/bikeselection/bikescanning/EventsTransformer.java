/*
 * Dispatches each accepted event through EventFunction. Because of switchMap, a new event disposes
 * the pipeline started by the previous one; for example, a connect event stops a running scan.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

final class EventsTransformer implements ObservableTransformer<BikePairingEvent, BikePairingViewState> {
    final BikePairingViewModel viewModel;

    EventsTransformer(BikePairingViewModel bikePairingViewModel) {
        this.viewModel = bikePairingViewModel;
    }

    @Override
    public final ObservableSource<BikePairingViewState> apply(@NotNull Observable<BikePairingEvent> events) {
        return events.switchMap(new EventFunction(this));
    }
}
