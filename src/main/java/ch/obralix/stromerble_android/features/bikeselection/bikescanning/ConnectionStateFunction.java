/*
 * Maps each connection state reported for one device to the pairing states to show. A connected
 * state starts a bike read. Error and disconnected states become matching view states, and any
 * other state shows connecting again.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

final class ConnectionStateFunction implements Function<BLEConnectionState, Observable<? extends BikePairingViewState>> {
    final ConnectSelectedBikeFunction connectFunction;
    /**
     * Device from the connect event, kept so the bike read can use its address.
     */
    final BluetoothDevice device;

    ConnectionStateFunction(ConnectSelectedBikeFunction connectFunction, BluetoothDevice device) {
        this.connectFunction = connectFunction;
        this.device = device;
    }

    @Override
    public final Observable<? extends BikePairingViewState> apply(@NotNull BLEConnectionState connectionState) {
        new StringBuilder("Handling new connection State in connectBikeEventTransformer: ").append(connectionState);
        if (connectionState instanceof BLEConnectionState.ConnectedState) {
            // Waits two seconds after the connection before reading the bike. It then emits the
            // single state from ReadBikeFunction, which is either ConnectedState or ErrorState.
            return Single.just(this.device).delay(2L, TimeUnit.SECONDS).flatMap(new ReadBikeFunction(this)).toObservable();
        }
        if (connectionState instanceof BLEConnectionState.Error) {
            // The error's throwable is passed on, so the screen gets the cause of the connection
            // failure.
            return Observable.just(new BikePairingViewState.ErrorState(((BLEConnectionState.Error) connectionState).getThrowable()));
        }
        if (connectionState instanceof BLEConnectionState.DisconnectedState) {
            return Observable.just(BikePairingViewState.DisconnectedState.INSTANCE);
        }
        // Every other connection state keeps the screen in ConnectingState, and that keeps
        // EventStateFilter rejecting new events.
        return Observable.just(new BikePairingViewState.ConnectingState("\u00c4nderung connection state in connectBikeEventTransformer"));
    }
}
