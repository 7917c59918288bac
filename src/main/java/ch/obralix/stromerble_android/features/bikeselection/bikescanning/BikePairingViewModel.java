/*
 * Turns pairing events into view states. Each event on the inherited events stream is first
 * checked against the current state. If accepted, it is switched into a scan or connect pipeline,
 * and every state that pipeline emits is pushed into the state subject. The subject is both the
 * output and the input of the filter, so the state last shown decides whether the next event is
 * accepted. The static accessors give the helper classes the services, timeout and state subject
 * that the pipelines need.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.domain.BikeService;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
public final class BikePairingViewModel extends BaseEventViewModel<BikePairingEvent, BikePairingViewState> {
    private final BleService bleService;
    private final BikeService bikeService;
    /**
     * Scan length in seconds. ScanBikesFunction uses it as the timer after which scanning stops
     * and the timeout state is emitted.
     */
    private final long scanningTimeoutInS;

    private final Predicate<BikePairingEvent> eventStateFilter() {
        return new EventStateFilter(this);
    }

    private final ObservableTransformer<BikePairingEvent, BikePairingViewState> eventsTransformer() {
        return new EventsTransformer(this);
    }

    private final ObservableTransformer<BikePairingEvent.ConnectSelectedBikeEvent, BikePairingViewState> connectBikeEventTransformer() {
        return new ConnectBikeEventTransformer(this);
    }

    private final ObservableTransformer<BikePairingEvent.ScanBikesEvent, BikePairingViewState> scanBikesEventTransformer() {
        return new ScanBikesEventTransformer(this);
    }

    public BikePairingViewModel(@NotNull BleService bleService, @NotNull BikeService bikeService, long scanningTimeoutInS) {
        super();
        this.bleService = bleService;
        this.bikeService = bikeService;
        this.scanningTimeoutInS = scanningTimeoutInS;
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Observable observable = this.events;
        // The filter runs before the transformer, so events rejected while connecting or connected
        // never start a pipeline. Because the transformer uses switchMap, an accepted event
        // cancels whichever scan or connect pipeline is still running.
        observable = observable.filter(eventStateFilter()).compose(eventsTransformer());
        // The subscription goes into the composite disposable so it ends with the view model. Each
        // emitted state reaches the state subject through its onNext.
        compositeDisposable.add(observable.subscribe(new FunctionConsumer(new StateObserverFunction(this.state))));
    }

    public static final BehaviorSubject accessState(BikePairingViewModel model) {
        return model.state;
    }

    /**
     * Builds a new transformer on each call instead of reusing one.
     */
    public static final ObservableTransformer accessScanBikesEventTransformer(BikePairingViewModel model) {
        return new ScanBikesEventTransformer(model);
    }

    public static final ObservableTransformer accessConnectBikeEventTransformer(BikePairingViewModel model) {
        return new ConnectBikeEventTransformer(model);
    }

    public static final BleService accessBleService(BikePairingViewModel model) {
        return model.bleService;
    }

    public static final BikeService accessBikeService(BikePairingViewModel model) {
        return model.bikeService;
    }

    public static final long accessScanningTimeoutInS(BikePairingViewModel model) {
        return model.scanningTimeoutInS;
    }
}
