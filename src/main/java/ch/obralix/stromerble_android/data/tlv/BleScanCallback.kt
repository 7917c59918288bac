/*
 * Bridges scan callbacks into an Observable: each scan result pushes its device, so one device can
 * arrive many times. A failed scan ends the stream with an error, and tryOnError drops that error
 * if the subscriber has already gone.
 */
package ch.obralix.stromerble_android.data.tlv

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException
import io.reactivex.ObservableEmitter

/** Hands each device a scan finds on. */
class BleScanCallback(private val emitter: ObservableEmitter<BluetoothDevice>) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        emitter.onNext(result.device)
    }

    override fun onScanFailed(errorCode: Int) {
        emitter.tryOnError(BleGattConnectionException("Scan failed with error $errorCode"))
    }
}
