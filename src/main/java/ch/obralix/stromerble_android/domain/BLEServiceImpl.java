/*
 * Keeps the app's single bike link. connect drops any earlier attempt, builds a connection through
 * BLEClient and forwards its states into one BehaviorSubject, holding ConnectedState back behind a
 * handshake request. Requests take the link from currentConnection, which is available only while
 * an attempt is running; they are written as TLV bytes and the answer is decoded. Adapter state
 * changes from BLEClient drop the link and later reconnect to the remembered address.
 */
package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEClient;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.BluetoothState;
import ch.obralix.stromerble_android.data.tlv.RxBleConnection;
import ch.obralix.stromerble_android.data.tlv.RxBleConnectionKt;
import ch.obralix.stromerble_android.data.tlv.RxBleDevice;
import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.data.tlv.TlvDecoder;
import ch.obralix.stromerble_android.data.tlv.TlvEncoder;
import ch.obralix.stromerble_android.data.tlv.WriteTask;
import ch.obralix.stromerble_android.domain.model.BluetoothAddress;
import ch.obralix.stromerble_android.internal.resources.BleConnectionRxKt;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The link to the bike over Bluetooth LE: one bike at a time, the state of its link, and the TLV
 * requests written to it. The link counts as connected once the bike has answered a first request.
 */
public final class BLEServiceImpl implements BleService {
    /**
     * Same UUID as RxBleConnection.CHARACTERISTIC_UUID, the characteristic whose notifications
     * carry the bike's responses.
     */
    private static final String CHARACTERISTIC = "d123b338-59a2-44d1-88a8-fa1dc6b0fd9c";

    private final BLEClient bleClient;
    /**
     * Has no first value, so getConnectionState returns null until connect or an adapter change
     * emits one; connect returns this same subject every time.
     */
    private final BehaviorSubject<BLEConnectionState> connectionState = BehaviorSubject.create();
    /**
     * Starts empty so a subscriber gets a value at once; connect stores each new link here and
     * disconnect empties it.
     */
    private final BehaviorSubject<RxBleConnection.OptionalConnection> connection =
            BehaviorSubject.createDefault(new RxBleConnection.OptionalConnection(null));
    /**
     * The running connection attempt, or null when there is none; it guards against a second
     * reconnect and makes currentConnection give null.
     */
    private Disposable connecting;
    private String address;

    public BLEServiceImpl(@NotNull BLEClient bleClient, @NotNull TlvEncoder tlvEncoder, @NotNull TlvDecoder tlvDecoder) {
        this.bleClient = bleClient;
        BLEClient.Events.getBluetoothStateChanges().subscribe(this::onBluetoothState);
    }

    /** Bluetooth switched off ends the link for good; switched on again, the bike is connected again. */
    private void onBluetoothState(BluetoothState state) {
        switch (WhenMappings.$SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[state.ordinal()]) {
            case 2:
                // disconnect clears address, so the address is saved here and put back afterwards,
                // letting the other branch reconnect to it.
                String bikeAddress = address;
                disconnect();
                address = bikeAddress;
                // Sent after disconnect's own DisconnectedState, if there was one, so the last
                // state observers see carries autoReconnect false.
                connectionState.onNext(new BLEConnectionState.DisconnectedState(false));
                break;
            case 4:
                // Reconnects only when a bike is remembered and no attempt is already running.
                if (address != null && connecting == null) {
                    connect(address);
                }
                break;
            default:
                break;
        }
    }

    @NotNull
    @Override
    public Observable<BLEConnectionState> getConnectionStateUpdate() {
        return connectionState;
    }

