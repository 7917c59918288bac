/*
 * Checks sign-in against SignInServer and PortalServer, which are started once for the class. A
 * valid authorization code yields tokens that are persisted under the AUTH_STATE preference. The
 * first portal call refreshes the nearly expired access token and sends it as a Bearer header
 * together with the device language. A code the server refuses leaves the user signed out.
 */
package ch.obralix.stromerble_android.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.stromer.omnibt.R;

import java.util.Locale;

import net.openid.appauth.AuthState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.PortalServer;
import standins.SignInServer;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void codeIsExchangedForTokensThatAreStoredSentAndRefreshed() throws Exception {
        // Under AppAuth's minute of tolerance, so the first request refreshes the token.
        SignInServer.setAccessTokenLifetimeSeconds(30);
        DataLayer data = new DataLayer();
        try {
            data.signIn();
        } finally {
            // Restored in finally so later tests get hour-long tokens even when signIn throws.
            SignInServer.setAccessTokenLifetimeSeconds(3600);
        }
        String json = PreferenceManager.getDefaultSharedPreferences(data.app).getString("AUTH_STATE", null);
        // The token as issued at sign-in, read back from the persisted state so it can be compared
        // with the one in use after the refresh.
        String issued = AuthState.jsonDeserialize(json).getAccessToken();
        assertTrue(data.userRepository.isLoggedIn());

        Bike bike = new Bike();
        bike.setBluetoothAddress("E8:EB:1B:11:22:33");
        DataLayer.await(data.bikeApiRepository.registerBike(bike));

        String authorization = PortalServer.lastRequestHeader("/api/bike/id/", "Authorization");
        String refreshed = data.userRepository.getUserCredentials().getAccessToken();
        // The sent header must hold the refreshed token, not the issued one, and the sign-in
        // server must still map that new token to the signed-in account.
        assertNotEquals(issued, refreshed);
        assertEquals("Bearer " + refreshed, authorization);
        assertEquals("rider@example.com", SignInServer.userOfAccessToken(refreshed));
        assertEquals(Locale.getDefault().getLanguage(), PortalServer.lastRequestHeader("/api/bike/id/", "Accept-Language"));
    }

    @Test
    public void refusedCodeLeavesTheUserSignedOut() {
        DataLayer data = new DataLayer();
        // The code arrives on the app's own redirect URL, as a browser would deliver it; exchange
        // returns false because the server rejects the code.
        assertFalse(data.exchange(data.app.getString(R.string.onboarding_redirectUrl) + "?code=forged"));
        assertFalse(data.userRepository.isLoggedIn());
    }
}
