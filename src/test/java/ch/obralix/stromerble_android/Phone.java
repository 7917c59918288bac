package ch.obralix.stromerble_android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.stromer.omnibt.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standins.BikeStandIn;
import standins.StandIns;

/** The app as the phone runs it: launched from its launcher, following the activities it starts. */
public final class Phone {
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Phone() {
        StandIns.start();
        DataLayer.forgetStaticBikeDevices();
    }

    /** A tap on the launcher icon. */
    public Phone launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the intent names, then whatever it starts itself. */
    public Phone start(Intent intent) {
        try {
            stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return follow();
    }

    /** The screen in front: the newest activity that hasn't finished. */
    public Activity activity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) return activity;
        }
        throw new IllegalStateException("No activity left");
    }

    /** Lets the app run (its activities' lifecycle settled), then starts the activities it asked for in this app's package (others stay on the started list). */
    public Phone follow() {
        settle();
        run(() -> false, 300);
        for (int i = 0; i < stack.size(); i++) {
            Intent next = shadowOf(stack.get(i).get()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                return start(shadowOf(stack.get(i).get()).getNextStartedActivity());
            }
        }
        return this;
    }

    /** As the phone does: finished activities destroyed, those the front one covers paused, the front one resumed. */
    private void settle() {
        Activity front = stack.stream().map(ActivityController::get).filter(a -> !a.isFinishing()).reduce((a, b) -> b).orElse(null);
        for (ActivityController<? extends Activity> controller : stack) {
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (controller.get() != front && state == Lifecycle.State.RESUMED) controller.pause();
            if (controller.get().isFinishing() && state != Lifecycle.State.DESTROYED) controller.stop().destroy();
            if (controller.get() == front && state == Lifecycle.State.STARTED) controller.resume().postResume();
        }
    }

    /** The user answers the permission dialog of the front screen (the dialog pauses it meanwhile). */
    public Phone answerPermissionRequest(int result) {
        ActivityController<? extends Activity> screen = stack.stream().filter(c -> c.get() == activity()).findFirst().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen.get()).getLastRequestedPermission();
        screen.pause();
        screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        screen.resume().postResume();
        return follow();
    }

    /** Waits (running the app) until the condition holds, then follows the started activities. */
    public Phone until(BooleanSupplier condition) {
        run(condition, 10_000);
        return follow();
    }

    /** Runs the main looper, its clock going with the real one, until the condition holds or the time is up. */
    private static void run(BooleanSupplier condition, long millis) {
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.yield();
        }
    }

    /** The app's activities stopped and destroyed, as when the user leaves it (its process stays: Robolectric can't end it). */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) stack.get(i).pause().stop().destroy();
        }
    }

    /** The user presses back. */
    public Phone back() {
        activity().onBackPressed();
        return follow();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        View view = activity().findViewById(id);
        if (view == null) throw new AssertionError("No view " + app.getResources().getResourceEntryName(id) + " on " + texts());
        return (T) view;
    }

    public Phone click(int id) {
        view(id).performClick();
        return follow();
    }

    /** The texts the screen shows, one per line (a web view as its address). */
    public String texts() {
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName()).append(":\n");
        texts(activity().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof WebView) out.append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public boolean shows(String text) {
        return texts().contains(text);
    }

    public String string(int id, Object... args) {
        return app.getString(id, args);
    }

    /** Signs the rider in on the sign-in screen: the web view's login page, played as its browser would. */
    public Phone signIn(String user, String password) throws Exception {
        WebView webView = view(R.id.webview);
        String redirect = DataLayer.signInPage(shadowOf(webView).getLastLoadedUrl(), user, password);
        Activity onboarding = activity();
        if (redirect != null && !redirect.startsWith("https:")) shadowOf(webView).getWebViewClient().onPageStarted(webView, redirect, null);
        return until(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
    }

    /** Launched and signed in as the stand-in's rider: the home screen. */
    public static Phone signedIn() throws Exception {
        return new Phone().launch().signIn("rider@example.com", "ride-on");
    }

    /**
     * Signed in, with the stand-in bike (installed before) paired as the user does it: add bike, the
     * location permission granted, the bike picked from the scan; back on the dashboard, connected.
     */
    public static Phone paired() throws Exception {
        Phone phone = signedIn();
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.click(R.id.bt_add_bike).until(() -> phone.shows(BikeStandIn.DEFAULT_NAME));
        ListView bikes = phone.view(R.id.lv_scanned_bikes);
        bikes.performItemClick(bikes.getChildAt(0), 0, 0);
        // Pairing closes the selection screen, which asks for a new home screen; it is given two waits, as the
        // run's first TLS handshakes with the stand-ins can take long.
        BooleanSupplier selectionClosed = () -> phone.activity() instanceof HomeActivity;
        phone.until(selectionClosed).until(selectionClosed);
        return phone.until(() -> phone.activity() instanceof HomeActivity && phone.shows(phone.string(R.string.bleConnected)));
    }

    /** The bike service of the running app's graph. */
    public BikeService bikeService() {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() instanceof HomeActivity) return ((HomeActivity) controller.get()).bikeService;
        }
        throw new IllegalStateException("No home screen");
    }
}
