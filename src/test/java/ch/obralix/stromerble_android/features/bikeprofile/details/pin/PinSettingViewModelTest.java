package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class PinSettingViewModelTest {
    private BikeStandIn bike;
    private DataLayer data;
    private PinSettingViewModel vm;

    @Before
    public void setUp() {
        bike = BikeStandIn.install();
        data = new DataLayer();
        vm = new PinSettingViewModel(4, data.bikeService);
    }

    @After
    public void disconnect() {
        data.bleService.disconnect();
    }

    private void draw(int... digits) {
        for (int digit : digits) {
            vm.performAction(new PinSettingViewEvent.AddDigitEvent(digit));
        }
    }

    @Test
    public void aPatternShorterThanTheMinimumCannotContinue() {
        draw(1, 5, 9);
        PinSettingViewState.FirstInputState first = (PinSettingViewState.FirstInputState) vm.state.getValue();
        assertFalse(first.getEnableContinue());
        draw(5);
        assertFalse(first.getEnableContinue());
        draw(7);
        assertTrue(first.getEnableContinue());
    }

    @Test
    public void aDifferentSecondEntryIsRefusedAndNothingIsWrittenToTheBike() {
        data.connect(BikeStandIn.DEFAULT_ADDRESS);
        Bike read = DataLayer.await(data.bikeService.fetchFromBleAndMergeAndSaveBike(new Bike(), false));
        data.bikeRepository.saveCurrentBikeId(read.getId());
        int frames = bike.receivedFrames().size();
        draw(1, 5, 9, 7);
        vm.performAction(PinSettingViewEvent.ContinueEvent.INSTANCE);
        draw(1, 5, 9, 8);
        vm.performAction(PinSettingViewEvent.ContinueEvent.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(PinSettingViewState.WrongPinState.INSTANCE, vm.state.getValue());
        assertEquals(frames, bike.receivedFrames().size());
        assertEquals("1234", bike.value("UserPIN"));
    }
}
