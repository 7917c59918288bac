package standins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The phone: starts the app the way a tap on its launcher icon does, under Robolectric, with the
 * stand-ins up (sign-in server and portal on this machine, the bike on Robolectric's Bluetooth
 * shadows). It follows the activities the app starts itself, prints the texts of the screen it ends
 * on and writes that screen to target/screenshot.png. Run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandIns.start();
        BikeStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            idle(2000);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(screen);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Runs the main looper for that long, as the phone's time passes. */
    private static void idle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.yield()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof WebView) System.out.println("  [web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