    @Nullable
    @Override
    public BLEConnectionState getConnectionState() {
        return connectionState.getValue();
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Observable<BLEConnectionState> connect(@NotNull String address) {
        // Asking again for the bike already linked returns the live subject without tearing the
        // link down.
        if (RxBleConnectionKt.matchesDeviceAddress(connection.getValue().connection, address)) {
            return connectionState;
        }
        disconnect();
        this.address = address;
        connectionState.onNext(new BLEConnectionState.Connecting());
        // Each link is published to connection, turned into its state stream, passed through
        // handshake, logged and forwarded. Any error ends the attempt as an Error state, while
        // connecting stays set until disconnect.
        connecting = RxBleDevice.Companion.createDevice(address, bleClient).getConnection()
                .doOnNext(link -> connection.onNext(new RxBleConnection.OptionalConnection(link)))
                .flatMap((Function<RxBleConnection, Observable<BLEConnectionState>>) ConnectionStateMapper.INSTANCE)
                .flatMap(this::handshake)
                .doOnNext(ConnectionStateLogger.INSTANCE)
                .subscribe(new FunctionConsumer(new ConnectionStateNextAdapter(connectionState)),
                        error -> connectionState.onNext(new BLEConnectionState.Error((Throwable) error)));
        return connectionState;
    }

    /** A link that reports connected is still connecting until the bike answers a first request. */
    @SuppressWarnings("unchecked")
    private Observable<BLEConnectionState> handshake(BLEConnectionState state) {
        if (!(state instanceof BLEConnectionState.ConnectedState)) {
            return Observable.just(state);
        }
        // Observers see Connecting first, then the outcome of one initial get of a
        // BluetoothAddress model, mapped by ReturnConnectionState on success and by
        // ConnectingOnError on failure.
        return getBikeData(Collections.singletonList(new BluetoothAddress()), true)
                .map(new ReturnConnectionState(state))
                .onErrorReturn(ConnectingOnError.INSTANCE)
                .toObservable()
                .startWith(new BLEConnectionState.Connecting());
    }

    @Override
    public void disconnect() {
        // The address is forgotten even when nothing is connected, but with no running attempt
        // nothing is emitted.
        address = null;
        if (connecting != null) {
            // Disposing the link disconnects and closes the GATT.
            connecting.dispose();
            connecting = null;
            connection.onNext(new RxBleConnection.OptionalConnection(null));
            connectionState.onNext(new BLEConnectionState.DisconnectedState());
        }
    }

    @NotNull
    @Override
    public Observable<BluetoothDevice> scanDevices() {
        return bleClient.scanBleDevices();
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Single<List<TLVModel<?>>> setBikeData(@NotNull List<? extends TLVModel<?>> data) {
        // Takes the current link once, encodes the models as a set request and writes them through
        // WriteTask when subscribed. A missing characteristic fails the Single, and the decoded
        // answer passes through TlvErrorLogger before it is returned.
        return BleConnectionRxKt.firstOrError(currentConnection())
                .flatMap(link -> Single.defer(new WriteTask(link, link.getCharacteristic(CHARACTERISTIC), TlvEncoder.encodeSet(data))))
                .map(TlvDecoder::decode)
                .doOnSuccess(TlvErrorLogger.INSTANCE);
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Single<List<TLVModel<?>>> getBikeData(@NotNull List<? extends TLVModel<?>> data, boolean initialGet) {
        // Works like setBikeData, but the write goes through DelayableWriteFunction, which
        // receives initialGet; handshake passes true.
        return BleConnectionRxKt.firstOrError(currentConnection())
                .flatMap((Function<RxBleConnection, Single<byte[]>>) new DelayableWriteFunction(this, initialGet, data))
                .map(TlvDecoder::decode)
                .doOnSuccess(TlvValueLogger.INSTANCE)
                .doOnSuccess(TlvErrorLogger.INSTANCE);
    }

    /** The link of the bike being connected, or null without one. */
    @SuppressWarnings("unchecked")
    private Observable<RxBleConnection> currentConnection() {
        // The connection subject replays its latest value, so a caller taking the first link gets
        // the current one at once.
        return connecting == null ? null : connection.map(UnwrapConnection.INSTANCE);
    }
}
