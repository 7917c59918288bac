/*
 * Feeds three page urls to OnBoardingWebViewClient.onPageStarted and checks, through a recording
 * callback, that only the url built on the app's own redirect is handed over, as a Uri.
 */
package ch.obralix.stromerble_android.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingWebViewClientTest {
    private static final String REDIRECT = "ch.stromer.omnibt:/oauth2redirect";

    @Test
    public void onlyTheAppsRedirectIsTakenFromTheWebView() {
        List<Uri> redirects = new ArrayList<>();
        // Each Uri the client passes on is recorded here; the lambda returns Unit.INSTANCE because
        // the callback is a Kotlin function type.
        OnBoardingWebViewClient client = new OnBoardingWebViewClient(REDIRECT, uri -> {
            redirects.add(uri);
            return Unit.INSTANCE;
        });
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        // Neither the authorize page, which carries the redirect only url-encoded in its query,
        // nor another host with a similar path may reach the callback.
        client.onPageStarted(webView, "https://localhost:8443/oauth/authorize?redirect_url=" + Uri.encode(REDIRECT), null);
        client.onPageStarted(webView, "https://example.org/oauth2redirect?code=elsewhere", null);
        assertTrue(redirects.isEmpty());

        // The redirect with a code query is taken exactly once, and its code parameter reads back
        // unchanged.
        client.onPageStarted(webView, REDIRECT + "?code=one-time", null);
        assertEquals(1, redirects.size());
        assertEquals("one-time", redirects.get(0).getQueryParameter("code"));
    }
}
