/*
 * Builds the HTTP stack for the portal API as singletons: a Gson with a fixed date format, an
 * OkHttp client with auth, header and logging interceptors, and a Retrofit instance whose base URL
 * comes from a string resource. Retrofit then creates the AppAPI, BikeAPI and UserAPI proxies, and
 * these are bundled with a resource timeout into one BikeApiRepository. ManualBikeAPI is built
 * separately from the Context alone. Because every method is @Singleton, each of these objects is
 * created once per component and shared.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import ch.obralix.stromerble_android.data.api.AppAPI;
import ch.obralix.stromerble_android.data.api.BikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.api.UserAPI;
import ch.obralix.stromerble_android.data.api.interceptor.HeaderInterceptor;
import ch.obralix.stromerble_android.data.api.interceptor.OAuthInterceptor;
import ch.obralix.stromerble_android.domain.OAuthService;
import ch.stromer.omnibt.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class APIModule {

    @Singleton
    @Provides
    @NotNull
    private static Gson provideGson() {
        // X reads the trailing 'Z' (or any offset) as the zone, so the portal's UTC times keep
        // their instant whatever the phone's zone.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                .create();

        return gson;
    }


    @Singleton
    @Provides
    @NotNull
    private static OkHttpClient provideOkHttpClient(@NotNull
                                     OAuthService oAuthService) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Interceptors run in the order they are added, so the OAuth step sees the request first
        // and the header step next. The logger therefore sees the request as already changed by
        // both.
        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(new OAuthInterceptor(oAuthService))
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
        return client;
    }


    @Singleton
    @Provides
    @NotNull
    private static Retrofit provideRetrofit(@NotNull Context context, @NotNull Gson gson, @NotNull OkHttpClient client) {
        // Retrofit's baseUrl requires the resource string to end with a slash, or it throws. The
        // Gson converter makes JSON bodies use the date format set above, and the RxJava2 adapter
        // lets API methods return Rx types.
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(context.getString(R.string.api_baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit;

    }

    @Singleton
    @Provides
    @NotNull
    private static AppAPI provideAppAPI(@NotNull Retrofit retrofit) {
        AppAPI appAPI = retrofit.create(AppAPI.class);
        return appAPI;
    }

    @Singleton
    @Provides
    @NotNull
    private static BikeAPI provideBikeAPI(@NotNull Retrofit retrofit) {
        BikeAPI bikeAPI = retrofit.create(BikeAPI.class);
        return bikeAPI;
    }

    @Singleton
    @Provides
    @NotNull
    private static UserAPI provideUserAPI(@NotNull Retrofit retrofit) {
        UserAPI userAPI = retrofit.create(UserAPI.class);
        return userAPI;
    }

    @Singleton
    @Provides
    @NotNull
    private static BikeApiRepository provideAPIService(@NotNull AppAPI appAPI, @NotNull BikeAPI bikeAPI, @NotNull UserAPI userAPI, @NotNull Context context) {
        // The timeout is read from resources as a whole number, so changing it needs no code
        // change. It is passed unchanged to the repository.
        int diffTimeoutInMin = context.getResources().getInteger(R.integer.diffTimeoutInMin);
        return new BikeApiRepository(appAPI, bikeAPI, userAPI, diffTimeoutInMin);
    }

    @Singleton
    @Provides
    @NotNull
    private static ManualBikeAPI provideManualBikeAPI(@NotNull Context context) {
        return new ManualBikeAPI(context);
    }
}
