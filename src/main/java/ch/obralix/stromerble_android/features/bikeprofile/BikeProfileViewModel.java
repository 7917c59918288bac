package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeRequest;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u00030\bH\u0002J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0002J\u0014\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\bH\u0002J\u0014\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0010\u0012\u0004\u0012\u00020\u00030\bH\u0002J\b\u0010\u0011\u001a\u00020\u0003H\u0002J\u0010\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\rH\u0002J\u000e\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00030\u0015H\u0002J\u0010\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\tH\u0002J\u0014\u0010\u0018\u001a\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u00030\bH\u0002J\u0010\u0010\u001a\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u0003H\u0002J)\u0010\u001b\u001a\u00020\u001c2!\u0010\u001d\u001a\u001d\u0012\u0013\u0012\u00110\u0003\u00a2\u0006\f\b\u001f\u0012\b\b \u0012\u0004\b\b(!\u0012\u0004\u0012\u00020\"0\u001eR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006#", d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewModel;",
        "Lch/obralix/stromerble_android/base/BaseEventViewModel;",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;", "bikeService",
        "Lch/obralix/stromerble_android/domain/BikeService;", "(Lch/obralix/stromerble_android/domain/BikeService;)V",
        "bleConnectionChangedTransformer", "Lio/reactivex/ObservableTransformer;",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;",
        "createBikeProfileDataFromBikeRequest",
        "Lch/obralix/stromerble_android/features/bikeprofile/model/BikeProfileData;", "request",
        "Lch/obralix/stromerble_android/domain/model/BikeRequest;", "eventsTransformer",
        "fetchBikeDataEventTransformer",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$FetchBikeDataEvent;",
        "getNullSafeCurrentState", "getState", "response", "loadInitialState", "Lio/reactivex/Observable;",
        "mapConnectionStateToHomeViewState", "it", "saveBikeDataEventTransformer",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$SaveBikeDataEvent;",
        "shouldEnableUI", "subscribeForBikeProfileViewStateUpdates", "Lio/reactivex/disposables/Disposable;",
        "consumer", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "state", "", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class BikeProfileViewModel extends BaseEventViewModel<BikeProfileViewEvent, BikeProfileViewState> {
    private final BikeService bikeService;

    @org.jetbrains.annotations.NotNull
    public final io.reactivex.disposables.Disposable subscribeForBikeProfileViewStateUpdates(@org.jetbrains.annotations.NotNull final kotlin.jvm.functions.Function1<? super BikeProfileViewState, Unit> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Observable stateChanges = this.bikeService.getConnectionState().map((Function) ConnectionStateMapper.INSTANCE).mergeWith((ObservableSource) this.events).doOnNext((Consumer) EventLogger.INSTANCE).compose((ObservableTransformer) new EventsTransformer(this)).map((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                BikeProfileViewState it = (BikeProfileViewState) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                return BikeProfileViewModel.shouldEnableUIOf(it);
            }
        });
        Observable fetchBikeData = this.bikeService.fetchLocalBike().toObservable().observeOn(AndroidSchedulers.mainThread()).map((Function) new BikeRequestToLoadingState(this)).onErrorReturn((Function) new ErrorToErrorState(this));
        Intrinsics.checkExpressionValueIsNotNull((Object) fetchBikeData, "bikeService.fetchLocalBi\u2026nnected(), null, false) }");
        io.reactivex.disposables.Disposable subscription = stateChanges.startWith((ObservableSource) fetchBikeData).doOnNext((Consumer) new Consumer() {
            @Override
            public final void accept(Object o) {
                BikeProfileViewState viewState = (BikeProfileViewState) o;
                BikeProfileViewModel.getStateSubject(BikeProfileViewModel.this).onNext(viewState);
            }
        }).doOnNext((Consumer) StateLogger.INSTANCE).subscribe((Consumer) new FunctionConsumer(consumer));
        Intrinsics.checkExpressionValueIsNotNull((Object) subscription, "bikeService.getConnectio\u2026     .subscribe(consumer)");
        return subscription;
    }

    private final Observable<BikeProfileViewState> loadInitialState() {
        Observable fetchBikeData = this.bikeService.fetchLocalBike().toObservable().observeOn(AndroidSchedulers.mainThread()).map((Function) new BikeRequestToLoadingState(this)).onErrorReturn((Function) new ErrorToErrorState(this));
        Intrinsics.checkExpressionValueIsNotNull((Object) fetchBikeData, "bikeService.fetchLocalBi\u2026nnected(), null, false) }");
        return fetchBikeData;
    }

    public BikeProfileViewModel(@org.jetbrains.annotations.NotNull BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        this.bikeService = bikeService;
    }

    private final ObservableTransformer<BikeProfileViewEvent, BikeProfileViewState> eventsTransformer() {
        return new EventsTransformer(this);
    }

    private final ObservableTransformer<BikeProfileViewEvent.BLEConnectionChangedEvent, BikeProfileViewState> bleConnectionChangedTransformer() {
        return new BleConnectionChangedTransformer(this);
    }

    private final BikeProfileViewState mapConnectionStateToHomeViewState(BikeProfileViewEvent.BLEConnectionChangedEvent it) {
        new StringBuilder("mapConnectionStateToHomeViewState ").append(it);
        BikeProfileViewState viewState = getNullSafeCurrentState();
        viewState.setBleConnectionState(it.bleConnectionState);
        BLEConnectionState bleConnectionState = it.bleConnectionState;
        if (!(bleConnectionState instanceof BLEConnectionState.ConnectedState)) {
            viewState = new BikeProfileViewState.LoadingState(it.bleConnectionState, viewState.getBikeProfileData());
        }
        return viewState;
    }

    private final ObservableTransformer<BikeProfileViewEvent.FetchBikeDataEvent, BikeProfileViewState> fetchBikeDataEventTransformer() {
        return new FetchBikeDataTransformer(this);
    }

    private final ObservableTransformer<BikeProfileViewEvent.SaveBikeDataEvent, BikeProfileViewState> saveBikeDataEventTransformer() {
        return new SaveBikeDataTransformer(this);
    }

    private final BikeProfileViewState getState(BikeRequest response) {
        BikeProfileViewState currentState = getNullSafeCurrentState();
        if (response.getProcessState() == BikeRequest.ProcessState.IDLE) {
            return new BikeProfileViewState.ContentState(currentState.getBleConnectionState(), createBikeProfileDataFromBikeRequest(response), currentState.isUiEnabled());
        }
        return new BikeProfileViewState.LoadingState(currentState.getBleConnectionState(), createBikeProfileDataFromBikeRequest(response));
    }

    private final BikeProfileViewState getNullSafeCurrentState() {
        BikeProfileViewState bikeProfileViewState = (BikeProfileViewState) this.state.getValue();
        return bikeProfileViewState != null ? bikeProfileViewState : new BikeProfileViewState.ContentState(new BLEConnectionState.DisconnectedState(), createBikeProfileDataFromBikeRequest(null), false);
    }

    private static BikeProfileData createBikeProfileDataFromBikeRequest(BikeRequest request) {
        Short tuningAgility;
        Short tuningTorque;
        Short tuningSpeed;
        Float brakeSensor;
        Float torqueSensor;
        String bluetoothAlias;
        Bike bike;
        String alias = "";
        if (!(request == null || (bike = request.getBike()) == null || (bluetoothAlias = bike.getBluetoothAlias()) == null)) {
            alias = bluetoothAlias;
        }
        int torque = 0;
        int brake = 0;
        short speedValue = 0;
        short torqueValue = 0;
        short agilityValue = 0;
        if (!(request == null || (bike = request.getBike()) == null || (torqueSensor = bike.getTorqueSensor()) == null)) {
            torque = (int) (torqueSensor.floatValue() * 100.0f);
        }
        if (!(request == null || (bike = request.getBike()) == null || (brakeSensor = bike.getBrakeSensor()) == null)) {
            brake = (int) (brakeSensor.floatValue() * 100.0f);
        }
        if (!(request == null || (bike = request.getBike()) == null || (tuningSpeed = bike.getTuningSpeed()) == null)) {
            speedValue = tuningSpeed.shortValue();
        }
        if (!(request == null || (bike = request.getBike()) == null || (tuningTorque = bike.getTuningTorque()) == null)) {
            torqueValue = tuningTorque.shortValue();
        }
        if (!(request == null || (bike = request.getBike()) == null || (tuningAgility = bike.getTuningAgility()) == null)) {
            agilityValue = tuningAgility.shortValue();
        }
        BikeRequest.Origin origin;
        if (request == null || (origin = request.getOrigin()) == null) {
            origin = BikeRequest.Origin.DB;
        }
        return new BikeProfileData(alias, torque, brake, speedValue, torqueValue, agilityValue, Boolean.valueOf(request != null ? request.getErrorBleSet() : false), origin);
    }

    private static BikeProfileViewState shouldEnableUI(BikeProfileViewState it) {
        if (!(it instanceof BikeProfileViewState.LoadingState)) {
            BikeRequest.Origin origin = null;
            BikeProfileData profileData = it.getBikeProfileData();
            if (profileData != null) {
                origin = profileData.origin;
            }
            it.setUiEnabled(origin == BikeRequest.Origin.BLE && (it.getBleConnectionState() instanceof BLEConnectionState.ConnectedState));
        }
        return it;
    }

    public static final BikeProfileData getBikeProfileData(BikeRequest request) {
        return createBikeProfileDataFromBikeRequest(request);
    }

    public static final BikeService getBikeService(BikeProfileViewModel model) {
        return model.bikeService;
    }

    public static final BikeProfileViewState getCurrentState(BikeProfileViewModel model) {
        return model.getNullSafeCurrentState();
    }

    public static final BikeProfileViewState shouldEnableUIOf(BikeProfileViewState it) {
        return shouldEnableUI(it);
    }

    public static final io.reactivex.subjects.BehaviorSubject getStateSubject(BikeProfileViewModel model) {
        return model.state;
    }

    public static final ObservableTransformer<BikeProfileViewEvent.FetchBikeDataEvent, BikeProfileViewState> fetchBikeDataTransformer(BikeProfileViewModel model) {
        return new FetchBikeDataTransformer(model);
    }

    public static final ObservableTransformer<BikeProfileViewEvent.BLEConnectionChangedEvent, BikeProfileViewState> bleConnectionChangedTransformerOf(BikeProfileViewModel model) {
        return new BleConnectionChangedTransformer(model);
    }

    public static final ObservableTransformer<BikeProfileViewEvent.SaveBikeDataEvent, BikeProfileViewState> saveBikeDataTransformer(BikeProfileViewModel model) {
        return new SaveBikeDataTransformer(model);
    }

    public static final BikeProfileViewState mapConnectionStateToHomeViewStateOf(BikeProfileViewModel model, BikeProfileViewEvent.BLEConnectionChangedEvent event) {
        return model.mapConnectionStateToHomeViewState(event);
    }

    public static final BikeProfileViewState getStateOf(BikeProfileViewModel model, BikeRequest request) {
        return model.getState(request);
    }
}
