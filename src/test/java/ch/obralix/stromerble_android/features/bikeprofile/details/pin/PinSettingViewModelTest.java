/*
 * Checks when the PIN pattern screen enables its continue action as digits are drawn; the view
 * model is built with 4 and the bike service, and no link is opened.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.obralix.stromerble_android.DataLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class PinSettingViewModelTest {
    private DataLayer data;
    private PinSettingViewModel vm;

    @Before
    public void setUp() {
        BikeStandIn.install();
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
        // This state is read again after each later draw, so it reflects input that came after it
        // was taken: continue is off after 1, 5, 9 and a second 5, and on only once 7 is added.
        PinSettingViewState.FirstInputState first = (PinSettingViewState.FirstInputState) vm.state.getValue();
        assertFalse(first.getEnableContinue());
        draw(5);
        assertFalse(first.getEnableContinue());
        draw(7);
        assertTrue(first.getEnableContinue());
    }
}
