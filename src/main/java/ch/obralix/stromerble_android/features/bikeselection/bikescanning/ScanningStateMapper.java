/*
 * Wraps each device found by the scan in a ScanningState, giving one state per discovered device.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ScanningStateMapper implements Function<BluetoothDevice, BikePairingViewState.ScanningState> {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ScanningStateMapper INSTANCE = new ScanningStateMapper();

    ScanningStateMapper() {
    }

    @Override
    public final BikePairingViewState.ScanningState apply(@NotNull BluetoothDevice it) {
        return new BikePairingViewState.ScanningState(it);
    }
}
