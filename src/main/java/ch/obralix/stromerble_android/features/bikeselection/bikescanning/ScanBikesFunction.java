/*
 * Runs one timed device scan and turns its results into view states.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

final class ScanBikesFunction implements Function<BikePairingEvent.ScanBikesEvent, Observable<BikePairingViewState>> {
    final ScanBikesEventTransformer transformer;

    ScanBikesFunction(ScanBikesEventTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * An empty ScanningState comes first, then one ScanningState per found device. With a timeout
     * of 10, the timer fires after 10 seconds, takeUntil completes the scan, and concat appends
     * ScanningTimeoutState. A scan error becomes ErrorState and also completes the first stream,
     * so ScanningTimeoutState follows right after it.
     */
    @Override
    public final Observable<BikePairingViewState> apply(@NotNull BikePairingEvent.ScanBikesEvent event) {
        // Scanned devices until the scanning timeout, followed by the timeout state
        return Observable.concat((ObservableSource) BikePairingViewModel.accessBleService(this.transformer.viewModel).scanDevices()
                .takeUntil(Observable.timer(BikePairingViewModel.accessScanningTimeoutInS(this.transformer.viewModel), TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .<BikePairingViewState>map(ScanningStateMapper.INSTANCE).onErrorReturn(ScanErrorStateMapper.INSTANCE).startWith(new BikePairingViewState.ScanningState()),
                (ObservableSource) Observable.just(BikePairingViewState.ScanningTimeoutState.INSTANCE));
    }
}
