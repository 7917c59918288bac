/*
 * Builds the app's data layer by hand from its factory classes: each factory gets lambdas that
 * supply its dependencies, and the finished repositories and services are kept in public fields.
 * The static helpers drive Robolectric's main looper until a condition holds; `connect` and
 * `await` build on them. Sign-in goes through three steps in order. `loginUrl` builds the
 * authorize URL, `signInPage` posts the credentials the way a browser would and returns the
 * redirect, and `exchange` hands that redirect to the OAuthService for tokens.
 */
package ch.obralix.stromerble_android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import ch.obralix.stromerble_android.data.api.AppAPI;
import ch.obralix.stromerble_android.data.api.BikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.api.UserAPI;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.data.database.BikeDao;
import ch.obralix.stromerble_android.data.database.BikeRepository;
import ch.obralix.stromerble_android.data.database.StromerDatabase;
import ch.obralix.stromerble_android.data.tlv.BLEClient;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.domain.OAuthService;
import ch.obralix.stromerble_android.internal.factories.*;
import ch.stromer.omnibt.R;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;

import android.net.Uri;

/** The data layer joined by the app's own factories, as the component joins it. */
public final class DataLayer {
    /**
     * Taken from Robolectric's runtime, so a DataLayer can only be created inside a Robolectric
     * test.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public final BikeRepository bikeRepository;
    public final BleService bleService;
    public final BikeService bikeService;
    public final UserRepository userRepository;
    public final OAuthService oAuthService;
    public final BikeApiRepository bikeApiRepository;

    public DataLayer() {
        // The static device map is cleared before any BLE object is built, so this graph starts
        // with no devices cached by an earlier test.
        forgetStaticBikeDevices();
        AppModule appModule = new AppModule();
        AuthModule authModule = new AuthModule();
        APIModule apiModule = new APIModule();
        BLEModule bleModule = new BLEModule();
        // The lambdas defer each `get()` until the consuming factory asks for the dependency,
        // which mirrors how the component passes providers.
        ContextFactory context = new ContextFactory(appModule, () -> app);
        SharedPreferencesFactory preferences = new SharedPreferencesFactory(appModule, () -> (Context) context.get());
        StromerDatabaseFactory database = new StromerDatabaseFactory(appModule, () -> (Context) context.get());
        BikeDaoFactory dao = new BikeDaoFactory(appModule, () -> (StromerDatabase) database.get());
        bikeRepository = (BikeRepository) new BikeRepositoryFactory(appModule, () -> (BikeDao) dao.get(), () -> (SharedPreferences) preferences.get()).get();
        BLEClientFactory bleClient = new BLEClientFactory(bleModule, () -> (Context) context.get());
        // A lambda such as `() -> bleService` reads the field when it is called, not when it is
        // written. If this assignment moved below the UserRepositoryFactory line, that factory
        // would receive null.
        bleService = (BleService) new BLEServiceFactory(bleModule, () -> (BLEClient) bleClient.get()).get();
        AuthorizationServiceConfigurationFactory configuration = new AuthorizationServiceConfigurationFactory(authModule, () -> (Context) context.get());
        AuthorizationRequestFactory request = new AuthorizationRequestFactory(authModule, () -> (Context) context.get(), () -> (AuthorizationServiceConfiguration) configuration.get());
        AuthorizationServiceFactory service = new AuthorizationServiceFactory(authModule, () -> (Context) context.get());
        userRepository = (UserRepository) new UserRepositoryFactory(authModule, () -> (SharedPreferences) preferences.get(), () -> bleService).get();
        // The OkHttp client reads `oAuthService` through its lambda, so this assignment has to
        // stay ahead of the API factories.
        oAuthService = (OAuthService) new OAuthServiceFactory(authModule, () -> (AuthorizationRequest) request.get(),
                () -> (AuthorizationService) service.get(), () -> userRepository).get();
        OkHttpClientFactory client = new OkHttpClientFactory(apiModule, () -> oAuthService);
        GsonFactory gson = new GsonFactory(apiModule);
        RetrofitProviderFactory retrofit = new RetrofitProviderFactory(apiModule, () -> (Context) context.get(), gson::get, client::get);
        // The Retrofit instance is fetched once and handed to all three API factories, so they
        // share one client and one Gson.
        Retrofit shared = retrofit.get();
        bikeApiRepository = (BikeApiRepository) new ApiRepositoryFactory(apiModule, () -> (AppAPI) new AppApiFactory(apiModule, () -> shared).get(),
                () -> (BikeAPI) new BikeApiFactory(apiModule, () -> shared).get(), () -> (UserAPI) new UserApiProviderFactory(apiModule, () -> shared).get(),
                () -> (Context) context.get()).get();
        // Built last because it reads `bikeRepository`, `bleService` and `bikeApiRepository`,
        // which must all be assigned by then.
        bikeService = (BikeService) new BikeServiceFactory(appModule, () -> bleService, () -> bikeRepository,
                () -> (TlvBikeMapper) new TlvBikeMapperFactory(appModule).get(), () -> bikeApiRepository, () -> (SharedPreferences) preferences.get()).get();
    }

    /** The app keeps one device per bike address for its process; each test has a fresh Bluetooth stack. */
    static void forgetStaticBikeDevices() {
        try {
            // The private static field is found by its name. If it is renamed, the
            // NoSuchFieldException becomes an IllegalStateException and every DataLayer or Phone
            // constructor fails.
            java.lang.reflect.Field devices = ch.obralix.stromerble_android.data.tlv.RxBleDevice.class.getDeclaredField("bleDevices");
            devices.setAccessible(true);
            ((java.util.Map<?, ?>) devices.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (or 10 s pass). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        // On timeout the loop just returns without signalling anything, so each caller checks its
        // condition again afterwards.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // `idle()` runs the tasks already queued on the main looper, and `yield` lets
            // background threads post more.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Connects the bike of that address and waits until it answers. */
    public void connect(String address) {
        bleService.connect(address);
        idleUntil(() -> bleService.getConnectionState() instanceof BLEConnectionState.ConnectedState);
        // This repeats the wait's condition because `idleUntil` gives up silently after 10 s.
        if (!(bleService.getConnectionState() instanceof BLEConnectionState.ConnectedState)) {
            throw new IllegalStateException("Not connected: " + bleService.getConnectionState());
        }
    }

    /** Waits for a Single whose work may post to the main looper (as AppAuth's token refresh does). */
    public static <T> T await(io.reactivex.Single<T> single) {
        // `test()` subscribes at once, so the work starts before the looper is driven.
        io.reactivex.observers.TestObserver<T> observer = single.test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        // If nothing arrives within 10 s, `assertNoErrors` passes and `get(0)` throws
        // IndexOutOfBoundsException.
        return observer.values().get(0);
    }

    /** Signs the rider of the stand-in's records in. */
    public void signIn() throws Exception {
        if (!exchange(signInPage(loginUrl(), "rider@example.com", "ride-on"))) throw new IllegalStateException("Sign-in failed");
    }

    /** Plays the user's browser on the sign-in page: returns where the sign-in redirects to. */
    public static String signInPage(String loginUrl, String user, String password) throws Exception {
        // Redirects are turned off so the sign-in response's Location header, which carries the
        // code, can be read instead of followed.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        HttpUrl url = HttpUrl.get(loginUrl);
        try (Response page = browser.newCall(new Request.Builder().url(url).build()).execute()) {
            // The login page is fetched first, and anything but HTTP 200 stops the sign-in.
            if (page.code() != 200) throw new IllegalStateException("Login page: HTTP " + page.code());
        }
        FormBody.Builder form = new FormBody.Builder().add("username", user).add("password", password);
        // Every query parameter of the login URL (client_id, redirect_url, …) is posted along with
        // the credentials. The POST goes to the same path with its query removed.
        for (String name : url.queryParameterNames()) form.add(name, url.queryParameter(name));
        try (Response signedIn = browser.newCall(new Request.Builder().url(url.newBuilder().query(null).build()).post(form.build()).build()).execute()) {
            // This is null when the response has no Location header.
            return signedIn.header("Location");
        }
    }

    /** The login URL as the app's settings give it. */
    public String loginUrl() {
        // Appends redirect_url, client_id, response_type and scope, in that order, to the
        // authorize URL from the app's string resources.
        return Uri.parse(app.getString(R.string.onboarding_authorizeUrl)).buildUpon()
                .appendQueryParameter("redirect_url", app.getString(R.string.onboarding_redirectUrl))
                .appendQueryParameter("client_id", app.getString(R.string.onboarding_client_id))
                .appendQueryParameter("response_type", app.getString(R.string.onboarding_oauth_response_type))
                .appendQueryParameter("scope", app.getString(R.string.onboarding_oauth_scope)).build().toString();
    }

    /** Exchanges the redirect's code for tokens through the app's OAuthService; true when it worked. */
    public boolean exchange(String redirect) {
        // The reference stays null until the callback runs, so "not answered yet" stays distinct
        // from false. The atomic also makes a value written on another thread visible here.
        AtomicReference<Boolean> result = new AtomicReference<>();
        oAuthService.getTokenForRedirectUri(Uri.parse(redirect), success -> {
            result.set(success);
            // Java has to return `Unit` explicitly to satisfy the Kotlin function type `(Boolean)
            // -> Unit`.
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> result.get() != null);
        // A timeout leaves null, and this line counts that as failure.
        return Boolean.TRUE.equals(result.get());
    }
}
