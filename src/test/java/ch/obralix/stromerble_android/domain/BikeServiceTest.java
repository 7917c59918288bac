/*
 * Exercises the bike service end to end. A fresh bike is installed with BikeStandIn.install()
 * before each test, and the sign-in and portal servers are started once per class. The tests cover
 * scanning, connecting with a full read that is saved, writing a setting and having the bike
 * refuse one, and portal sync. They also cover Bluetooth being off, a second BLE process while one
 * is pending, and disconnecting when no bike is stored. Each test builds its own DataLayer, and
 * the link is closed afterwards so no connection carries into the next test.
 */
package ch.obralix.stromerble_android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeRequest;
import ch.obralix.stromerble_android.domain.model.LanguageCode;
import ch.obralix.stromerble_android.internal.exceptions.BleDisabledException;
import ch.obralix.stromerble_android.internal.exceptions.BleProcessAlreadyPendingException;

import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
public class BikeServiceTest {
    private static final String ADDRESS = BikeStandIn.DEFAULT_ADDRESS;
    private BikeStandIn bike;
    private DataLayer data;

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Before
    public void setUp() {
        bike = BikeStandIn.install();
        data = new DataLayer();
    }

    @After
    public void disconnect() {
        data.bleService.disconnect();
    }

    /** A bike paired before: read once over BLE, stored and made the current one. */
    private Bike pairedBike() {
        data.connect(ADDRESS);
        // An empty Bike as the base, so every field comes from the BLE read; the saved result
        // carries its id, which is made current for later reads and writes.
        Bike read = DataLayer.await(data.bikeService.fetchFromBleAndMergeAndSaveBike(new Bike(), false));
        data.bikeRepository.saveCurrentBikeId(read.getId());
        return read;
    }

    @Test
    public void scanFindsTheBike() {
        // The coarse location permission is granted to the app before the scan starts.
        shadowOf(data.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        TestObserver<BluetoothDevice> scan = data.bleService.scanDevices().test();
        // Scan results arrive asynchronously, so the test drives the loopers until the first
        // device is reported; dispose then stops the scan.
        DataLayer.idleUntil(() -> scan.valueCount() > 0);
        assertEquals(ADDRESS, scan.values().get(0).getAddress());
        assertEquals(BikeStandIn.DEFAULT_NAME, scan.values().get(0).getName());
        scan.dispose();
    }

    @Test
    public void connectingAndAFullReadFillAndSaveTheBike() {
        Bike read = pairedBike();
        assertNotNull(read.getId());
        assertEquals(ADDRESS, read.getBluetoothAddress());
        // These are the values the installed bike reports, and the last check shows the stored row
        // equals what the read returned.
        assertEquals("My Bike", read.getBluetoothAlias());
        assertEquals(87.5f, read.getBatteryCharge(), 0f);
        assertEquals(Short.valueOf((short) 7), read.getBikeModel());
        assertEquals(Long.valueOf(12345), read.getTripDistance());
        assertEquals(Integer.valueOf(300), read.getAutoStandbyTime());
        assertEquals(read, DataLayer.await(data.bikeRepository.bikeDao.getBikeByMac(ADDRESS)));
    }

    @Test
    public void settingWrittenIsReadBackChangedOnTheBike() {
        pairedBike();
        BikeRequest request = DataLayer.await(data.bikeService.saveBikeData(Collections.singletonList(new LanguageCode("de"))).firstOrError());
        assertFalse(request.getErrorBleSet());
        assertEquals("de", bike.value("LanguageCode"));
        Bike stored = DataLayer.await(data.bikeRepository.readBike());
        // Clearing the language before the next read means the "de" it returns can only have come
        // from the bike, not from storage.
        stored.setLanguageCode(null);
        assertEquals("de", DataLayer.await(data.bikeService.fetchFromBleAndMergeAndSaveBike(stored, false)).getLanguageCode());

        // From here the bike answers LanguageCode sets with error 34; the request flags the
        // failure, and its bike keeps the earlier "de".
        bike.refuseSets("LanguageCode", 34);
        request = DataLayer.await(data.bikeService.saveBikeData(Collections.singletonList(new LanguageCode("fr"))).firstOrError());
        assertTrue(request.getErrorBleSet());
        assertEquals("de", request.getBike().getLanguageCode());
    }

    @Test
    public void portalSyncRegistersAndDiffsTheBikeAndWritesTheFrameDataToIt() throws Exception {
        // Portal calls need a signed-in user, so sign-in comes first; FrameType and
        // SuiTargetVersion are blanked on the bike so the sync has to write the portal's values to
        // it.
        data.signIn();
        bike.setValue("FrameType", "");
        bike.setValue("SuiTargetVersion", "");
        pairedBike();
        // The sync emits one request per step: the first is the GET, and the last comes from BLE,
        // carrying the final bike.
        List<BikeRequest> requests = DataLayer.await(data.bikeService.fetchRemoteBike().toList());
        assertEquals(BikeRequest.ProcessState.GET, requests.get(0).getProcessState());
        Bike synced = requests.get(requests.size() - 1).getBike();
        assertEquals(BikeRequest.Origin.BLE, requests.get(requests.size() - 1).getOrigin());
        assertEquals(Long.valueOf(1001), synced.getPortalBikeId());
        assertEquals("4.2.0", synced.getSuiTargetVersion());
        // The pending flag is cleared once the portal data has reached the bike, and the saved row
        // equals that final bike.
        assertFalse(synced.getSyncPortalDataPending());
        assertEquals("Sport", bike.value("FrameType"));
        assertEquals("4.2.0", bike.value("SuiTargetVersion"));
        assertEquals(synced, DataLayer.await(data.bikeRepository.readBike(synced.getId())));
    }

    @Test
    public void bluetoothOffEndsInBleDisabled() {
        shadowOf(data.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the adapter off, connecting ends in an Error state holding BleDisabledException,
        // and a new scan fails with the same exception at once.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        data.bleService.connect(ADDRESS);
        DataLayer.idleUntil(() -> data.bleService.getConnectionState() instanceof BLEConnectionState.Error);
        assertTrue(((BLEConnectionState.Error) data.bleService.getConnectionState()).getThrowable() instanceof BleDisabledException);
        data.bleService.scanDevices().test().assertError(BleDisabledException.class);
    }

    @Test
    public void secondBleProcessWhilePendingIsRefused() {
        pairedBike();
        TestObserver<BikeRequest> first = data.bikeService.saveBikeData(Collections.singletonList(new LanguageCode("de"))).test();
        // The first save is still running when this one subscribes, so this one is refused
        // outright; the first then finishes, and the bike holds "de", not "fr".
        data.bikeService.saveBikeData(Collections.singletonList(new LanguageCode("fr"))).test().assertError(BleProcessAlreadyPendingException.class);
        DataLayer.idleUntil(() -> first.valueCount() > 0);
        first.assertNoErrors();
        assertEquals("de", bike.value("LanguageCode"));
    }

    @Test
    public void emptyBikeListDisconnects() {
        data.connect(ADDRESS);
        // Nothing was saved in this test, so loading finds no bikes and the open link is closed.
        data.bikeService.loadBikes();
        DataLayer.idleUntil(() -> data.bleService.getConnectionState() instanceof BLEConnectionState.DisconnectedState);
        assertTrue(data.bleService.getConnectionState() instanceof BLEConnectionState.DisconnectedState);
    }
}
