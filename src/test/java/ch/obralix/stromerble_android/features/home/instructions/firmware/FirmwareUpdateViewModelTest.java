/*
 * Checks that FirmwareUpdateViewModel does not keep the bike it saw when it was created. A bike is
 * stored and made current, the view model is built, and the stored version is then changed; a
 * FetchBikeEvent must then yield a state carrying the new version.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import static org.junit.Assert.assertEquals;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateViewModelTest {
    @Test
    public void eachFetchReadsTheStoredBikeAnew() {
        DataLayer data = new DataLayer();
        Bike bike = new Bike();
        bike.setBluetoothAddress("E8:EB:1B:00:00:05");
        bike.setSuiCurrentVersion("4.1.0");
        bike = data.bikeRepository.saveBike(bike).blockingGet();
        data.bikeRepository.saveCurrentBikeId(bike.getId());
        FirmwareUpdateViewModel vm = new FirmwareUpdateViewModel(data.bikeService);

        bike.setSuiCurrentVersion("4.2.0");
        data.bikeRepository.saveBike(bike).blockingGet();
        vm.performAction(FirmwareUpdateEvent.FetchBikeEvent.INSTANCE);
        // Asserting straight after performAction could find the state still null or stale, so this
        // first lets queued work run until the new version appears.
        DataLayer.idleUntil(() -> vm.state.getValue() != null && "4.2.0".equals(version(vm)));
        assertEquals("4.2.0", version(vm));
    }

    private static String version(FirmwareUpdateViewModel vm) {
        // The cast assumes InitialState; any other state fails the test with a ClassCastException.
        return ((FirmwareUpdateState.InitialState) vm.state.getValue()).getBikeRequest().getBike().getSuiCurrentVersion();
    }
}
