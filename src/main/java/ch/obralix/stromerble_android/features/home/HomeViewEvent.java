package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.base.BaseViewEvent;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0005\b\t\n\u000b\f\u00a8\u0006\r", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "()V", "BLEConnectionChangedEvent", "DisableFwUpdateBannerEvent", "DisableTheftModeEvent", "FetchBikeDataEvent", "LockBikeEvent", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$FetchBikeDataEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$LockBikeEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$BLEConnectionChangedEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$DisableFwUpdateBannerEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent$DisableTheftModeEvent;", "app_prodRelease"})
public abstract class HomeViewEvent extends BaseViewEvent {
    private HomeViewEvent() {
    }

    public /* synthetic */ HomeViewEvent(byte b) {
        this();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent$FetchBikeDataEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "()V", "app_prodRelease"})
    public static final class FetchBikeDataEvent extends HomeViewEvent {
        public static final FetchBikeDataEvent INSTANCE = new FetchBikeDataEvent();

        private FetchBikeDataEvent() {
            super((byte)0);
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u00d6\u0003J\t\u0010\f\u001a\u00020\rH\u00d6\u0001J\t\u0010\u000e\u001a\u00020\u000fH\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0010", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent$LockBikeEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "lock", "", "(Z)V", "getLock", "()Z", "component1", "copy", "equals", "other", "", "hashCode", "", "toString", "", "app_prodRelease"})
    public static final class LockBikeEvent extends HomeViewEvent {
        final boolean lock;

        public LockBikeEvent(boolean lock) {
            super((byte)0);
            this.lock = lock;
        }

        private boolean getLock() {
            return this.lock;
        }

        @NotNull
        private static LockBikeEvent copy(LockBikeEvent lockBikeEvent, boolean lock, int i) {
            if ((i & 1) != 0) {
                lock = lockBikeEvent.lock;
            }
            return new LockBikeEvent(lock);
        }

        @NotNull
        private static LockBikeEvent copy(boolean lock) {
            return new LockBikeEvent(lock);
        }

        private boolean component1() {
            return this.lock;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof LockBikeEvent) {
                    LockBikeEvent lockBikeEvent = (LockBikeEvent) obj;
                    if (this.lock == lockBikeEvent.lock) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            boolean value = this.lock;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LockBikeEvent(lock=" + this.lock + ")";
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent$BLEConnectionChangedEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "bleConnectionState", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "(Lch/obralix/stromerble_android/data/ble/BLEConnectionState;)V", "getBleConnectionState", "()Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"})
    public static final class BLEConnectionChangedEvent extends HomeViewEvent {

        @NotNull
        final BLEConnectionState bleConnectionState;

        public BLEConnectionChangedEvent(@NotNull BLEConnectionState bleConnectionState) {
            super((byte)0);
            Intrinsics.checkParameterIsNotNull(bleConnectionState, "bleConnectionState");
            this.bleConnectionState = bleConnectionState;
        }

        @NotNull
        private BLEConnectionState getBleConnectionState() {
            return this.bleConnectionState;
        }

        @NotNull
        private static BLEConnectionChangedEvent copy(BLEConnectionChangedEvent event, BLEConnectionState bleConnectionState, int i) {
            if ((i & 1) != 0) {
                bleConnectionState = event.bleConnectionState;
            }
            BLEConnectionState copiedState = bleConnectionState;
            Intrinsics.checkParameterIsNotNull(copiedState, "bleConnectionState");
            return new BLEConnectionChangedEvent(copiedState);
        }

        @NotNull
        private static BLEConnectionChangedEvent copy(@NotNull BLEConnectionState bleConnectionState) {
            Intrinsics.checkParameterIsNotNull(bleConnectionState, "bleConnectionState");
            return new BLEConnectionChangedEvent(bleConnectionState);
        }

        @NotNull
        private BLEConnectionState component1() {
            return this.bleConnectionState;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof BLEConnectionChangedEvent) {
                    BLEConnectionChangedEvent other = (BLEConnectionChangedEvent) obj;
                    if (Intrinsics.areEqual(this.bleConnectionState, other.bleConnectionState)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            BLEConnectionState state = this.bleConnectionState;
            return state != null ? state.hashCode() : 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BLEConnectionChangedEvent(bleConnectionState=" + this.bleConnectionState + ")";
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent$DisableFwUpdateBannerEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "()V", "app_prodRelease"})
    public static final class DisableFwUpdateBannerEvent extends HomeViewEvent {
        public static final DisableFwUpdateBannerEvent INSTANCE = new DisableFwUpdateBannerEvent();

        private DisableFwUpdateBannerEvent() {
            super((byte)0);
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lch/obralix/stromerble_android/features/home/HomeViewEvent$DisableTheftModeEvent;", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "()V", "app_prodRelease"})
    public static final class DisableTheftModeEvent extends HomeViewEvent {
        public static final DisableTheftModeEvent INSTANCE = new DisableTheftModeEvent();

        private DisableTheftModeEvent() {
            super((byte)0);
        }
    }
}
