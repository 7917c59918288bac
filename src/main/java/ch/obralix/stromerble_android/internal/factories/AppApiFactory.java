/*
 * Builds the AppAPI network interface from a Retrofit instance obtained through an injected
 * Provider. get() pulls Retrofit, rejects a null one, asks Retrofit for a proxy implementing
 * AppAPI and checks that result before returning it. provideAppApi repeats the same steps through
 * the provider, and appApi takes Retrofit directly as an argument.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.api.AppAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class AppApiFactory implements Factory<AppAPI> {
    private final APIModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final AppAPI get() {
        // The provider is read on every call, so each get() creates a fresh AppAPI proxy over
        // whatever Retrofit the binding returns at that moment.
        Retrofit retrofit = retrofitProvider.get();

        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // Retrofit.create throws IllegalArgumentException if AppAPI is not an interface, so this
        // line fails at creation time rather than at the first request.
        AppAPI appAPI = retrofit.create(AppAPI.class);

        // Enforces the non-null contract on the created proxy before it is returned.
        Intrinsics.checkExpressionValueIsNotNull(appAPI, "retrofit.create(AppAPI::class.java)");
        return Preconditions.checkNotNull(appAPI, "Cannot return null from a non-@Nullable @Provides method");
    }

    private AppAPI provideAppApi() {
        Retrofit retrofit = retrofitProvider.get();

        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        AppAPI appAPI = retrofit.create(AppAPI.class);

        Intrinsics.checkExpressionValueIsNotNull(appAPI, "retrofit.create(AppAPI::class.java)");
        return Preconditions.checkNotNull(appAPI, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static AppApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
        return new AppApiFactory(module, retrofitProvider);
    }

    /**
     * Takes Retrofit as a parameter instead of a provider, so the caller chooses the instance; a
     * null argument fails at the first check under the name "retrofit".
     */
    private static AppAPI appApi(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        AppAPI appAPI = retrofit.create(AppAPI.class);

        Intrinsics.checkExpressionValueIsNotNull(appAPI, "retrofit.create(AppAPI::class.java)");
        return Preconditions.checkNotNull(appAPI, "Cannot return null from a non-@Nullable @Provides method");
    }
}
