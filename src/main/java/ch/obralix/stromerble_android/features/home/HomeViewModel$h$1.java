package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.BikeLocked;
import ch.obralix.stromerble_android.features.home.model.UpdateBannerState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Turns one LockBikeEvent into the states for that lock request. Everything is read from the view
 * model's state as it is when the event arrives.
 */
final class HomeViewModel$h$1<T, R> implements Function {
    final HomeViewModel$h parent;

    @Override
    public final Object apply(Object o) {
        HomeViewEvent.LockBikeEvent lockBikeEvent = (HomeViewEvent.LockBikeEvent) o;
        Intrinsics.checkParameterIsNotNull(lockBikeEvent, "lockBikeEvent");
        HomeViewState currentState = HomeViewModel.getCurrentState(parent.viewModel);
        BikeService bikeService = HomeViewModel.getBikeService(parent.viewModel);
        TlvBikeMapper.Companion companion = TlvBikeMapper.Companion;
        Boolean requestedLock = lockBikeEvent.lock;
        // Stays null when there is no current banner, so the LoadingState then carries no banner.
        UpdateBannerState bannerState = null;
        // A null lock sends a BikeLocked whose lock value is left to the constructor default
        // instead of an explicit value. Failures go to HomeViewModel$h$1$2 together with
        // currentState, so its error path sees the connection state from before the request.
        Observable lockObservable = bikeService.lockBike(requestedLock != null ? CollectionsKt.listOf(new BikeLocked(requestedLock)) : CollectionsKt.listOf(new BikeLocked(null, 1, null))).a(AndroidSchedulers.mainThread()).c((Function) new HomeViewModel$h$1$1(this)).d((Function) new HomeViewModel$h$1$2(this, currentState));
        BLEConnectionState connectionState = currentState.getConnectionState();
        UpdateBannerState previousBannerState = currentState.getUpdateBannerState();
        // Copy of the current banner state with the requested lock value
        if (previousBannerState != null) {
            boolean locked = lockBikeEvent.lock;
            Boolean connected = previousBannerState.connected;
            String nickname = previousBannerState.nickname;
            String bikeModel = previousBannerState.bikeModel;
            String batteryCapacityInPercent = previousBannerState.batteryCapacityInPercent;
            String tripDistance = previousBannerState.tripDistance;
            String tripAvgSpeed = previousBannerState.tripAvgSpeed;
            String tripTime = previousBannerState.tripTime;
            short assistanceLevel = previousBannerState.assistanceLevel;
            String firmwareVersion = previousBannerState.firmwareVersion;
            String frameNumber = previousBannerState.frameNumber;
            boolean lightOn = previousBannerState.lightOn;
            boolean updateAvailable = previousBannerState.updateAvailable;
            // Only these five fields are checked. A null in any of them throws before any state is
            // returned. connected, bikeModel, firmwareVersion and frameNumber are passed on even
            // when null.
            Intrinsics.checkParameterIsNotNull(nickname, "nickname");
            Intrinsics.checkParameterIsNotNull(batteryCapacityInPercent, "batteryCapacityInPercent");
            Intrinsics.checkParameterIsNotNull(tripDistance, "tripDistance");
            Intrinsics.checkParameterIsNotNull(tripAvgSpeed, "tripAvgSpeed");
            Intrinsics.checkParameterIsNotNull(tripTime, "tripTime");
            bannerState = new UpdateBannerState(connected, nickname, locked, bikeModel, batteryCapacityInPercent, tripDistance, tripAvgSpeed, tripTime, assistanceLevel, firmwareVersion, frameNumber, lightOn, updateAvailable);
        }
        // The LoadingState pairs the connection state from before the request with the banner copy
        // holding the requested lock value. HomeViewModel$h$1$3.INSTANCE is attached to the whole
        // resulting stream.
        return lockObservable.d(new HomeViewState.LoadingState(connectionState, bannerState)).a((Consumer) HomeViewModel$h$1$3.INSTANCE);
    }

    private Observable<HomeViewState> lockBike(@NotNull HomeViewEvent.LockBikeEvent lockBikeEvent) {
        Intrinsics.checkParameterIsNotNull(lockBikeEvent, "lockBikeEvent");
        HomeViewState currentState = HomeViewModel.getCurrentState(parent.viewModel);
        BikeService bikeService = HomeViewModel.getBikeService(parent.viewModel);
        TlvBikeMapper.Companion companion = TlvBikeMapper.Companion;
        Boolean requestedLock = lockBikeEvent.lock;
        UpdateBannerState bannerState = null;
        Observable lockObservable = bikeService.lockBike(requestedLock != null ? CollectionsKt.listOf(new BikeLocked(requestedLock)) : CollectionsKt.listOf(new BikeLocked(null, 1, null))).a(AndroidSchedulers.mainThread()).c((Function) new HomeViewModel$h$1$1(this)).d((Function) new HomeViewModel$h$1$2(this, currentState));
        BLEConnectionState connectionState = currentState.getConnectionState();
        UpdateBannerState previousBannerState = currentState.getUpdateBannerState();
        if (previousBannerState != null) {
            boolean locked = lockBikeEvent.lock;
            Boolean connected = previousBannerState.connected;
            String nickname = previousBannerState.nickname;
            String bikeModel = previousBannerState.bikeModel;
            String batteryCapacityInPercent = previousBannerState.batteryCapacityInPercent;
            String tripDistance = previousBannerState.tripDistance;
            String tripAvgSpeed = previousBannerState.tripAvgSpeed;
            String tripTime = previousBannerState.tripTime;
            short assistanceLevel = previousBannerState.assistanceLevel;
            String firmwareVersion = previousBannerState.firmwareVersion;
            String frameNumber = previousBannerState.frameNumber;
            boolean lightOn = previousBannerState.lightOn;
            boolean updateAvailable = previousBannerState.updateAvailable;
            Intrinsics.checkParameterIsNotNull(nickname, "nickname");
            Intrinsics.checkParameterIsNotNull(batteryCapacityInPercent, "batteryCapacityInPercent");
            Intrinsics.checkParameterIsNotNull(tripDistance, "tripDistance");
            Intrinsics.checkParameterIsNotNull(tripAvgSpeed, "tripAvgSpeed");
            Intrinsics.checkParameterIsNotNull(tripTime, "tripTime");
            bannerState = new UpdateBannerState(connected, nickname, locked, bikeModel, batteryCapacityInPercent, tripDistance, tripAvgSpeed, tripTime, assistanceLevel, firmwareVersion, frameNumber, lightOn, updateAvailable);
        }
        return lockObservable.d(new HomeViewState.LoadingState(connectionState, bannerState)).a((Consumer) HomeViewModel$h$1$3.INSTANCE);
    }

    HomeViewModel$h$1(HomeViewModel$h parent) {
        this.parent = parent;
    }
}
