/*
 * Collects every view state the dashboard's view model emits and checks the banner it builds from
 * a stored bike. It covers formatting by default locale, the fallbacks for a bike with no values,
 * and no update banner when the current and target versions match. It also checks that a failed
 * fetch does not stop later fetches. The default locale is put back and the subscription disposed
 * after each test, so neither leaks into the next.
 */
package ch.obralix.stromerble_android.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.home.model.HomeData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's view model on the real bike service, with the bike as stored (no link). */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private final Locale locale = Locale.getDefault();
    private DataLayer data;
    private final List<HomeViewState> states = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        data = new DataLayer();
    }

    @After
    public void tearDown() {
        if (subscription != null) subscription.dispose();
        Locale.setDefault(locale);
    }

    private void store(Bike bike) {
        Bike saved = data.bikeRepository.saveBike(bike).blockingGet();
        // Made current so the view model opened next shows this bike.
        data.bikeRepository.saveCurrentBikeId(saved.getId());
    }

    /** A fresh dashboard view model, as the screen opens, once its first state is in. */
    private void open() {
        // Drops the previous view model's subscription and clears the states, so the list holds
        // only this screen's states.
        if (subscription != null) subscription.dispose();
        states.clear();
        HomeViewModel vm = new HomeViewModel(data.bikeService, 0);
        subscription = vm.subscribeForHomeViewStateUpdates(state -> {
            states.add(state);
            return kotlin.Unit.INSTANCE;
        });
        // Early states may lack a banner, so the wait ends only once the latest state has one.
        DataLayer.idleUntil(() -> !states.isEmpty() && states.get(states.size() - 1).getBannerState() != null);
    }

    private HomeData shown() {
        return states.get(states.size() - 1).getBannerState();
    }

    @Test
    public void dataTextOfStoredBikeByLocaleAndDefaultsWithoutValues() {
        Bike bike = new Bike();
        bike.setBluetoothAddress("E8:EB:1B:00:00:01");
        bike.setBluetoothAlias("Bolt");
        bike.setBatteryCharge(87.4f);
        bike.setTripDistance(16093L);
        bike.setTripTime(5400L);
        bike.setBikeLocked(false);
        bike.setBikeInTheftMode(true);
        store(bike);

        Locale.setDefault(Locale.US);
        open();
        // Without a link, the first state is the disabled one.
        assertTrue(states.get(0) instanceof HomeViewState.DisabledState);
        HomeData us = shown();
        assertEquals("Bolt", us.getBluetoothAlias());
        assertEquals("87", us.getBatteryCharge());
        // 16093 m is 10.0 miles or 16.1 km, and 16093 m over 5400 s is 6.7 mph or 10.7 km/h, which
        // the German locale writes with a comma; 5400 s is 1.5 h, shown as "2", and 87.4 shows as
        // "87".
        assertEquals("10", us.getTripDistance());
        assertEquals("6.7", us.getTripAvgSpeed());
        assertEquals("2", us.getTripTime());
        assertFalse(us.getLocked());
        assertTrue(us.getInTheftMode());
        assertTrue(us.getImperial());

        Locale.setDefault(Locale.GERMANY);
        open();
        HomeData de = shown();
        assertEquals("16", de.getTripDistance());
        assertEquals("10,7", de.getTripAvgSpeed());
        assertFalse(de.getImperial());

        Bike empty = new Bike();
        empty.setBluetoothAddress("E8:EB:1B:00:00:02");
        // Only an address is set, so every banner field checked below falls back to its default.
        store(empty);
        open();
        HomeData defaults = shown();
        assertEquals("Stromer", defaults.getBluetoothAlias());
        assertEquals("0", defaults.getBatteryCharge());
        assertEquals("0", defaults.getTripDistance());
        assertEquals("0", defaults.getTripTime());
        assertTrue(defaults.getLocked());
        assertFalse(defaults.getInTheftMode());
        assertNull(defaults.getLastUpdated());
        assertFalse(defaults.getUpdateAvailable());
    }

    @Test
    public void noUpdateBannerWhenTheBikeRunsThePortalsTarget() {
        Bike bike = new Bike();
        bike.setBluetoothAddress("E8:EB:1B:00:00:03");
        bike.setSuiCurrentVersion("1.4");
        bike.setSuiTargetVersion("1.4");
        store(bike);
        open();
        assertFalse(shown().getUpdateAvailable());
    }

    @Test
    public void aFailedFetchLeavesLaterFetchesWorking() {
        HomeViewModel vm = new HomeViewModel(data.bikeService, 0);
        subscription = vm.subscribeForHomeViewStateUpdates(state -> {
            states.add(state);
            return kotlin.Unit.INSTANCE;
        });
        // No bike is stored, so fetching fails; two error states mean the explicit fetch failed
        // too, and no banner is shown.
        DataLayer.idleUntil(() -> !states.isEmpty());
        vm.performAction(HomeViewEvent.FetchBikeDataEvent.INSTANCE);
        DataLayer.idleUntil(() -> states.stream().filter(state -> state instanceof HomeViewState.ErrorState).count() >= 2);
        assertNull(shown());

        Bike bike = new Bike();
        bike.setBluetoothAddress("E8:EB:1B:00:00:04");
        bike.setBluetoothAlias("Later");
        store(bike);
        // After the failure, the same view model fetches again and now shows the stored bike, so
        // the error did not end its fetch handling.
        vm.performAction(HomeViewEvent.FetchBikeDataEvent.INSTANCE);
        DataLayer.idleUntil(() -> shown() != null);
        assertEquals("Later", shown().getBluetoothAlias());
    }
}
