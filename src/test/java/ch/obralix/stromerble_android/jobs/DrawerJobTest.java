/*
 * Runs the home screen's navigation drawer through a Phone. The manual item must open the
 * downloaded PDF in a viewer through a content uri, each drawer item must show its fragment with
 * back returning to the dashboard, and logout must end on the sign-in page. The helpers open the
 * drawer before firing a menu item, optionally follow the resulting navigation, and step the
 * drawer's slide frame by frame. Each test stores its Phone in a field so the @After method can
 * drop the Bluetooth link.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment;
import ch.obralix.stromerble_android.features.contact.ContactFragment;
import ch.obralix.stromerble_android.features.help.HelpFragment;
import ch.obralix.stromerble_android.features.home.BikeFragment;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.obralix.stromerble_android.features.legal.LegalNoticeFragment;
import ch.obralix.stromerble_android.features.onboarding.OnboardingActivity;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment;
import ch.stromer.omnibt.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;
import standins.PortalServer;

/** The home screen's navigation drawer: its screens, the manual, logout. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {
    /**
     * Items that are hidden until a bike is paired; before pairing, the welcome item is visible
     * and checked instead.
     */
    private static final int[] BIKE_ITEMS = {R.id.menu_bike, R.id.menu_bike_profile, R.id.menu_my_stromer, R.id.menu_servicebook};
    /**
     * Items that are visible whether or not a bike is paired.
     */
    private static final int[] ALWAYS_ITEMS = {R.id.menu_help, R.id.menu_contact, R.id.menu_legal, R.id.menu_logout};
    /**
     * Set by each test; it stays null if a test fails before creating its Phone, and disconnect
     * tolerates that.
     */
    private Phone phone;

    @After
    public void disconnect() {
        // HomeJobTest.disconnect skips a null phone and treats an IllegalStateException as nothing
        // connected.
        HomeJobTest.disconnect(phone);
    }

    @Test
    public void manualDownloadOpensThePdfInAViewer() throws Exception {
        BikeStandIn.install();
        phone = Phone.paired();
        HomeActivity home = (HomeActivity) phone.activity();

        // tap without follow keeps HomeActivity in front, so the download indicator can be checked
        // and its started activity peeked.
        tap(R.id.menu_my_stromer);
        assertEquals(View.VISIBLE, phone.view(R.id.sli_file_download).getVisibility());
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        phone.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(home).getNextStartedActivity();
        // The intent itself is the failure message, so a failure shows what was started instead.
        assertTrue(String.valueOf(viewer), viewer != null && Intent.ACTION_VIEW.equals(viewer.getAction()));
        assertEquals("application/pdf", viewer.getType());
        Uri uri = viewer.getData();
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .manuals; sharedFile later passes this same
        // authority back to FileProvider.
        assertEquals(phone.app.getPackageName() + ".manuals", uri.getAuthority());
        // The viewer can read the content uri only because this flag grants it access.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Once the viewer has been launched, the download indicator is hidden again.
        assertEquals(View.GONE, phone.view(R.id.sli_file_download).getVisibility());

        byte[] manual; // the stand-in bike is an ST5 (model 7)
        // The manual is fetched straight from PortalServer with OkHttp, so the cached file behind
        // the uri can be compared with it byte for byte.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(PortalServer.BASE_URL + "/app/manual/st1-k-st5-omniinterfaceb").build()).execute()) {
            manual = response.body().bytes();
        }
        assertArrayEquals(manual, Files.readAllBytes(sharedFile(uri).toPath()));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackLeadsToTheDashboard() throws Exception {
        // The bike is installed but not paired, because the user is only signed in; the drawer
        // therefore starts in its no-bike form.
        BikeStandIn bike = BikeStandIn.install();
        phone = Phone.signedIn();
        Menu menu = navigation().getMenu();
        assertTrue(menu.findItem(R.id.menu_welcome).isVisible() && menu.findItem(R.id.menu_welcome).isChecked());
        for (int id : BIKE_ITEMS) assertFalse(name(id), menu.findItem(id).isVisible());
        for (int id : ALWAYS_ITEMS) assertTrue(name(id), menu.findItem(id).isVisible());

        // After pairing, the welcome item is hidden, the bike item is checked, and all eight items
        // in the two arrays are visible.
        pair(bike);
        menu = navigation().getMenu();
        assertFalse(menu.findItem(R.id.menu_welcome).isVisible());
        assertTrue(menu.findItem(R.id.menu_bike).isChecked());
        for (int id : BIKE_ITEMS) assertTrue(name(id), menu.findItem(id).isVisible());
        for (int id : ALWAYS_ITEMS) assertTrue(name(id), menu.findItem(id).isVisible());

        // items and screens are parallel arrays: index i pairs a menu item with the fragment class
        // it must show. menu_bike comes last, so the loop ends on the dashboard.
        int[] items = {R.id.menu_bike_profile, R.id.menu_servicebook, R.id.menu_help, R.id.menu_contact, R.id.menu_legal, R.id.menu_bike};
        Class<?>[] screens = {BikeProfileFragment.class, ServiceBookFragment.class, HelpFragment.class, ContactFragment.class,
                LegalNoticeFragment.class, BikeFragment.class};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertTrue(name(items[i]) + ": " + phone.texts(), screens[i].isInstance(HomeJobTest.fragment(phone)));
            // Robolectric draws no frames, so the close animation is stepped by hand before
            // isDrawerOpen can report the final state.
            settleDrawer();
            assertFalse(drawer().isDrawerOpen(GravityCompat.END));
            // Selecting menu_bike already shows the dashboard, so there is no back step to check.
            if (items[i] == R.id.menu_bike) continue;
            phone.back();
            assertTrue(name(items[i]) + " back: " + phone.texts(), HomeJobTest.fragment(phone) instanceof BikeFragment);
            // Going back also moves the drawer's check mark back to the bike item.
            assertTrue(navigation().getMenu().findItem(R.id.menu_bike).isChecked());
        }

        // Back with the drawer open closes it, and leaves the dashboard where it is.
        HomeActivity home = (HomeActivity) phone.activity();
        // The drawer is opened without animation, so it is open at once; back must then close it
        // instead of finishing HomeActivity.
        drawer().openDrawer(GravityCompat.END, false);
        phone.back();
        settleDrawer();
        assertFalse(drawer().isDrawerOpen(GravityCompat.END));
        assertFalse(home.isFinishing());
        assertTrue(phone.texts(), phone.activity() == home && HomeJobTest.fragment(phone) instanceof BikeFragment);
    }

    @Test
    public void logoutLeadsToTheSignInPageSignedOut() throws Exception {
        // No bike is installed here; a signed-in user is enough for logout.
        phone = Phone.signedIn();
        HomeActivity home = (HomeActivity) phone.activity();
        select(R.id.menu_logout);
        // Logout must finish HomeActivity, show the authorize page in OnboardingActivity, and
        // clear the login state.
        assertTrue(home.isFinishing());
        assertTrue(phone.texts(), phone.activity() instanceof OnboardingActivity);
        assertTrue(phone.texts(), phone.shows("https://localhost:8443/oauth/authorize?"));
        assertFalse(home.userRepository.isLoggedIn());

        // A fresh launch must land on the sign-in page as well, so the logged-out state has to
        // outlive the finished activity.
        phone = new Phone().launch();
        assertTrue(phone.texts(), phone.activity() instanceof OnboardingActivity);
        assertTrue(phone.texts(), phone.shows("https://localhost:8443/oauth/authorize?"));
    }

    // helpers

    private DrawerLayout drawer() {
        return phone.view(R.id.dl_activity_home);
    }

    private NavigationView navigation() {
        return phone.view(R.id.nv_navigation);
    }

    /** The user opens the drawer and taps the item. */
    private void select(int id) {
        tap(id);
        phone.follow();
    }

    private void tap(int id) {
        // The drawer opens without animation, and the item is fired as a tap would fire it;
        // performIdentifierAction returns false when no item has that id, which fails the
        // assertion.
        drawer().openDrawer(GravityCompat.END, false);
        assertTrue(navigation().getMenu().performIdentifierAction(id, 0));
    }

    /** Lets the drawer's slide run its course: the frames Robolectric doesn't draw. */
    private void settleDrawer() {
        DrawerLayout drawer = drawer();
        // 60 frames of 16 ms, 960 ms in all: each computeScroll advances the drawer's scroller,
        // and idling the main looper runs whatever that frame posted.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Pairs the stand-in bike from the welcome screen, as Phone.paired() does. */
    private void pair(BikeStandIn bike) {
        // The location permission is granted up front, so tapping add bike starts the scan without
        // a permission prompt.
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.click(R.id.bt_add_bike).until(() -> phone.shows(BikeStandIn.DEFAULT_NAME));
        ListView bikes = phone.view(R.id.lv_scanned_bikes);
        // Taps the first row, at position 0 with id 0.
        bikes.performItemClick(bikes.getChildAt(0), 0, 0);
        // homeBattery is formatted with an empty value, so the wait does not depend on the bike's
        // charge.
        phone.until(() -> phone.activity() instanceof HomeActivity && phone.shows(phone.string(R.string.bleConnected))
                && phone.shows(phone.string(R.string.homeBattery, "")));
        assertTrue(phone.texts(), phone.shows((String) bike.value("BluetoothAlias")));
    }

    /** The file of the app's cache that its FileProvider shares under that uri. */
    private File sharedFile(Uri uri) throws Exception {
        // Files.walk holds directory handles open, so try-with-resources closes its stream.
        try (Stream<Path> files = Files.walk(phone.app.getCacheDir().toPath())) {
            // A cached file matches when FileProvider gives it the same uri under that authority;
            // files outside the provider's paths yield null and never match. If nothing matches,
            // an AssertionError names the uri.
            return files.map(Path::toFile).filter(File::isFile)
                    .filter(f -> uri.equals(sharedUri(uri.getAuthority(), f)))
                    .findFirst().orElseThrow(() -> new AssertionError("No cached file behind " + uri));
        }
    }

    private Uri sharedUri(String authority, File file) {
        try {
            // getUriForFile throws IllegalArgumentException for a file that none of the provider's
            // paths cover; null marks such a file as not shared.
            return FileProvider.getUriForFile(phone.app, authority, file);
        } catch (IllegalArgumentException notShared) {
            return null;
        }
    }

    private String name(int id) {
        // The resource entry name, such as menu_help, labels the assertion messages.
        return phone.app.getResources().getResourceEntryName(id);
    }
}
