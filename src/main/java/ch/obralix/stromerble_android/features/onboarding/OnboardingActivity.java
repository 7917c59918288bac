/*
 * Runs the sign-in screen. If the user repository already reports a login, it forwards to home;
 * otherwise it loads an authorize page built from string resources into a web view.
 * OnBoardingWebViewClient catches the redirect, and this activity turns that URL into an AppAuth
 * authorization response and asks the OAuth service's authorization service for tokens.
 * SuccessCallback then decides whether to open home. The injected oauthService and userRepo must
 * be set before onCreate, because userRepo is read first thing there.
 */
package ch.obralix.stromerble_android.features.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ch.obralix.stromerble_android.base.BaseActivity;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.OAuthService;
import ch.obralix.stromerble_android.domain.TokenRequestCallback;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.ExperimentalUnsignedTypes
public final class OnboardingActivity extends BaseActivity {
    /**
     * Query parameter names; createOnBoardingUri appends them to the authorize URL.
     */
    private static final java.lang.String QUERY_PARAM_REDIRECT_URL = "redirect_url";
    private static final java.lang.String QUERY_PARAM_CLIENT_ID = "client_id";
    private static final java.lang.String QUERY_PARAM_CLIENT_SECRET = "client_secret";
    private static final java.lang.String QUERY_PARAM_RESPONSE_TYPE = "response_type";
    private static final java.lang.String QUERY_PARAM_SCOPE = "scope";
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * These are filled from string resources in onCreate and stay null when onCreate returns early
     * for a logged-in user.
     */
    private java.lang.String redirectUrl;
    private java.lang.String clientId;
    private java.lang.String clientSecret;
    private java.lang.String responseType;
    private java.lang.String oauthScope;
    private android.webkit.WebView webView;
    /**
     * This is public so the members injector can assign it directly before onCreate runs.
     */
    @Inject
    @NotNull
    public OAuthService oauthService;
    @Inject
    @NotNull
    public UserRepository userRepo;
    /**
     * This map from view id to found view is created on first use by getViewById.
     */
    private java.util.HashMap viewCache;
    
    @NotNull
    private OAuthService getOauthService() {
        return oauthService;
    }
    
    private void setOauthService(@NotNull OAuthService oauthService) {
        this.oauthService = oauthService;
    }
    
    @NotNull
    private UserRepository getUserRepo() {
        return userRepo;
    }
    
    private void setUserRepo(@NotNull UserRepository userRepo) {
        this.userRepo = userRepo;
    }
    
    @java.lang.Override()
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A signed-in user goes straight to the home screen
        if (userRepo.isLoggedIn()) {
            // Finishing removes the sign-in screen, so going back from home does not return here.
            finish();
            startActivity(HomeActivity.Companion.newIntent(this));
            return;
        }
        // The layout is only inflated on the not-logged-in path.
        setContentView(R.layout.activity_onboarding);
        webView = (WebView) findViewById(R.id.webview);
        redirectUrl = getString(R.string.onboarding_redirectUrl);
        clientId = getString(R.string.onboarding_client_id);
        clientSecret = getString(R.string.onboarding_client_secret);
        oauthScope = getString(R.string.onboarding_oauth_scope);
        responseType = getString(R.string.onboarding_oauth_response_type);
        // Each sign-in starts with no cookies and an emptied cache.
        CookieManager.getInstance().removeAllCookies(null);
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // The app cache (setAppCacheEnabled(false)) is gone from the WebView since API 33.
        // The client is set before loadUrl so that even the first page start, including an
        // immediate redirect, is caught.
        webView.setWebViewClient(new OnBoardingWebViewClient(redirectUrl, uri -> {
            getTokenForRedirectUri(uri);
            return Unit.INSTANCE;
        }));
        // Loading starts only after the settings and client above are in place.
        webView.loadUrl(createOnBoardingUri().toString());
    }
    
    /**
     * The response is built against oauthService.authorizationRequest, so that request must
     * already exist. The AuthState starts from this response with no error. The token exchange
     * request derived from it is sent, and TokenRequestCallback later receives the outcome
     * together with the state and the success callback.
     */
    private final void getTokenForRedirectUri(android.net.Uri responseUri) {
        Function1<Boolean, Unit> wasSuccessFull = new SuccessCallback(this);
        // Build the authorization response from the redirect and request the tokens
        AuthorizationResponse response = new AuthorizationResponse.Builder(oauthService.authorizationRequest)
                .fromUri(responseUri)
                .build();
        AuthState state = new AuthState(response, null);
        // The token request completes asynchronously, so this method returns before the outcome is
        // known.
        oauthService.authorizationService.performTokenRequest(response.createTokenExchangeRequest(), new TokenRequestCallback(oauthService, state, wasSuccessFull));
    }
    
    /**
     * The whole authorize URL resource goes into the encoded path unchanged, with no scheme set.
     * appendQueryParameter encodes each value, so a scope of "a b" is written as a%20b. The
     * parameters follow in the order redirect_url, client_id, response_type, scope.
     */
    private final android.net.Uri createOnBoardingUri() {
        return new Uri.Builder()
                .encodedPath(getString(R.string.onboarding_authorizeUrl))
                .appendQueryParameter(QUERY_PARAM_REDIRECT_URL, redirectUrl)
                .appendQueryParameter(QUERY_PARAM_CLIENT_ID, clientId)
                .appendQueryParameter(QUERY_PARAM_RESPONSE_TYPE, responseType)
                .appendQueryParameter(QUERY_PARAM_SCOPE, oauthScope)
                .build();
    }
    
    public OnboardingActivity() {
        super();
    }
    
    @java.lang.Override()
    public final android.view.View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public final void clearViewCache() {
        // This is a no-op if getViewById was never called.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    public static final class Companion {
        
        @NotNull
        private static Intent newIntent(@NotNull Context ctx) {
            Intent intent = new Intent(ctx, OnboardingActivity.class);
            // setFlags replaces any flags already on the intent instead of adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            return intent;
        }
        
        private Companion() {
            super();
        }
        
        public Companion(byte marker) {
            this();
        }
    }
}
