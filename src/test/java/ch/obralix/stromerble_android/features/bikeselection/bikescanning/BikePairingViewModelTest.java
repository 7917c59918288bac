package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import ch.obralix.stromerble_android.DataLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class BikePairingViewModelTest {
    private DataLayer data;

    @Before
    public void setUp() {
        BikeStandIn.install().setOutOfRange(true);
        data = new DataLayer();
        shadowOf(data.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void disconnect() {
        data.bleService.disconnect();
    }

    @Test
    public void aScanThatFindsNoBikeEndsInTheTimeoutStateAndCanBeRetried() {
        BikePairingViewModel vm = new BikePairingViewModel(data.bleService, data.bikeService, 1);
        List<BikePairingViewState> states = new ArrayList<>();
        vm.subscribeForViewStateUpdates(state -> {
            states.add(state);
            return Unit.INSTANCE;
        });

        vm.performAction(BikePairingEvent.ScanBikesEvent.INSTANCE);
        DataLayer.idleUntil(() -> states.contains(BikePairingViewState.ScanningTimeoutState.INSTANCE));
        assertEquals(Arrays.asList(new BikePairingViewState.ScanningState(), BikePairingViewState.ScanningTimeoutState.INSTANCE), states);

        vm.performAction(BikePairingEvent.ScanBikesEvent.INSTANCE);
        DataLayer.idleUntil(() -> states.size() == 4);
        assertEquals(Arrays.asList(new BikePairingViewState.ScanningState(), BikePairingViewState.ScanningTimeoutState.INSTANCE,
                new BikePairingViewState.ScanningState(), BikePairingViewState.ScanningTimeoutState.INSTANCE), states);
    }
}
