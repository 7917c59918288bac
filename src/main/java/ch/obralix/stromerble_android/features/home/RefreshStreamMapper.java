/*
 * Turns a LockBikeEvent into the home screen's states for a lock request. It sends a BikeLocked
 * value through the bike service. At once it emits a LoadingState whose banner copy shows the
 * requested lock value. After that come the states mapped from the service's results, and a
 * failure hands over to RefreshFetchMapper, which reloads the bike. The view model and its bike
 * service are reached through the RefreshTransformer parent, and every state emitted passes
 * LockStateLogger.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.BikeLocked;
import ch.obralix.stromerble_android.features.home.model.HomeData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class RefreshStreamMapper<T, R> implements Function {
    /**
     * Holds the view model whose current state and bike service each call reads.
     */
    final RefreshTransformer parent;

    /**
     * Called with one LockBikeEvent at a time; returns the Observable of HomeViewState for that
     * event.
     */
    @Override
    public final Object apply(Object o) {
        // The cast fails for any other event type, and the check then rejects a null event with an
        // exception.
        HomeViewEvent.LockBikeEvent lockBikeEvent = (HomeViewEvent.LockBikeEvent) o;
        Intrinsics.checkParameterIsNotNull(lockBikeEvent, "lockBikeEvent");
        // Read once, so the LoadingState below and RefreshFetchMapper both get this same snapshot.
        HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(parent.viewModel);
        BikeService bikeService = HomeViewModel.access$getBikeService$p(parent.viewModel);
        // Kept boxed, because the event's lock may be null.
        Boolean requestedLock = lockBikeEvent.lock;
        // Stays null when the current state has no banner, so the LoadingState then carries none.
        HomeData bannerState = null;
        // A null lock sends a BikeLocked whose lock value is left to the constructor default
        // instead of an explicit value. Failures go to RefreshFetchMapper together with
        // currentState, so its error path sees the connection state from before the request.
        Observable lockObservable = bikeService.saveBikeData(requestedLock != null ? CollectionsKt.listOf(new BikeLocked(requestedLock)) : CollectionsKt.listOf(new BikeLocked())).observeOn(AndroidSchedulers.mainThread()).map((Function) new ResponseBikeMapper(this)).onErrorResumeNext((Function) new RefreshFetchMapper(this, currentState));
        BLEConnectionState connectionState = currentState.getConnectionState();
        HomeData previousBannerState = currentState.getBannerState();
        // Copy of the current banner state with the requested lock value
        if (previousBannerState != null) {
            // Unboxing: this step needs a non-null lock and throws NullPointerException when it is
            // null.
            boolean locked = lockBikeEvent.lock;
            // The other twelve fields are copied unchanged from the previous banner.
            Boolean updateAvailable = previousBannerState.getUpdateAvailable();
            String bluetoothAlias = previousBannerState.getBluetoothAlias();
            String lastUpdated = previousBannerState.getLastUpdated();
            String batteryCharge = previousBannerState.getBatteryCharge();
            String tripDistance = previousBannerState.getTripDistance();
            String tripAvgSpeed = previousBannerState.getTripAvgSpeed();
            String tripTime = previousBannerState.getTripTime();
            short bikeModel = previousBannerState.getBikeModel();
            String frameColor = previousBannerState.getFrameColor();
            String frameType = previousBannerState.getFrameType();
            boolean inTheftMode = previousBannerState.getInTheftMode();
            boolean imperial = previousBannerState.getImperial();
            // Only these five fields are checked. A null in any of them throws before any state is
            // returned. updateAvailable, lastUpdated, frameColor and frameType are passed on even
            // when null.
            Intrinsics.checkParameterIsNotNull(bluetoothAlias, "nickname");
            Intrinsics.checkParameterIsNotNull(batteryCharge, "batteryCapacityInPercent");
            Intrinsics.checkParameterIsNotNull(tripDistance, "tripDistance");
            Intrinsics.checkParameterIsNotNull(tripAvgSpeed, "tripAvgSpeed");
            Intrinsics.checkParameterIsNotNull(tripTime, "tripTime");
            // The argument order follows HomeData's constructor, and only the third position,
            // locked, differs from the previous banner. Example: the previous banner has locked
            // false and the event asks for true, so the LoadingState shows the bike as locked
            // while the request is still running.
            bannerState = new HomeData(updateAvailable, bluetoothAlias, locked, lastUpdated, batteryCharge, tripDistance, tripAvgSpeed, tripTime, bikeModel, frameColor, frameType, inTheftMode, imperial);
        }
        // The LoadingState pairs the connection state from before the request with the banner copy
        // holding the requested lock value. LockStateLogger.INSTANCE is attached to the whole
        // resulting stream.
        return lockObservable.startWith(new HomeViewState.LoadingState(connectionState, bannerState)).doOnNext((Consumer) LockStateLogger.INSTANCE);
    }

    /**
     * Builds the same stream as apply, for an event that is already typed, so no cast is needed.
     */
    private Observable<HomeViewState> lockBike(@NotNull HomeViewEvent.LockBikeEvent lockBikeEvent) {
        Intrinsics.checkParameterIsNotNull(lockBikeEvent, "lockBikeEvent");
        HomeViewState currentState = HomeViewModel.access$getNullSafeCurrentState(parent.viewModel);
        BikeService bikeService = HomeViewModel.access$getBikeService$p(parent.viewModel);
        Boolean requestedLock = lockBikeEvent.lock;
        HomeData bannerState = null;
        // Same lock request and failure routing as in apply.
        Observable lockObservable = bikeService.saveBikeData(requestedLock != null ? CollectionsKt.listOf(new BikeLocked(requestedLock)) : CollectionsKt.listOf(new BikeLocked())).observeOn(AndroidSchedulers.mainThread()).map((Function) new ResponseBikeMapper(this)).onErrorResumeNext((Function) new RefreshFetchMapper(this, currentState));
        BLEConnectionState connectionState = currentState.getConnectionState();
        HomeData previousBannerState = currentState.getBannerState();
        if (previousBannerState != null) {
            // Same unboxing of lock as in apply, with the same need for a non-null value.
            boolean locked = lockBikeEvent.lock;
            Boolean updateAvailable = previousBannerState.getUpdateAvailable();
            String bluetoothAlias = previousBannerState.getBluetoothAlias();
            String lastUpdated = previousBannerState.getLastUpdated();
            String batteryCharge = previousBannerState.getBatteryCharge();
            String tripDistance = previousBannerState.getTripDistance();
            String tripAvgSpeed = previousBannerState.getTripAvgSpeed();
            String tripTime = previousBannerState.getTripTime();
            short bikeModel = previousBannerState.getBikeModel();
            String frameColor = previousBannerState.getFrameColor();
            String frameType = previousBannerState.getFrameType();
            boolean inTheftMode = previousBannerState.getInTheftMode();
            boolean imperial = previousBannerState.getImperial();
            Intrinsics.checkParameterIsNotNull(bluetoothAlias, "nickname");
            Intrinsics.checkParameterIsNotNull(batteryCharge, "batteryCapacityInPercent");
            Intrinsics.checkParameterIsNotNull(tripDistance, "tripDistance");
            Intrinsics.checkParameterIsNotNull(tripAvgSpeed, "tripAvgSpeed");
            Intrinsics.checkParameterIsNotNull(tripTime, "tripTime");
            bannerState = new HomeData(updateAvailable, bluetoothAlias, locked, lastUpdated, batteryCharge, tripDistance, tripAvgSpeed, tripTime, bikeModel, frameColor, frameType, inTheftMode, imperial);
        }
        // On subscription the LoadingState comes first, then the mapped lock result, or after a
        // failure the reload states.
        return lockObservable.startWith(new HomeViewState.LoadingState(connectionState, bannerState)).doOnNext((Consumer) LockStateLogger.INSTANCE);
    }

    RefreshStreamMapper(RefreshTransformer parent) {
        this.parent = parent;
    }
}
