/*
 * A broadcast receiver that maps each adapter state-change intent to a BluetoothState and pushes
 * it into the subject, which replays the latest state to later subscribers. Other actions are
 * ignored, and a missing state extra is read as BluetoothAdapter.ERROR.
 */
package ch.obralix.stromerble_android.data.tlv

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.subjects.BehaviorSubject

/** Hands the Bluetooth adapter's state changes on. */
class BluetoothStateReceiver(private val bluetoothStateChanges: BehaviorSubject<BluetoothState>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            bluetoothStateChanges.onNext(BluetoothState.Companion.forIntValue(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)))
        }
    }
}
