/*
 * Backs the list of Bluetooth devices found by scanning, keeping at most one entry per hardware
 * address. Each device is shown as a checkable row with its name and a progress loader. Calls to
 * add go through the address check. Each bound row gets a new checked-state listener that shows
 * the loader while the row is checked.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import ch.obralix.stromerble_android.common.views.CheckableFrameLayout
import ch.stromer.omnibt.R
import java.lang.ref.WeakReference

class ScannedBikesArrayAdapter(context: Context, items: List<BluetoothDevice>) :
    ArrayAdapter<BluetoothDevice>(
        context,
        0,
        items
    ) {

    override fun add(bluetoothDevice: BluetoothDevice?) {
        // A null device throws here rather than being stored.
        addUnique(bluetoothDevice!!)
    }

    fun addUnique(bluetoothDevice: BluetoothDevice) {
        var exists = false
        // A linear scan by address, so adding to n devices costs n comparisons. Distinct objects
        // with the same address count as duplicates.
        for (i in 0 until count) {
            val device = getItem(i)
            if (device?.address == bluetoothDevice.address) {
                exists = true
                break
            }
        }
        if (!exists) {
            super.add(bluetoothDevice)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_list_item_scanned_device, parent, false)
        }

        val deviceLayout = view as CheckableFrameLayout
        val deviceNameView = view.findViewById<TextView>(R.id.tv_device_name)!!
        val scannedDevice = getItem(position)!!

        deviceNameView.setText(scannedDevice.name)
        // Shows the loader while the item is checked
        val onCheckedChangeListener =
            object : CheckableFrameLayout.OnCheckedChangeListener {
                override fun onCheckedChanged(checked: Boolean) {
                    val loader = deviceLayout.findViewById<ProgressBar>(R.id.pb_device_loader)!!
                    loader.visibility = if (checked) View.VISIBLE else View.INVISIBLE
                }
            }

        // Replaces the listener left by a recycled row's earlier binding, so the loader follows
        // only the current item.
        deviceLayout.listenerReference?.clear()
        deviceLayout.listenerReference = null
        deviceLayout.listenerReference = WeakReference(onCheckedChangeListener)

        return view
    }
}
