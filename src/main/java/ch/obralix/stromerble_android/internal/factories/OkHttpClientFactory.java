/*
 * Builds the OkHttpClient that carries API traffic, with an OAuth interceptor backed by the
 * injected OAuthService, a header interceptor and an HTTP logging interceptor. get() reads the
 * OAuthService from its provider, rejects null, then assembles the client. provideOkHttpClient
 * follows the same sequence, and okHttpClient takes the service as a parameter.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.api.interceptor.HeaderInterceptor;
import ch.obralix.stromerble_android.data.api.interceptor.OAuthInterceptor;
import ch.obralix.stromerble_android.domain.OAuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final APIModule module;
    private final Provider<OAuthService> oAuthServiceProvider;

    public OkHttpClientFactory(APIModule module, Provider<OAuthService> oAuthServiceProvider) {
        this.module = module;
        this.oAuthServiceProvider = oAuthServiceProvider;
    }

    @Override
    public final OkHttpClient get() {
        // The service is handed to OAuthInterceptor at build time, so each client keeps the
        // instance the provider returned when that get() ran.
        OAuthService oAuthService = oAuthServiceProvider.get();

        Intrinsics.checkParameterIsNotNull(oAuthService, "oAuthService");
        // HttpLoggingInterceptor starts at level NONE, and no level is set on it in this code, so
        // with these lines alone it passes traffic through without printing it.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The three addInterceptor(...) calls take OAuthInterceptor, then HeaderInterceptor, then
        // httpLoggingInterceptor, and this order is repeated in every method here, so change all
        // three together. Each call returns a new client with new interceptor instances.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OAuthInterceptor(oAuthService)).addInterceptor(new HeaderInterceptor()).addInterceptor(httpLoggingInterceptor).build();
        // addInterceptor registers application interceptors, which OkHttp runs in insertion order
        // on the way out and in reverse order on the way back. The logger therefore sees a request
        // after the OAuth and header steps have altered it, and sees a response before they do.
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
        // Each OkHttpClient built here has its own connection pool and dispatcher, so clients from
        // separate get() calls do not share connections or threads.
        return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    }

    private OkHttpClient provideOkHttpClient() {
        OAuthService oAuthService = oAuthServiceProvider.get();

        Intrinsics.checkParameterIsNotNull(oAuthService, "oAuthService");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OAuthInterceptor(oAuthService)).addInterceptor(new HeaderInterceptor()).addInterceptor(httpLoggingInterceptor).build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
        return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static OkHttpClientFactory create(APIModule module, Provider<OAuthService> oAuthServiceProvider) {
        return new OkHttpClientFactory(module, oAuthServiceProvider);
    }

    /**
     * Takes the OAuthService directly; a null value throws under the name "oAuthService" before
     * any interceptor or builder is created.
     */
    private static OkHttpClient okHttpClient(OAuthService oAuthService) {
        Intrinsics.checkParameterIsNotNull(oAuthService, "oAuthService");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OAuthInterceptor(oAuthService)).addInterceptor(new HeaderInterceptor()).addInterceptor(httpLoggingInterceptor).build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
        return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    }
}
