/*
 * Drives the bike profile screens end to end under Robolectric against a simulated bike
 * (BikeStandIn), checking that each screen shows the bike's current values and that edits reach
 * the bike. Each test installs the bike, pairs a phone and opens the profile through openProfile,
 * which goes through the drawer and then waits until the name field is enabled. The helpers choose
 * and draw drive the detail and PIN screens and always finish back on the profile. front reads
 * which fragment the home screen's container holds, and the tests use it to tell the profile
 * screen from the others.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment;
import ch.stromer.omnibt.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @Test
    public void theProfileShowsTheBikesValuesAndSavesTheEditedOnesToTheBike() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        Phone phone = Phone.paired();
        openProfile(phone);
        EditText name = phone.view(R.id.et_bike_name);
        assertEquals("My Bike", name.getText().toString());
        // The bike stores TorqueSensor as 0.6, and the screen shows it as 60, so the float is
        // shown as a percentage.
        assertShows(phone, R.string.profileTorqueSensor, 60);
        assertShows(phone, R.string.profileBrakeSensor, 50);
        assertShows(phone, R.string.profileTuningSpeed, 2);
        assertShows(phone, R.string.profileTuningTorque, 3);
        assertShows(phone, R.string.profileTuningAgility, 1);

        // With that mapping, a seek bar progress of 70 must reach the bike as 0.7, which the
        // assertion after the save checks.
        name.setText("Evening Ride");
        ((SeekBar) phone.view(R.id.sb_torque_sensor)).setProgress(70);
        ((SeekBar) phone.view(R.id.sb_tuning_speed)).setProgress(4);
        // Saving writes asynchronously, so the test waits for the alias on the bike and for the
        // name field to be enabled again, which marks the form as usable after the save.
        phone.click(R.id.bt_save_profile).until(() -> "Evening Ride".equals(bike.value("BluetoothAlias")) && name.isEnabled());
        assertEquals("Evening Ride", bike.value("BluetoothAlias"));
        assertEquals(0.7f, (Float) bike.value("TorqueSensor"), 0.001f);
        // BrakeSensor, TuningTorque and TuningAgility were not edited, so they must keep the
        // bike's values (0.5, 3 and 1).
        assertEquals(0.5f, (Float) bike.value("BrakeSensor"), 0.001f);
        assertEquals(4, bike.value("TuningSpeed"));
        assertEquals(3, bike.value("TuningTorque"));
        assertEquals(1, bike.value("TuningAgility"));

        // Reads the bike back through the app's own repository to show that the save also updated
        // the app's stored copy, where TuningSpeed is a Short.
        Bike stored = DataLayer.await(phone.bikeService().bikeRepository.readBike());
        assertEquals("Evening Ride", stored.getBluetoothAlias());
        assertEquals(Short.valueOf((short) 4), stored.getTuningSpeed());
        // Leaving and reopening the profile must show the saved values (70 and 4), not the ones
        // read when the screen first opened.
        phone.back();
        openProfile(phone);
        assertEquals("Evening Ride", ((EditText) phone.view(R.id.et_bike_name)).getText().toString());
        assertShows(phone, R.string.profileTorqueSensor, 70);
        assertShows(phone, R.string.profileTuningSpeed, 4);
    }

    @Test
    public void eachDetailSettingShowsTheBikesChoiceAndSavesAnotherToTheBike() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        Phone phone = Phone.paired();
        openProfile(phone);

        // The bike starts with AutoLockEnabled true and AutoStandbyTime 300, which shows as row 1.
        // Picking row 0 must write both off: false and 0.
        choose(phone, R.id.bt_auto_lock, R.string.titleAutolock, 1, 0);
        assertEquals(false, bike.value("AutoLockEnabled"));
        assertEquals(0, bike.value("AutoStandbyTime"));

        // LanguageCode "en" is row 0, and row 1 writes "de".
        choose(phone, R.id.bt_language, R.string.titleLanguage, 0, 1);
        assertEquals("de", bike.value("LanguageCode"));

        choose(phone, R.id.bt_distance_unit, R.string.titleDistanceUnit, 0, 1);
        assertEquals(1, bike.value("DistanceUnit"));

        // TimeFormat 1 is shown at row 0 and row 1 writes 0, so this list's rows run opposite to
        // the stored value.
        choose(phone, R.id.bt_time_format, R.string.titleTimeFormat, 0, 1);
        assertEquals(0, bike.value("TimeFormat"));
    }

    @Test
    public void aNewPinDrawnTwiceIsWrittenToTheBikeADifferentSecondOneIsRefused() throws Exception {
        BikeStandIn bike = BikeStandIn.install();
        Phone phone = Phone.paired();
        openProfile(phone);
        phone.click(R.id.bt_change_pin);
        assertEquals(phone.string(R.string.titleChangePin), ((TextView) phone.view(R.id.tv_title)).getText().toString());

        // The frame count is taken before drawing any PIN, so the check below can show that a
        // mismatched confirmation sends nothing to the bike.
        int frames = bike.receivedFrames().size();
        draw(phone, 1, 5, 9, 7);
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.changePinConfirm)));
        // The confirmation ends in 8 instead of 7, so the screen must report a wrong PIN and the
        // bike must keep its default "1234".
        draw(phone, 1, 5, 9, 8);
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.changePinWrongPin)));
        assertEquals("nothing written", frames, bike.receivedFrames().size());
        assertEquals("1234", bike.value("UserPIN"));

        // Two equal draws write "2468" and close the PIN screen, which the wait on the profile
        // fragment confirms.
        draw(phone, 2, 4, 6, 8);
        draw(phone, 2, 4, 6, 8);
        phone.until(() -> front(phone) instanceof BikeProfileFragment);
        assertEquals("2468", bike.value("UserPIN"));
        assertTrue(phone.texts(), front(phone) instanceof BikeProfileFragment);
    }

    /** Opens the bike profile from the drawer and waits until the bike's values can be edited. */
    static void openProfile(Phone phone) {
        openFromDrawer(phone, R.id.menu_bike_profile);
        awaitEditableProfile(phone);
    }

    private static void awaitEditableProfile(Phone phone) {
        // The assertion repeats the wait's condition, so if the wait ends without it, the test
        // fails here with the screen's texts as the message.
        phone.until(() -> front(phone) instanceof BikeProfileFragment && phone.view(R.id.et_bike_name).isEnabled());
        assertTrue(phone.texts(), front(phone) instanceof BikeProfileFragment && phone.view(R.id.et_bike_name).isEnabled());
    }

    /** The screen shown in the home screen's fragment container. */
    static Fragment front(Phone phone) {
        // Gives null when the container is empty, and the callers' instanceof checks then come out
        // false.
        return ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void openFromDrawer(Phone phone, int item) {
        ((DrawerLayout) phone.view(R.id.dl_activity_home)).openDrawer(GravityCompat.END);
        phone.follow();
        // performIdentifierAction returns true only when the menu item was found and handled, so a
        // missing item fails here.
        assertTrue(((NavigationView) phone.view(R.id.nv_navigation)).getMenu().performIdentifierAction(item, 0));
        phone.follow();
    }

    private static void assertShows(Phone phone, int format, int value) {
        assertTrue(phone.texts(), phone.shows(phone.string(format, value)));
    }

    /** From the profile: opens the setting, sees the bike's choice checked, picks another and saves; back on the profile. */
    private static void choose(Phone phone, int button, int title, int bikesChoice, int choice) {
        phone.click(button);
        assertTrue(phone.texts(), front(phone) instanceof DetailSettingsFragment);
        ListView list = phone.view(R.id.list);
        // Waits for the save button to be enabled, which the test takes as the sign that the
        // screen has the bike's choice. Only then is the checked row compared.
        phone.until(() -> phone.view(R.id.bt_save).isEnabled());
        assertTrue(phone.texts(), phone.view(R.id.bt_save).isEnabled());
        assertEquals(phone.string(title), ((TextView) phone.view(R.id.tv_title)).getText().toString());
        assertEquals(phone.texts(), bikesChoice, list.getCheckedItemPosition());
        // getChildAt(choice) assumes the list's rows are laid out in order from the top, so the
        // row view at index choice is the item at that position.
        list.performItemClick(list.getChildAt(choice), choice, choice);
        phone.click(R.id.bt_save);
        awaitEditableProfile(phone);
    }

    private static void draw(Phone phone, int... digits) {
        // Index 0 holds 0 so that digit d maps straight to buttons[d] for the digits 1 to 9.
        int[] buttons = {0, R.id.btn_pin_1, R.id.btn_pin_2, R.id.btn_pin_3, R.id.btn_pin_4, R.id.btn_pin_5,
                R.id.btn_pin_6, R.id.btn_pin_7, R.id.btn_pin_8, R.id.btn_pin_9};
        for (int digit : digits) phone.click(buttons[digit]);
        // Continue must be enabled once the digits are entered, before it is clicked.
        assertTrue(phone.texts(), phone.view(R.id.bt_continue).isEnabled());
        phone.click(R.id.bt_continue);
    }
}
