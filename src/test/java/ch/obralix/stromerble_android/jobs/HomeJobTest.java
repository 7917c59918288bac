/*
 * Drives the home screen through a Phone against the bike set up by BikeStandIn.install(). It
 * covers the welcome screen, the dashboard's values online and offline, the lock and theft-mode
 * buttons, the firmware banner, and the missing-connection instructions. Tests change a bike value
 * or its range, wait with phone.until for the screen to catch up, and then check the bike, the
 * screen, and the stored Bike read back through the repository. relaunch closes a Phone and
 * launches a new one so that persisted state can be checked. disconnect and fragment are also used
 * by DrawerJobTest.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment;
import ch.obralix.stromerble_android.features.home.BikeFragment;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.obralix.stromerble_android.features.home.instructions.InstructionsActivity;
import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateFragment;
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment;
import ch.obralix.stromerble_android.features.home.start.StartFragment;
import ch.stromer.omnibt.R;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

/** The home screen: the welcome screen, the dashboard and its actions, the instructions screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private Phone phone;

    @After
    public void disconnect() {
        disconnect(phone);
    }

    @Test
    public void welcomeScreenWithoutBikeOpensPairing() throws Exception {
        phone = Phone.signedIn();
        assertTrue(phone.texts(), fragment(phone) instanceof StartFragment);
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.titleWelcome)));

        // With no bike stored, the add button opens BikeSelectionActivity with GO_TO_SCANNING set,
        // so it lands straight on the pairing fragment.
        phone.click(R.id.bt_add_bike);
        assertTrue(phone.texts(), phone.activity() instanceof BikeSelectionActivity);
        assertTrue(phone.activity().getIntent().getBooleanExtra(BikeSelectionActivity.GO_TO_SCANNING, false));
        assertTrue(phone.texts(), fragment(phone) instanceof BikePairingFragment);
    }

    @Test
    public void dashboardShowsTheConnectedBikeThenTheStoredOneOffline() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.paired();
        assertTrue(phone.texts(), fragment(phone) instanceof BikeFragment);
        // Expected texts are derived from the bike's values. Trip time is seconds divided by 3600,
        // and average speed is distance times 3600 over seconds. For example, TripDistance 12000 m
        // and TripTime 3600 s show as 12 km, 1 h and 12.0 km/h outside the US locale.
        String[] values = {
            (String) bike.value("BluetoothAlias"),
            phone.string(R.string.homeBattery, format("%.0f", bike.value("BatteryCharge"))),
            phone.string(R.string.homeTripDistance, format("%.0f", distance(bike)), distanceUnit()),
            phone.string(R.string.homeTripTime, format("%.0f", ((Number) bike.value("TripTime")).doubleValue() / 3600)),
            phone.string(R.string.homeTripAvgSpeed, format("%.1f", distance(bike) * 3600 / ((Number) bike.value("TripTime")).doubleValue()), speedUnit()),
            phone.string(Boolean.TRUE.equals(bike.value("BikeLocked")) ? R.string.homeLocked : R.string.homeUnlocked),
        };
        for (String value : values) assertTrue(value + " on " + phone.texts(), phone.shows(value));
        // While the bike is connected, the last-updated line formatted with "-" must not appear.
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.homeLastUpdated, "-")));
        assertEquals(bike.value("BluetoothAlias"), storedBike(phone).getBluetoothAlias());

        // Out of range: the stored bike stays on the dashboard, not the bike's new values.
        bike.setValue("BatteryCharge", 20.0f);
        bike.setOutOfRange(true);
        phone.until(() -> phone.shows(phone.string(R.string.bleNotConnected)));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.bleNotConnected)));
        for (String value : values) assertTrue(value + " on " + phone.texts(), phone.shows(value));
        // The expected line is built from the stored bike's updatedAt in the default date-time
        // format, and it is checked again after the relaunch.
        String lastUpdated = phone.string(R.string.homeLastUpdated, DateFormat.getDateTimeInstance().format(storedBike(phone).getUpdatedAt()));
        assertTrue(lastUpdated + " on " + phone.texts(), phone.shows(lastUpdated));

        // The app started again while the bike is away: the stored bike.
        phone = relaunch(phone);
        phone.until(() -> phone.shows(values[0]));
        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity && fragment(phone) instanceof BikeFragment);
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.bleConnected)));
        for (String value : values) assertTrue(value + " on " + phone.texts(), phone.shows(value));
        assertTrue(lastUpdated + " on " + phone.texts(), phone.shows(lastUpdated));
    }

    @Test
    public void lockButtonUnlocksAndLocksTheBike() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.paired();
        // The bike starts locked, so the first tap must unlock it.
        assertEquals(true, bike.value("BikeLocked"));

        // The wait covers both the bike value and the label, because the bike can change before
        // the screen shows the change.
        phone.click(R.id.bt_lock).until(() -> Boolean.FALSE.equals(bike.value("BikeLocked")) && phone.shows(phone.string(R.string.homeUnlocked)));
        assertEquals(false, bike.value("BikeLocked"));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.homeUnlocked)));
        // The unlocked state is also written to the stored bike.
        assertEquals(false, storedBike(phone).getBikeLocked());

        phone.click(R.id.bt_lock).until(() -> Boolean.TRUE.equals(bike.value("BikeLocked")) && phone.shows(phone.string(R.string.homeLocked)));
        assertEquals(true, bike.value("BikeLocked"));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.homeLocked)));
    }

    @Test
    public void theftModeShownAndDisabled() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        // Theft mode is set before pairing, so the dashboard shows it from the first connection.
        bike.setValue("BikeInTheftMode", true);
        phone = Phone.paired();
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.homeTheftMode)));

        phone.click(R.id.bt_disable_theft_mode).until(() -> Boolean.FALSE.equals(bike.value("BikeInTheftMode"))
                && !phone.shows(phone.string(R.string.homeTheftMode)));
        assertEquals(false, bike.value("BikeInTheftMode"));
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.homeTheftMode)));
        assertEquals(false, storedBike(phone).getBikeInTheftMode());
    }

    @Test
    public void firmwareBannerOpensInstructionsAndStaysDismissed() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.paired();
        String current = (String) bike.value("SuiCurrentVersion");
        String target = "4.2.0"; // the portal's target for the stand-in bike
        phone.until(() -> phone.shows(phone.string(R.string.homeUpdateAvailable)));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.homeUpdateAvailable)));

        phone.click(R.id.bt_update_instructions).until(() -> phone.shows(phone.string(R.string.firmwareTargetVersion, target)));
        assertTrue(phone.texts(), phone.activity() instanceof InstructionsActivity && fragment(phone) instanceof FirmwareUpdateFragment);
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.firmwareCurrentVersion, current)));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.firmwareTargetVersion, target)));
        // Back from the instructions returns to HomeActivity, where the banner is still showing.
        phone.back();
        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity);

        phone.click(R.id.bt_dismiss_banner).until(() -> !phone.shows(phone.string(R.string.homeUpdateAvailable)));
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.homeUpdateAvailable)));
        // Dismissals are kept in the service's preferences under "firmware.update.banner-" plus
        // the bike id, as a set of target versions; this set must contain the dismissed target.
        Set<String> dismissed = phone.bikeService().preferences.getStringSet("firmware.update.banner-" + storedBike(phone).getId(), null);
        assertTrue(String.valueOf(dismissed), dismissed != null && dismissed.contains(target));

        // After relaunching and reconnecting, the banner must stay hidden, which relies on the
        // stored dismissal.
        phone = relaunch(phone);
        phone.until(() -> phone.shows(phone.string(R.string.bleConnected)) && phone.shows(phone.string(R.string.homeBattery, "")));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.bleConnected)));
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.homeUpdateAvailable)));
    }

    @Test
    public void missingConnectionInstructionsNameTheBikeAndClose() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.paired();
        // Going out of range makes the missing-connection button visible.
        bike.setOutOfRange(true);
        phone.until(() -> phone.view(R.id.bt_missing_connection).getVisibility() == View.VISIBLE);

        phone.click(R.id.bt_missing_connection).until(() -> phone.shows((String) bike.value("BluetoothAlias")));
        assertTrue(phone.texts(), phone.activity() instanceof InstructionsActivity && fragment(phone) instanceof MissingConnectionFragment);
        assertEquals(bike.value("BluetoothAlias"), phone.<android.widget.TextView>view(R.id.tv_bike_name).getText().toString());

        // The activity and fragment are kept before the tap so their state can be checked after
        // the instructions screen has closed.
        Activity instructions = phone.activity();
        MissingConnectionFragment screen = (MissingConnectionFragment) fragment(phone);
        phone.click(R.id.bt_try_again);
        // Try again must finish InstructionsActivity, return to HomeActivity, and leave the
        // fragment's view model state with no observers.
        assertTrue(instructions.isFinishing());
        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity);
        assertFalse(screen.vm.state.hasObservers());
    }

    // helpers

    static void disconnect(Phone phone) {
        // A null phone means the test failed before creating one; an IllegalStateException is read
        // as there being no home screen and so nothing to disconnect.
        try {
            if (phone != null) phone.bikeService().bleService.disconnect();
        } catch (IllegalStateException noHomeScreen) {
            // nothing connected
        }
    }

    static Fragment fragment(Phone phone) {
        // Finds the fragment in fragment_container of the front activity; the cast fails if that
        // activity is not a FragmentActivity.
        return ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Bike storedBike(Phone phone) {
        // Reads the current bike as stored, blocking through DataLayer.await.
        return DataLayer.await(phone.bikeService().bikeRepository.readBike());
    }

    private static boolean imperial() {
        // Only a default locale with the US country counts as imperial; every other country uses
        // kilometres.
        return Locale.getDefault().getCountry().equals(Locale.US.getCountry());
    }

    /** The trip distance in the unit the dashboard uses. */
    private static double distance(BikeStandIn bike) {
        // Metres are divided by 1609.344 per mile or by 1000 per kilometre; for example, 16093.44
        // m reads as 10 miles or as 16.09344 km.
        return ((Number) bike.value("TripDistance")).doubleValue() / (imperial() ? 1609.344 : 1000.0);
    }

    private String distanceUnit() {
        return phone.string(imperial() ? R.string.unitMiles : R.string.unitKilometres);
    }

    private String speedUnit() {
        return phone.string(imperial() ? R.string.unitMilesPerHour : R.string.unitKilometresPerHour);
    }

    private static String format(String format, Object value) {
        // The value is widened to a double, so integer and float bike values both fit patterns
        // like %.0f; digits and separators follow the default locale.
        return String.format(format, ((Number) value).doubleValue());
    }

    /** The app closed (its activities gone, the link dropped) and started again from the launcher. */
    static Phone relaunch(Phone old) throws Exception {
        // The link is reached through the old Phone's service, so it is dropped before that Phone
        // is closed.
        old.bikeService().bleService.disconnect();
        old.close();
        return new Phone().launch();
    }
}
