package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;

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

        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));
        adapter.add(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));
        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:02"));
        adapter.addUnique(bluetooth.getRemoteDevice("E8:EB:1B:00:00:01"));

        assertEquals(2, adapter.getCount());
        assertEquals("E8:EB:1B:00:00:01", adapter.getItem(0).getAddress());
        assertEquals("E8:EB:1B:00:00:02", adapter.getItem(1).getAddress());
    }
}
