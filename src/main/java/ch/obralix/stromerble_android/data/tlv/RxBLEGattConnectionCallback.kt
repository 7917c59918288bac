/*
 * The GATT callbacks run in a fixed order. A connected link starts service discovery, discovery
 * turns on notifications by writing the client configuration descriptor, and the result of that
 * write decides between ConnectedState and Error. RxBleConnection reads both subjects, so link
 * states and bike responses reach it from here.
 */
package ch.obralix.stromerble_android.data.tlv

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * The GATT events of one link to the bike: the link is connected once the bike's service is found
 * and its characteristic notifies; the notifications are the bike's responses.
 */
class RxBLEGattConnectionCallback : BluetoothGattCallback() {
    /**
     * Starts at Connecting so a subscriber sees a state before any callback fires; each later
     * state replaces it.
     */
    val connectionState: BehaviorSubject<BLEConnectionState> =
        BehaviorSubject.createDefault<BLEConnectionState>(BLEConnectionState.Connecting())

    /**
     * Keeps nothing, so a notification that arrives before anyone subscribes is lost.
     */
    val responses: PublishSubject<ByteArray> = PublishSubject.create()

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Timber.d("GATT connection state $newState, status $status")
        // Only connected and disconnected are handled, and a connected link is not reported yet
        // because it still needs discovery and notifications.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> gatt.discoverServices()
            BluetoothProfile.STATE_DISCONNECTED ->
                connectionState.onNext(BLEConnectionState.DisconnectedState(reason = "GATT status $status"))
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        val characteristic = gatt.getService(RxBleConnection.SERVICE_UUID)?.getCharacteristic(RxBleConnection.CHARACTERISTIC_UUID)
        // A failed discovery and a bike lacking the service or the characteristic both end in
        // Error.
        if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
            connectionState.onNext(BLEConnectionState.Error(BleGattConnectionException("No bike service on ${gatt.device.address}")))
            return
        }
        gatt.setCharacteristicNotification(characteristic, true)
        val configuration = characteristic.getDescriptor(RxBleConnection.CLIENT_CONFIGURATION_UUID)
        configuration.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        // The descriptor write is what makes the bike send notifications, since
        // setCharacteristicNotification alone only routes them locally; its result arrives in
        // onDescriptorWrite.
        gatt.writeDescriptor(configuration)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        connectionState.onNext(
            if (status == BluetoothGatt.GATT_SUCCESS) BLEConnectionState.ConnectedState()
            else BLEConnectionState.Error(BleGattConnectionException("Notifications refused, GATT status $status"))
        )
    }

    @Suppress("DEPRECATION")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        responses.onNext(characteristic.value)
    }
}
