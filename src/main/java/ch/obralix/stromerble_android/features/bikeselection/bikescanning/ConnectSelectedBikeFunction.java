/*
 * Starts a connection to the device chosen in a connect event and turns the connection states it
 * reports into pairing view states.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.domain.BleService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ConnectSelectedBikeFunction implements Function<BikePairingEvent.ConnectSelectedBikeEvent, Observable<BikePairingViewState>> {
    final ConnectBikeEventTransformer transformer;

    ConnectSelectedBikeFunction(ConnectBikeEventTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Observable<BikePairingViewState> apply(@NotNull BikePairingEvent.ConnectSelectedBikeEvent event) {
        BluetoothDevice device = event.bluetoothDevice;
        BleService bleService = BikePairingViewModel.accessBleService(this.transformer.viewModel);
        String address = device.getAddress();
        // The device is connected by its address. ConnectingState is emitted first, before any
        // connection state arrives, so EventStateFilter starts rejecting events at once.
        // Connection states are handled on the main thread, and switchMap drops a pending bike
        // read when a later connection state arrives.
        return bleService.connect(address).observeOn(AndroidSchedulers.mainThread()).switchMap(new ConnectionStateFunction(this, device))
                .startWith(new BikePairingViewState.ConnectingState("Initialer ConnectingState im connectBikeEventTransformer"));
    }
}
