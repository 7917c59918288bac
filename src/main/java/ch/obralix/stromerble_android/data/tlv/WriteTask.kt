/*
 * A Callable for Single.defer: each subscription writes the bytes again and takes the first
 * notification after it as the answer, failing if the stream ends without one.
 */
package ch.obralix.stromerble_android.data.tlv

import android.bluetooth.BluetoothGattCharacteristic
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/** One request to the bike and its response. */
class WriteTask(
    private val connection: RxBleConnection,
    private val characteristic: BluetoothGattCharacteristic,
    private val bytes: ByteArray
) : Callable<SingleSource<ByteArray>> {
    override fun call(): SingleSource<ByteArray> = connection.writeCharacteristic(characteristic, bytes).firstOrError()
}
