/*
 * Applies ScanBikesFunction to a stream of scan events. With switchMap, a newer scan event
 * disposes the running scan and its timer, so the timeout starts again.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

final class ScanBikesEventTransformer implements ObservableTransformer<BikePairingEvent.ScanBikesEvent, BikePairingViewState> {
    /**
     * View model whose BLE service and timeout the scan reads.
     */
    final BikePairingViewModel viewModel;

    ScanBikesEventTransformer(BikePairingViewModel bikePairingViewModel) {
        this.viewModel = bikePairingViewModel;
    }

    @Override
    public final ObservableSource<BikePairingViewState> apply(@NotNull Observable<BikePairingEvent.ScanBikesEvent> scanBikeEvent) {
        return scanBikeEvent.switchMap(new ScanBikesFunction(this));
    }
}
