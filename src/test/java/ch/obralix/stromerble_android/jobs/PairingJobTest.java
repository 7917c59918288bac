/*
 * Runs pairing, bike selection and their error paths through a Phone. Adding a bike must store it
 * with its values and portal id, and change bike must list both stored bikes and switch between
 * them. Bluetooth switched off must show on the dashboard and be switched back on by pairing, and
 * a refused location permission must show a toast. A scan with no bike must time out and succeed
 * on retry, and a refused rename must keep the old name. The helpers switch the adapter and
 * broadcast the change, find the front fragment, and tap a list row by its text.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionFragment;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment;
import ch.obralix.stromerble_android.features.home.BikeFragment;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.stromer.omnibt.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standins.BikeStandIn;

/**
 * The jobs of pairing (J8, with J5's registration) and bike selection (J9), and the error paths of pairing and of
 * writing to the bike: Bluetooth off, the location permission refused, no bike in range, a setting the bike refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingJobTest {
    /** A second bike of the portal stand-in's records. */
    private static final String SECOND_ADDRESS = "E8:EB:1B:44:55:66";
    /**
     * The second bike is scanned under this name, and pick finds its row by this text.
     */
    private static final String SECOND_NAME = "ST3 445566";

    private Phone phone;

    /** The app's BLE service outlives the test and hears later tests' Bluetooth switching (a static subject): no bike to reconnect then. */
    @After
    public void disconnect() {
        if (phone != null) phone.bikeService().bleService.disconnect();
    }

    @Test
    public void addBikeScansPairsRegistersAndShowsIt() throws Exception {
        BikeStandIn standIn = BikeStandIn.install();
        phone = Phone.paired();

        // Once the bike is paired, the adapter must no longer be discovering.
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BikeService bikeService = phone.bikeService();
        Bike bike = DataLayer.await(bikeService.bikeRepository.readBike());
        assertEquals(BikeStandIn.DEFAULT_ADDRESS, bike.getBluetoothAddress());
        assertEquals(standIn.value("BluetoothAlias"), bike.getBluetoothAlias());
        assertEquals(standIn.value("VIN"), bike.getVin());
        assertEquals(standIn.value("BatteryCharge"), bike.getBatteryCharge());
        assertEquals(bike.getId(), bikeService.bikeRepository.getCurrentBikeId());
        // The portal id is filled in after the bike is stored, so the test waits for it before
        // checking its value.
        phone.until(() -> DataLayer.await(bikeService.bikeRepository.readBike()).getPortalBikeId() != null);
        assertEquals(Long.valueOf(1001), DataLayer.await(bikeService.bikeRepository.readBike()).getPortalBikeId());

        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity);
        assertTrue(phone.texts(), ((HomeActivity) phone.activity()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof BikeFragment);
        assertTrue(phone.texts(), phone.shows((String) standIn.value("BluetoothAlias")));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.homeBattery, "88")));
    }

    @Test
    public void changeBikeListsStoredBikesSwitchesAndAddsOne() throws Exception {
        BikeStandIn.install();
        phone = Phone.paired();
        BikeService bikeService = phone.bikeService();
        // The first bike's id is kept so that switching back to it can be checked.
        long first = bikeService.bikeRepository.getCurrentBikeId();
        // A second bike is installed while the app is connected to the first; its alias is set so
        // it can be told apart on the dashboard.
        BikeStandIn.install(SECOND_ADDRESS, SECOND_NAME).setValue("BluetoothAlias", "City Bike");

        // The list's add action leads to scanning; the second bike is paired from there.
        phone.click(R.id.bt_change_bike);
        assertTrue(phone.texts(), front(phone) instanceof BikeSelectionFragment);
        phone.click(R.id.bt_pair_bike).until(() -> phone.shows(SECOND_NAME));
        assertTrue(phone.texts(), front(phone) instanceof BikePairingFragment);
        pick(phone, R.id.lv_scanned_bikes, SECOND_NAME);
        phone.until(() -> phone.activity() instanceof HomeActivity && phone.shows("City Bike")
                && phone.shows(phone.string(R.string.bleConnected)));
        assertEquals(SECOND_ADDRESS, DataLayer.await(bikeService.bikeRepository.readBike()).getBluetoothAddress());

        // Both stored bikes listed, the current one checked; picking the other makes it current.
        phone.click(R.id.bt_change_bike);
        ListView bikes = phone.view(R.id.lv_stored_bikes);
        assertEquals(phone.texts(), 2, bikes.getCount());
        // The checked row is the current bike, which is the one just paired.
        assertEquals("City Bike", bikes.getItemAtPosition(bikes.getCheckedItemPosition()));
        // "My Bike" is the first bike's alias, the same name the rename test reads.
        pick(phone, R.id.lv_stored_bikes, "My Bike");
        assertEquals(Long.valueOf(first), bikeService.bikeRepository.getCurrentBikeId());
        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity);
        phone.until(() -> phone.shows("My Bike") && phone.shows(phone.string(R.string.bleConnected)));
        assertTrue(phone.texts(), phone.shows("My Bike"));
    }

    @Test
    public void bluetoothOffShowsOnDashboardAndPairingSwitchesItOn() throws Exception {
        BikeStandIn.install();
        phone = Phone.paired();

        bluetooth(phone, false);
        phone.until(() -> phone.shows(phone.string(R.string.bleDisabled)));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.bleDisabled)));
        bluetooth(phone, true);
        phone.until(() -> phone.shows(phone.string(R.string.bleConnected)));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.bleConnected)));

        // Bluetooth is turned off again before scanning, so starting the scan must switch the
        // adapter back on; the scan then ends with the not-visible message.
        bluetooth(phone, false);
        phone.click(R.id.bt_change_bike);
        phone.click(R.id.bt_pair_bike).until(() -> phone.shows(phone.string(R.string.pairStromerNotVisible)));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(phone.texts(), phone.view(R.id.bt_retry_bike_scanning).isEnabled());
    }

    @Test
    public void refusedLocationPermissionAsksOnceThenTellsWhy() throws Exception {
        BikeStandIn.install();
        phone = Phone.signedIn();
        phone.click(R.id.bt_add_bike);

        // Tapping add bike asks for coarse location first, and the request is answered as denied.
        ShadowActivity.PermissionsRequest request = shadowOf(phone.activity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        phone.answerPermissionRequest(PackageManager.PERMISSION_DENIED);

        // The refusal explains itself in a toast, leaves the list empty, and keeps retry
        // available.
        assertEquals(phone.string(R.string.pairGrantLocationPermission), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) phone.view(R.id.lv_scanned_bikes)).getCount());
        assertTrue(phone.view(R.id.bt_retry_bike_scanning).isEnabled());
    }

    @Test
    public void scanTimesOutWithoutBikeAndSearchAgainFindsIt() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        // The bike is out of range before the scan starts, so the scan can only time out.
        bike.setOutOfRange(true);
        phone = Phone.signedIn();
        // The permission is granted so the scan runs without a prompt.
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        String timedOut = phone.string(R.string.pairStromerNotVisible);

        long start = System.currentTimeMillis();
        phone.click(R.id.bt_add_bike);
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.pairSearching)) && !phone.shows(timedOut));
        // Up to three waits are allowed, stopping as soon as the timeout message shows, because
        // one phone.until round may end before the scan timeout.
        for (int i = 0; i < 3 && !phone.shows(timedOut); i++) phone.until(() -> phone.shows(timedOut));
        assertTrue(phone.texts(), phone.shows(timedOut));
        // At least scanningTimeoutInS seconds of wall time must have passed; a value of 10 means
        // 10000 ms.
        assertTrue(System.currentTimeMillis() - start >= 1000L * phone.app.getResources().getInteger(R.integer.scanningTimeoutInS));
        assertTrue(phone.view(R.id.bt_retry_bike_scanning).isEnabled());

        // Back in range, retry must list the bike by name, and the timeout message must be gone.
        bike.setOutOfRange(false);
        phone.click(R.id.bt_retry_bike_scanning).until(() -> phone.shows(BikeStandIn.DEFAULT_NAME));
        assertTrue(phone.texts(), phone.shows(BikeStandIn.DEFAULT_NAME) && !phone.shows(timedOut));
    }

    @Test
    public void renameTheBikeRefusedShowsTheErrorAndKeepsItsName() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.paired();
        BikeService bikeService = phone.bikeService();
        // From here on, the bike refuses writes of BluetoothAlias.
        bike.refuseSets("BluetoothAlias", 13);

        ((NavigationView) phone.view(R.id.nv_navigation)).getMenu().performIdentifierAction(R.id.menu_bike_profile, 0);
        // findViewById is checked first, so view() is only called once the name field exists.
        phone.until(() -> phone.activity().findViewById(R.id.et_bike_name) != null && phone.view(R.id.et_bike_name).isEnabled());
        EditText name = phone.view(R.id.et_bike_name);
        name.setText("Renamed");
        phone.click(R.id.bt_save_profile).until(() -> phone.view(R.id.tv_error).isShown());

        // After the refusal, the error text shows, and the old alias stays on the bike, in
        // storage, and in the field.
        assertEquals(phone.string(R.string.infoBleSetError), ((TextView) phone.view(R.id.tv_error)).getText().toString());
        assertEquals("My Bike", bike.value("BluetoothAlias"));
        assertEquals("My Bike", DataLayer.await(bikeService.bikeRepository.readBike()).getBluetoothAlias());
        assertEquals("My Bike", name.getText().toString());
    }

    /** Switches the adapter, and tells the app as the system does. */
    private static void bluetooth(Phone phone, boolean on) {
        // The shadow adapter changes state silently, so the state-change broadcast is sent as the
        // system would send it, for the app's receiver to hear.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        phone.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    /** The fragment the front activity shows. */
    private static Fragment front(Phone phone) {
        return ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A tap on the row of the list that shows the text. */
    private static void pick(Phone phone, int listId, String text) {
        ListView list = phone.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is either itself the TextView or holds one with id tv_device_name.
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_device_name);
            if (label.getText().toString().equals(text)) {
                // Child i is offset by the first visible position to give its adapter position.
                list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(i));
                phone.follow();
                return;
            }
        }
        // Reached only when no row that is currently a child of the list shows the text.
        throw new AssertionError("No row " + text + " on " + phone.texts());
    }
}
