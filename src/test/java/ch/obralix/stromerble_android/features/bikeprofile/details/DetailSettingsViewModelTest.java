/*
 * Checks that when the bike refuses a time format write, the time format view model ends in an
 * error state. That state shows the BLE set error and puts the selection back to the bike's
 * 24-hour choice, while the bike's value stays 1. setUp reads the bike, saves it and makes it
 * current, and the link is closed after the test.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.model.TimeFormatOption;
import ch.stromer.omnibt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class DetailSettingsViewModelTest {
    private BikeStandIn bike;
    private DataLayer data;

    @Before
    public void setUp() {
        bike = BikeStandIn.install();
        data = new DataLayer();
        data.connect(BikeStandIn.DEFAULT_ADDRESS);
        Bike read = DataLayer.await(data.bikeService.fetchFromBleAndMergeAndSaveBike(new Bike(), false));
        data.bikeRepository.saveCurrentBikeId(read.getId());
    }

    @After
    public void disconnect() {
        data.bleService.disconnect();
    }

    @Test
    public void aSettingTheBikeRefusesShowsTheErrorAndKeepsTheBikesChoice() {
        bike.refuseSets("TimeFormat", 34);
        TimeFormatViewModel vm = new TimeFormatViewModel(data.bikeService);
        // Asks for the 12-hour format, which the bike answers with error 34.
        vm.performAction(new DetailSettingsViewEvent.SaveEvent(TimeFormatOption.FORMAT12H.ordinal()));
        DataLayer.idleUntil(() -> vm.state.getValue() instanceof DetailSettingsViewState.ErrorState);
        DetailSettingsViewState.ErrorState error = (DetailSettingsViewState.ErrorState) vm.state.getValue();
        assertTrue(error.getShowError());
        assertEquals(Integer.valueOf(R.string.infoBleSetError), error.getMessageRes());
        // The index is the bike's value, not the one asked for, so the screen shows what the bike
        // really uses.
        assertEquals(Integer.valueOf(TimeFormatOption.FORMAT24H.ordinal()), error.getSelectedIndex());
        assertEquals(1, bike.value("TimeFormat"));
    }
}
