/*
 * Starts the app without a pairing, checks that onboarding shows the authorize URL on the local
 * server but not the client secret, signs in, and expects the home screen to replace the sign-in
 * screen.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.obralix.stromerble_android.features.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    @Test
    public void signInFromTheLoginPageLeadsHome() throws Exception {
        Phone phone = new Phone().launch();
        assertTrue(phone.texts(), phone.activity() instanceof OnboardingActivity);
        assertTrue(phone.texts(), phone.shows("https://localhost:8443/oauth/authorize?"));
        assertFalse(phone.texts(), phone.shows("client_secret"));

        // Keeps the sign-in activity so that after the switch the test can check it is finishing
        // and will not stay behind the home screen.
        Activity signInScreen = phone.activity();
        phone.signIn("rider@example.com", "ride-on");
        assertTrue(phone.texts(), phone.activity() instanceof HomeActivity);
        assertTrue(signInScreen.isFinishing());
    }
}
