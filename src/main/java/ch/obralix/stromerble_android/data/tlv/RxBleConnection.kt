package ch.obralix.stromerble_android.data.tlv

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.UUID

/** A GATT link to the bike: its state, and requests written to the bike's characteristic. */
class RxBleConnection(@JvmField val bluetoothGatt: BluetoothGatt, private val callback: RxBLEGattConnectionCallback) {

    @JvmField
    val connectionState: BehaviorSubject<BLEConnectionState> = callback.connectionState

    /** Follows the bonding with the bike. */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("Bond state ${intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)}")
        }
    }

    fun getCharacteristic(uuid: String): BluetoothGattCharacteristic =
        bluetoothGatt.getService(SERVICE_UUID)?.getCharacteristic(UUID.fromString(uuid))
            ?: throw BleGattConnectionException("No characteristic $uuid on ${bluetoothGatt.device.address}")

    /** Writes the request once subscribed to the responses (so none is missed); emits the bike's responses. */
    @Suppress("DEPRECATION")
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, bytes: ByteArray): Observable<ByteArray> =
        callback.responses.mergeWith(Completable.fromAction {
            characteristic.value = bytes
            if (!bluetoothGatt.writeCharacteristic(characteristic)) {
                throw BleGattConnectionException("Could not write to ${bluetoothGatt.device.address}")
            }
        })

    /** The link of the moment, if there is one. */
    class OptionalConnection(@JvmField val connection: RxBleConnection?)

    companion object {
        @JvmField
        val SERVICE_UUID: UUID = UUID.fromString("F1798195-D8A7-4629-BCBB-8B5D9F7DE9A4")

        @JvmField
        val CHARACTERISTIC_UUID: UUID = UUID.fromString("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c")

        @JvmField
        val CLIENT_CONFIGURATION_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
