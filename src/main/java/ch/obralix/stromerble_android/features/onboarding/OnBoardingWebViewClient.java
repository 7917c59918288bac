/*
 * A WebViewClient that watches each page start for a URL beginning with the redirect URL given at
 * construction. When one appears, it stops the load, removes all cookies and passes the parsed URL
 * to the callback. The companion holds helpers that reset cookies and cache and turn on JavaScript
 * for a web view.
 */
package ch.obralix.stromerble_android.features.onboarding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnBoardingWebViewClient extends WebViewClient {
    public static final Companion Companion = new Companion((byte) 0);
    private final java.lang.String redirectUrl;
    private final Function1<? super Uri, Unit> handleRedirectUrl;
    
    @java.lang.Override()
    public final void onPageStarted(@Nullable WebView view, @Nullable java.lang.String url, @Nullable Bitmap favicon) {
        // A null URL is ignored, so nothing is stopped or reported.
        if (url != null) {
            // Loading the redirect URL ends the login in the web view
            if (StringsKt.startsWith(url, redirectUrl, false)) {
                if (view != null) {
                    // Stopping here keeps the web view from going on to load the redirect target
                    // itself.
                    view.stopLoading();
                }
                // A null callback means the removal runs without any report of its result.
                CookieManager.getInstance().removeAllCookies(null);
                // The whole URL, query included, goes to the callback, which must read the
                // authorization result from it.
                handleRedirectUrl.invoke(Uri.parse(url));
            }
        }
    }
    
    public OnBoardingWebViewClient(@NotNull java.lang.String redirectUrl, @NotNull Function1<? super Uri, Unit> handleRedirectUrl) {
        super();
        this.redirectUrl = redirectUrl;
        this.handleRedirectUrl = handleRedirectUrl;
    }
    
    public static final class Companion {
        
        private static void initializeWebView(@NotNull WebView webView) {
            CookieManager.getInstance().removeAllCookies(null);
            // Passing true also deletes the cached files on disk, not just the in-memory cache.
            webView.clearCache(true);
            WebSettings settings = webView.getSettings();
            // With LOAD_NO_CACHE every page is fetched from the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setJavaScriptEnabled(true);
            // The app cache (setAppCacheEnabled(false)) is gone from the WebView since API 33.
        }
        
        private static void clearCookies() {
            CookieManager.getInstance().removeAllCookies(null);
        }
        
        private Companion() {
            super();
        }
        
        public Companion(byte marker) {
            this();
        }
    }
}
