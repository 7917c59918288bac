/*
 * Tests BikeApiRepository against PortalServer, a local portal started once for the class. Each
 * test builds a fresh DataLayer and signs in first. The tests cover registration, the diff and
 * what it posts, fetching the service book, failures for unknown bikes, and parsing the portal's
 * UTC dates.
 */
package ch.obralix.stromerble_android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.data.api.model.ServiceBook;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.internal.factories.APIModule;
import ch.obralix.stromerble_android.internal.factories.GsonFactory;

import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import standins.PortalServer;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
public class BikeApiRepositoryTest {
    private DataLayer data;

    @BeforeClass
    public static void startStandIns() {
        // Started before any DataLayer exists, so sign-in and API calls have a server to reach.
        StandIns.start();
    }

    @Before
    public void signIn() throws Exception {
        // A new graph for each test keeps tokens and cached devices from carrying over between
        // tests.
        data = new DataLayer();
        data.signIn();
    }

    private static Bike bike(String address) {
        Bike bike = new Bike();
        bike.setBluetoothAddress(address);
        bike.setBluetoothAlias("Mine");
        bike.setSuiCurrentVersion("4.1.0");
        // The setter's spelling is used as it stands, and the same key, `total_distace`, is
        // checked in the posted JSON below.
        bike.setTotalDistace(1234567L);
        return bike;
    }

    @Test
    public void bikeIsRegisteredDiffedAndItsServiceBookFetched() {
        Bike bike = DataLayer.await(data.bikeApiRepository.registerBike(bike("E8:EB:1B:11:22:33")));
        assertEquals(Long.valueOf(1001), bike.getPortalBikeId());
        assertEquals("WSTR5K0000001", bike.getVin());
        assertTrue(bike.getSyncPortalDataPending());

        long before = System.currentTimeMillis();
        // Cleared so that only the diff can supply the target version checked next.
        bike.setSuiTargetVersion(null);
        bike = DataLayer.await(data.bikeApiRepository.requestBikeDiff(bike));
        assertEquals("4.2.0", bike.getSuiTargetVersion());
        assertEquals("Sport", bike.getFrameType());
        long diffIn = bike.getDiffFrom().getTime() - before;
        // The diff time should be about 15 min ahead: 900,000 ms, allowing 1 s of clock slack
        // below (899,000) and 5 s for the round trip above (905,000).
        assertTrue(diffIn >= 15 * 60_000 - 1000 && diffIn <= 15 * 60_000 + 5000);
        // `postedData(1001)` returns what the diff sent for that bike.
        assertEquals("Mine", PortalServer.postedData(1001).get("bluetooth_alias").getAsString());
        assertEquals(1234567L, PortalServer.postedData(1001).get("total_distace").getAsLong());

        ServiceBook book = DataLayer.await(data.bikeApiRepository.fetchServiceInfo(1001));
        assertEquals("4.2.0-", book.getFirmware());
        assertEquals(2, book.getEntries().size());
    }

    @Test
    public void unknownBikesAreNeitherRegisteredNorDiffed() {
        // `await` is not used here because it asserts no errors. `errors().get(0)` throws if the
        // call succeeded or did not finish within 10 s.
        Throwable error = data.bikeApiRepository.registerBike(bike("00:11:22:33:44:55")).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertEquals(404, ((HttpException) error).code());

        // A failed diff hands the bike on unchanged, without a new diff time.
        Bike unknown = bike("00:11:22:33:44:55");
        // A portal id is set so the diff is attempted even though registration failed.
        unknown.setPortalBikeId(999L);
        Bike diffed = DataLayer.await(data.bikeApiRepository.requestBikeDiff(unknown));
        assertNull(diffed.getDiffFrom());
        assertNull(diffed.getSuiTargetVersion());
    }

    @Test
    public void thePortalsUtcTimesKeepTheirInstantInThePhonesZone() {
        TimeZone zone = TimeZone.getDefault();
        // Zurich is UTC+1 in March. If the parser read the time as local, 14:15Z would come out as
        // 13:15Z and fail the assertion.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"));
        try {
            Date date = new GsonFactory(new APIModule()).get().fromJson("\"2020-03-02T14:15:00.000Z\"", Date.class);
            assertEquals(Instant.parse("2020-03-02T14:15:00Z"), date.toInstant());
        } finally {
            // Restores the zone so tests that run later see the original default.
            TimeZone.setDefault(zone);
        }
    }
}
