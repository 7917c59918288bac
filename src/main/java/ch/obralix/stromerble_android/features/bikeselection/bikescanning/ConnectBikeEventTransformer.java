/*
 * Applies the connect pipeline to a stream of connect events through ConnectSelectedBikeFunction.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

final class ConnectBikeEventTransformer implements ObservableTransformer<BikePairingEvent.ConnectSelectedBikeEvent, BikePairingViewState> {
    final BikePairingViewModel viewModel;

    ConnectBikeEventTransformer(BikePairingViewModel bikePairingViewModel) {
        this.viewModel = bikePairingViewModel;
    }

    @Override
    public final ObservableSource<BikePairingViewState> apply(@NotNull Observable<BikePairingEvent.ConnectSelectedBikeEvent> connectBikeEvent) {
        // With switchMap, a newer connect event drops all states still coming from an older
        // connection attempt.
        return connectBikeEvent.switchMap(new ConnectSelectedBikeFunction(this));
    }
}
