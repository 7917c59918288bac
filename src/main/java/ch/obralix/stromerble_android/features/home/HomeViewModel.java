/*
 * Drives the home screen by turning bike connection changes and user events into home view states
 * for one consumer. The bike service's connection-state stream is mapped to events and merged with
 * the inherited events stream, then ShareEventsTransformer turns them into states. A state built
 * from the locally stored bike is emitted first. Every state is written to the inherited state
 * subject before it reaches the consumer on the main thread, and the helpers read that subject as
 * the current state. getState and createHomeDataFromBikeRequest build states and display text from
 * a BikeRequest. The static access methods hand private members to the transformer classes in this
 * package.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeRequest;
import ch.obralix.stromerble_android.features.home.model.HomeData;
import ch.obralix.stromerble_android.internal.resources.LayoutMetrics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
public final class HomeViewModel extends BaseEventViewModel<HomeViewEvent, HomeViewState> {

    /**
     * Supplies the connection-state stream, the locally stored bike and the firmware update check.
     * Package transformers reach it through access$getBikeService$p.
     */
    private final BikeService bikeService;
    /**
     * Read only by ConnectionEventMapper, through access$getBleInitialCommunicationDelayInMS$p, as
     * the delay before the first fetch.
     */
    private final long bleInitialCommunicationDelayInMS;

    /**
     * bleInitialCommunicationDelayInMS is in milliseconds. It is the wait between entering the
     * connected state and the first bike-data fetch.
     */
    public HomeViewModel(@NotNull BikeService bikeService, long bleInitialCommunicationDelayInMS) {
        // A null service throws at once, so no field is left half set.
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        this.bikeService = bikeService;
        this.bleInitialCommunicationDelayInMS = bleInitialCommunicationDelayInMS;
    }

    @NotNull
    public final Disposable subscribeForHomeViewStateUpdates(@NotNull Function1<? super HomeViewState, Unit> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        // Connection states are mapped to events and merged with the view's own events into one
        // stream. ShareEventsTransformer then turns that stream into states.
        Observable events = bikeService.getConnectionState().map((Function) ConnectionStateEventMapper.INSTANCE)
                .mergeWith((ObservableSource) this.events)
                .doOnNext((Consumer) EventStreamConsumer.INSTANCE)
                .compose((ObservableTransformer) new ShareEventsTransformer(this));
        // startWith subscribes to loadInitialState first and subscribes to the event chain only
        // after that source completes. The initial state is therefore always the first state the
        // consumer sees. Each call builds a new chain, and the returned Disposable must be
        // disposed to stop it.
        Disposable disposable = events.startWith((ObservableSource) loadInitialState())
                .doOnNext((Consumer) new Consumer() {
                    @Override
                    public final void accept(Object o) {
                        // every emitted state becomes the current state
                        HomeViewState state = (HomeViewState) o;
                        // The stored state is what getNullSafeCurrentState and
                        // mapConnectionStateToHomeViewState read. It is stored on the emitting
                        // thread, before the hop to the main thread, so helpers working on the
                        // next event already see it.
                        HomeViewModel.this.state.onNext(state);
                    }
                })
                .doOnNext((Consumer) StateStreamConsumer.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new FunctionConsumer(consumer));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "bikeService.getConnectio\u2026     .subscribe(consumer)");
        return disposable;
    }

    /**
     * onErrorReturn swaps a failed local load for a fallback state, so this source still
     * completes. Without it the error would end the whole chain and the events stream would never
     * be subscribed. Mapping runs on the main thread because observeOn comes before map.
     */
    private Observable<HomeViewState> loadInitialState() {
        Observable initialState = bikeService.fetchLocalBike().toObservable().observeOn(AndroidSchedulers.mainThread())
                .map((Function) new DisabledStateMapper(this))
                .onErrorReturn((Function) new InitialStateErrorMapper(this));
        Intrinsics.checkExpressionValueIsNotNull(initialState, "bikeService.fetchLocalBi\u2026e.Disconnected(), null) }");
        return initialState;
    }

    /**
     * Each of these factories returns a new transformer bound to this view model, the same object
     * the matching access method builds.
     */
    private ObservableTransformer<HomeViewEvent, HomeViewState> eventsTransformer() {
        return (ObservableTransformer) new ShareEventsTransformer<>(this);
    }

    private ObservableTransformer<HomeViewEvent.BLEConnectionChangedEvent, HomeViewState> bleConnectionChangedTransformer() {
        return (ObservableTransformer) new BleConnectionTransformer<>(this);
    }

    /**
     * The new connection state is recorded on the current state. While connected, that same
     * object is returned so its home data stay as they are. Any other connection state gives a new
     * DisabledState that carries over the existing home data.
     */
    private HomeViewState mapConnectionStateToHomeViewState(HomeViewEvent.BLEConnectionChangedEvent event) {

        new StringBuilder("mapConnectionStateToHomeViewState ").append(event);
        // With nothing stored yet this is a fresh disconnected state, so the change below is not
        // kept in the subject.
        HomeViewState currentState = getNullSafeCurrentState();
        // This changes the stored object in place. Anyone holding that reference, including an
        // already delivered state, sees the new connection state.
        currentState.setConnectionState(event.bleConnectionState);

        if(event.bleConnectionState instanceof BLEConnectionState.ConnectedState)
            return currentState;

        // Example: a disconnect while the current state is connected gives a new DisabledState
        // that carries the disconnected state and the current state's getBannerState() value.
        return (HomeViewState.DisabledState)new HomeViewState.DisabledState(event.bleConnectionState, currentState.getBannerState());

    }

    private ObservableTransformer<HomeViewEvent.FetchBikeDataEvent, HomeViewState> fetchBikeDataEventTransformer() {
        return (ObservableTransformer) new FetchBikeDataTransformer<>(this);
    }

    private ObservableTransformer<HomeViewEvent.LockBikeEvent, HomeViewState> lockBikeEventTransformer() {
        return (ObservableTransformer) new RefreshTransformer<>(this);
    }

    private ObservableTransformer<HomeViewEvent.DisableFwUpdateBannerEvent, HomeViewState> disableFwUpdateBannerEventTransformer() {
        return (ObservableTransformer) new DisableFwUpdateBannerTransformer<>(this);
    }

    private ObservableTransformer<HomeViewEvent.DisableTheftModeEvent, HomeViewState> disableTheftModeTransformer() {
        return (ObservableTransformer) new DisableTheftModeTransformer<>(this);
    }

    /**
     * IDLE from BLE gives ConnectedState, IDLE from DB gives DisabledState, and any other process
     * state gives LoadingState. The connection state always comes from the current stored state,
     * never from the request.
     */
    private HomeViewState getState(BikeRequest request) {
        if (request.getProcessState() == BikeRequest.ProcessState.IDLE) {
            BikeRequest.Origin origin =  request.getOrigin();
            // A null origin makes this enum switch throw NullPointerException.
            switch (origin) {
                case DB:
                    return new HomeViewState.DisabledState(getNullSafeCurrentState().getConnectionState(), createHomeDataFromBikeRequest(request));
                case BLE:
                    return new HomeViewState.ConnectedState(getNullSafeCurrentState().getConnectionState(), createHomeDataFromBikeRequest(request));
                default:
                    // Reached for any Origin constant other than DB or BLE.
                    throw new NoWhenBranchMatchedException();
            }
        }
         else
            return new HomeViewState.LoadingState( getNullSafeCurrentState().getConnectionState(), createHomeDataFromBikeRequest(request));
    }

    /**
     * This never returns null. Before any state is stored, a new disconnected state with no home
     * data is built on every call, and it is not put into state.
     */
    private HomeViewState getNullSafeCurrentState() {
        // BehaviorSubject.getValue returns the most recently emitted state, or null when none has
        // been emitted.
        HomeViewState currentState = state.getValue();

        return currentState == null ? (HomeViewState.DisabledState)new HomeViewState.DisabledState((BLEConnectionState)(new BLEConnectionState.DisconnectedState()), (HomeData)null) : currentState;
    }

    /**
     * Each field falls back to a default when the request, its bike or that bike value is missing.
     * Numbers become "0", the alias becomes a fixed name, the lock flag is true, the model is 0,
     * frame colour, frame type, update flag and last update are null, and the theft flag is false.
     */
    private HomeData createHomeDataFromBikeRequest(BikeRequest request) {
        String lastUpdated = null;
        String tripDistanceText;
        String tripAvgSpeedText;
        String bluetoothAlias;
        boolean locked;
        String batteryChargeText;
        String tripTimeText;
        short bikeModel;
        String frameColor;
        String frameType;
        boolean inTheftMode;
        Bike bike;
        boolean imperial;
        // Null when the request, the bike or its update time is missing.
        Date latestUpdate = (request != null && (bike = request.getBike()) != null) ? bike.getUpdatedAt() : null;

        // Uses the default locale's date and time style.
        lastUpdated = latestUpdate != null ? SimpleDateFormat.getDateTimeInstance().format(latestUpdate) : null;
        // Stays null with no bike. Otherwise the service compares the bike's target and current
        // versions for that bike id.
        Boolean updateAvailable = request != null && (bike = request.getBike()) != null ? this.bikeService.isUpdateAvailable(bike.getId(), bike.getSuiTargetVersion(), bike.getSuiCurrentVersion()) : null;
        String country = Locale.getDefault().getCountry();

        // Imperial units only when the default locale's country matches the US country code; every
        // other country gets metric.
        imperial = Intrinsics.areEqual((Object) country, (Object) Locale.US.getCountry());

        if (request != null && (bike = request.getBike()) != null) {
            {
                Long tripDistanceMeter;
                if ((tripDistanceMeter = bike.getTripDistance()) != null) {
                    long distance = (tripDistanceMeter).longValue();
                    // Meters are converted by LayoutMetrics to miles or kilometers, following the
                    // unit choice above.
                    double tripDistance = imperial
                            ? LayoutMetrics.meterToMiles((Number)Long.valueOf(distance))
                            : LayoutMetrics.meterToKilometer((Number)Long.valueOf(distance));

                    String format = "%.0f";

                    Object[] args = new Object[]{tripDistance};
                    Object[] argsCopy = Arrays.copyOf(args, args.length);
                    // %.0f rounds to a whole number in the default locale. A converted value of
                    // 12.6 gives "13".
                    String text = String.format(format, argsCopy);
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    tripDistanceText = text != null ? text : "0";
                } else
                    tripDistanceText = "0";

            }
        } else
            tripDistanceText = "0";


        if (request != null && (bike = request.getBike()) != null) {
            {
                // The Bike already holds speed in both units, so here one is only picked, not
                // converted.
                Double tripAvgSpeed = imperial ? bike.getTripAvgSpeedImperial() : bike.getTripAvgSpeedMetric();
                if (tripAvgSpeed != null) {
                    double speed = (tripAvgSpeed);
                    String format = "%.1f";

                    Object[] args = new Object[]{speed};
                    Object[] argsCopy = Arrays.copyOf(args, args.length);
                    // %.1f keeps one decimal, and the separator follows the locale. For example,
                    // 23.47 gives "23.5", or "23,5" in a locale that uses a comma.
                    String text = String.format(format, argsCopy);
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    String formatted = text != null ? text : "0";
                    tripAvgSpeedText = formatted != null ? formatted : "0";
                } else
                    tripAvgSpeedText = "0";
            }
        } else
            tripAvgSpeedText = "0";

        if (request != null && (bike = request.getBike()) != null) {
            bluetoothAlias = bike.getBluetoothAlias();
        } else
            bluetoothAlias = null;

        if (bluetoothAlias == null)
            bluetoothAlias = "Stromer";

        if (request != null && (bike = request.getBike()) != null) {
            Boolean bikeLocked = bike.getBikeLocked();
            // A missing lock flag counts as locked.
            locked = bikeLocked != null ? bikeLocked.booleanValue() : true;
        } else
            locked = true;

        if (request != null && (bike = request.getBike()) != null) {
            {
                Float batteryCharge = bike.getBatteryCharge();
                if (batteryCharge != null) {
                    float batteryValue = batteryCharge.floatValue();
                    String format = "%.0f";

                    Object[] args = new Object[]{batteryValue};
                    Object[] argsCopy = Arrays.copyOf(args, args.length);
                    // The battery value is rounded to a whole number, so 87.6 gives "88".
                    String text = String.format(format, argsCopy);
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    String formatted = text != null ? text : "0";
                    batteryChargeText = formatted != null ? formatted : "0";
                } else
                    batteryChargeText = "0";
            }
        } else
            batteryChargeText = "0";

        if (request != null && (bike = request.getBike()) != null) {
            {
                Long tripTimeSec = bike.getTripTime();
                if (tripTimeSec != null) {
                    // Trip seconds are converted to hours by LayoutMetrics and then formatted with
                    // no decimals.
                    double timeHours = LayoutMetrics.secToHours((Number)tripTimeSec);
                    String format = "%.0f";

                    Object[] args = new Object[]{timeHours};
                    Object[] argsCopy = Arrays.copyOf(args, args.length);
                    String text = String.format(format, argsCopy);
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    text = text != null ? text : "0";
                    tripTimeText = text != null ? text : "0";
                } else
                    tripTimeText = "0";

            }
        } else
            tripTimeText = "0";

        if (request != null && (bike = request.getBike()) != null) {
            Short bikeModelValue = bike.getBikeModel();
            // A missing model becomes 0.
            bikeModel = bikeModelValue != null ? bikeModelValue.shortValue() : (short) 0;
        } else
            bikeModel = 0;


        if (request != null && (bike = request.getBike()) != null) {
            frameColor = bike.getFrameColor();
        } else
            frameColor = null;


        if (request != null && (bike = request.getBike()) != null) {
            frameType = bike.getFrameType();
        } else
            frameType = null;


        if (request != null && (bike = request.getBike()) != null) {
            Boolean bikeInTheftMode = bike.getBikeInTheftMode();
            // A missing theft flag counts as not in theft mode.
            inTheftMode = bikeInTheftMode != null ? bikeInTheftMode.booleanValue() : false;
        } else
            inTheftMode = false;


        // The arguments are positional, so their order must match the HomeData constructor. The
        // imperial flag is passed on so the view can label the units.
        return new HomeData(updateAvailable, bluetoothAlias, locked, lastUpdated, batteryChargeText, tripDistanceText, tripAvgSpeedText, tripTimeText, bikeModel, frameColor, frameType, inTheftMode, imperial);
    }

    /**
     * These static pass-throughs give classes in this package, such as ConnectionEventMapper,
     * access to the view model's private members and helpers.
     */
    public static final HomeData access$createHomeDataFromBikeRequest(HomeViewModel model, BikeRequest request) {
        return model.createHomeDataFromBikeRequest(request);
    }

    public static final BikeService access$getBikeService$p(HomeViewModel model) {
        return model.bikeService;
    }

    public static final long access$getBleInitialCommunicationDelayInMS$p(HomeViewModel model) {
        return model.bleInitialCommunicationDelayInMS;
    }

    public static final HomeViewState access$getNullSafeCurrentState(HomeViewModel model) {
        return model.getNullSafeCurrentState();
    }

    /**
     * Exposes the subject itself, so callers can store states directly, as
     * BleConnectionTransformer$1$1 does.
     */
    public static final BehaviorSubject access$getStateSubject$p(HomeViewModel model) {
        return model.state;
    }

    /**
     * Each call returns a new transformer instance bound to the given model.
     */
    public static final ObservableTransformer access$fetchBikeDataEventTransformer(HomeViewModel model) {
        return (ObservableTransformer) new FetchBikeDataTransformer<>(model);
    }

    public static final ObservableTransformer access$lockBikeEventTransformer(HomeViewModel model) {
        return (ObservableTransformer) new RefreshTransformer<>(model);
    }

    public static final ObservableTransformer access$bleConnectionChangedTransformer(HomeViewModel model) {
        return (ObservableTransformer) new BleConnectionTransformer<>(model);
    }

    public static final ObservableTransformer access$disableFwUpdateBannerEventTransformer(HomeViewModel model) {
        return (ObservableTransformer) new DisableFwUpdateBannerTransformer<>(model);
    }

    public static final ObservableTransformer access$disableTheftModeTransformer(HomeViewModel model) {
        return (ObservableTransformer) new DisableTheftModeTransformer<>(model);
    }

    public static final HomeViewState access$mapConnectionStateToHomeViewState(HomeViewModel model, HomeViewEvent.BLEConnectionChangedEvent event) {
        return model.mapConnectionStateToHomeViewState(event);
    }

    /**
     * Applies the request-to-state rules of getState for the transformers that handle bike
     * requests.
     */
    public static final HomeViewState access$getState(HomeViewModel model, BikeRequest request) {
        return model.getState(request);
    }
}
