/*
 * Defines the closed set of view states a bike pairing screen can be in. Three states carry one
 * value each: ErrorState a throwable, ScanningState an optional Bluetooth device and
 * ConnectingState a reason string. Each compares equal, hashes and prints by that value alone. The
 * three value-free states are singletons reached through their INSTANCE field. Callers pick or
 * compare states but cannot add new kinds.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.base.BaseViewState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the various states of bike pairing.
 */

public abstract class BikePairingViewState extends BaseViewState {

    /**
     * The private constructor means only the nested classes in this file can extend this type, so
     * the six states here are the whole hierarchy.
     */
    private BikePairingViewState() {
    }

    public static final class ErrorState extends BikePairingViewState{
        /**
         * Package-private, so code in this package reads the throwable directly; the getter is
         * private.
         */
        @NotNull
        final Throwable t;

        public ErrorState(@NotNull final Throwable t) {
            super();
            this.t = t;
        }

        @NotNull
        private Throwable getT() {
            return this.t;
        }

        // Copies with the given throwable unless bit 0 of the mask asks for the current one.
        @NotNull
        private static ErrorState copy$default(ErrorState state, Throwable t, int mask) {
            // With mask 1 the passed throwable is ignored and the current one is kept; with mask 0
            // the passed one is used.
            if ((mask & 1) != 0) {
                t = state.t;
            }
            return new ErrorState(t);
        }

        @NotNull
        private static ErrorState copy(@NotNull final Throwable t) {
            return new ErrorState(t);
        }

        @NotNull
        private Throwable component1() {
            return this.t;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ErrorState) {
                    ErrorState state = (ErrorState) other;
                    // Intrinsics.areEqual is null-safe and then calls equals. Throwable does not
                    // override Object.equals, so two error states match only when they hold the
                    // same throwable instance.
                    if (Intrinsics.areEqual(this.t, state.t)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.t;
            // A null field hashes to 0, matching areEqual's rule that two nulls are equal.
            if (throwable != null) {
                return throwable.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ErrorState(t=" + this.t + ")";
        }
    }

    public static final class ScanningState extends  BikePairingViewState {
        /**
         * May be null. The no-argument constructor leaves it null.
         */
        @Nullable
        final BluetoothDevice device;

        public ScanningState(@Nullable BluetoothDevice device) {
            super();
            this.device = device;
        }
        /**
         * Delegates with null, so any two states built this way are equal and hash to 0.
         */
        public ScanningState() {
            this(null);
        }

        @Nullable
        private BluetoothDevice getDevice() {
            return this.device;
        }

        // Copies with the given device unless bit 0 of the mask asks for the current one.
        @NotNull
        private static ScanningState copy$default(ScanningState state, BluetoothDevice device, int mask) {
            // Mask bit 0 picks the current device, for example mask 1 copies the existing device
            // and mask 0 takes the argument, even when the argument is null.
            BluetoothDevice newDevice = (mask & 1) != 0 ? state.device : device;
            return new ScanningState(newDevice);
        }

        @NotNull
        private static ScanningState copy(@Nullable final BluetoothDevice device) {
            return new ScanningState(device);
        }

        @Nullable
        private BluetoothDevice component1() {
            return this.device;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ScanningState) {
                    ScanningState state = (ScanningState) other;
                    if (Intrinsics.areEqual(this.device, state.device)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            BluetoothDevice bluetoothDevice = this.device;
            if (bluetoothDevice != null) {
                return bluetoothDevice.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ScanningState(device=" + this.device + ")";
        }

    }

    public static final class ConnectingState extends  BikePairingViewState {
        /**
         * Private with only private accessors, so outside code sees the reason only through
         * toString.
         */
        @NotNull
        private final String reason;

        public ConnectingState(@NotNull final String reason) {
            super();
            this.reason = reason;
        }

        @NotNull
        private String getReason() {
            return this.reason;
        }

        // Copies with the given reason unless bit 0 of the mask asks for the current one.
        @NotNull
        private static ConnectingState copy$default(ConnectingState state, String reason, int mask) {
            if ((mask & 1) != 0) {
                reason = state.reason;
            }
            return new ConnectingState(reason);
        }

        @NotNull
        private static ConnectingState copy(@NotNull final String reason) {
            return new ConnectingState(reason);
        }

        @NotNull
        private String component1() {
            return this.reason;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ConnectingState) {
                    ConnectingState state = (ConnectingState) other;
                    // String equality is by content, so two connecting states with the same reason
                    // text are equal even as separate objects.
                    if (Intrinsics.areEqual((Object) this.reason, (Object) state.reason)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String text = this.reason;
            if (text != null) {
                return text.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConnectingState(reason=" + this.reason + ")";
        }

    }

    public static final  class ConnectedState extends  BikePairingViewState{

        /**
         * The private constructor makes INSTANCE the only object of this class, so it can be
         * checked by reference. No equals or hashCode is defined here.
         */
        public static final ConnectedState INSTANCE = new ConnectedState();

        private ConnectedState(){
            super();
        }

    }

    public static final  class DisconnectedState extends  BikePairingViewState{

        /**
         * Single shared instance, built once when the class is initialised. No other object of
         * this class can exist.
         */
        public static final DisconnectedState INSTANCE = new DisconnectedState();

        private DisconnectedState(){
            super();
        }

    }

    public static final  class ScanningTimeoutState extends  BikePairingViewState{

        /**
         * Same singleton pattern as the other value-free states: callers reuse INSTANCE and never
         * construct one.
         */
        public static final ScanningTimeoutState INSTANCE = new ScanningTimeoutState();

        private ScanningTimeoutState(){
            super();
        }

    }

}
