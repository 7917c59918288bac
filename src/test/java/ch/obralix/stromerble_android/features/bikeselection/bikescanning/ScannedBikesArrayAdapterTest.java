/*
 * Checks the scan results adapter: a device seen more than once is listed one time, in the order
 * it was first seen, and a row checked after a garbage collection still shows its loader.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.FrameLayout;

import ch.obralix.stromerble_android.common.views.CheckableFrameLayout;
import ch.stromer.omnibt.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScannedBikesArrayAdapterTest {

    @Test
    public void aBikeSeenAgainInTheScanIsListedOnce() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        ScannedBikesArrayAdapter adapter = new ScannedBikesArrayAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());

        // Each getRemoteDevice call gives a separate BluetoothDevice object, yet the adapter
        // treats the same address as one bike through both addUnique and a plain add.
        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));
        adapter.add(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));
        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:02"));
        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));

        assertEquals(2, adapter.getCount());
        assertEquals("E8:EB:1B:00:00:01", adapter.getItem(0).getAddress());
        assertEquals("E8:EB:1B:00:00:02", adapter.getItem(1).getAddress());
    }

    @Test
    public void aCheckedRowShowsItsLoaderAfterAGarbageCollection() {
        ScannedBikesArrayAdapter adapter = new ScannedBikesArrayAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        adapter.addUnique(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("E8:EB:1B:00:00:01"));
        CheckableFrameLayout row = (CheckableFrameLayout) adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));

        // A collection runs between building the row and checking it, so the row must still reach
        // its loader view afterwards; checking then makes the loader visible.
        System.gc();
        row.setChecked(true);
        assertEquals(View.VISIBLE, row.findViewById(R.id.pb_device_loader).getVisibility());
    }
}
