/*
 * Supplies a BikeApiRepository built from three API clients and a timeout integer read from the
 * app's resources, acting as a javax.inject Provider. Each call to get pulls the four dependencies
 * from their providers, rejects any null one, reads the timeout and constructs a new repository,
 * so no instance is cached here. The static helpers create and provideApiRepository repeat the
 * same steps, one starting from providers and one from plain values.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import ch.obralix.stromerble_android.data.api.AppAPI;
import ch.obralix.stromerble_android.data.api.BikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.api.UserAPI;
import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRepositoryFactory implements Factory {
    private final APIModule module;
    /**
     * Each provider is asked once per get call; whether it hands back a shared or a fresh object
     * depends on its own binding, not on this class.
     */
    private final Provider<AppAPI> appApiProvider;
    private final Provider<BikeAPI> bikeApiProvider;
    private final Provider<UserAPI> userApiProvider;
    private final Provider<Context> contextProvider;

    public ApiRepositoryFactory(APIModule module,
                                Provider<AppAPI> appApiProvider,
                                Provider<BikeAPI> bikeApiProvider,
                                Provider<UserAPI> userApiProvider,
                                Provider<Context> contextProvider) {
        this.module = module;
        this.appApiProvider = appApiProvider;
        this.bikeApiProvider = bikeApiProvider;
        this.userApiProvider = userApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * All four providers are queried before any null check, so later providers are still called
     * even when an earlier one returned null. The first null, in the order appAPI, bikeAPI,
     * userAPI, context, makes checkParameterIsNotNull throw under that name.
     */
    private BikeApiRepository createApiRepository() {
        AppAPI appAPI = appApiProvider.get();
        BikeAPI bikeAPI = bikeApiProvider.get();
        UserAPI userAPI = userApiProvider.get();
        Context context = contextProvider.get();
        Intrinsics.checkParameterIsNotNull(appAPI, "appAPI");
        Intrinsics.checkParameterIsNotNull(bikeAPI, "bikeAPI");
        Intrinsics.checkParameterIsNotNull(userAPI, "userAPI");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // getInteger throws Resources.NotFoundException if the diffTimeoutInMin entry is absent.
        // The int goes to the repository unchanged, so a resource value of 30 arrives as 30.
        int diffTimeOut = context.getResources().getInteger(R.integer.diffTimeoutInMin);
        // A freshly constructed repository is never null, so this check passes on every call and
        // returns the same object it was given.
        return Preconditions.checkNotNull(new BikeApiRepository(appAPI, bikeAPI, userAPI, diffTimeOut),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the given providers in a new factory without calling any of them; no dependency is
     * fetched until get runs.
     */
    private static ApiRepositoryFactory create(
            APIModule module,
            Provider<AppAPI> appApiProvider,
            Provider<BikeAPI> bikeApiProvider,
            Provider<UserAPI> userApiProvider,
            Provider<Context> contextProvider) {
        return new ApiRepositoryFactory(
                module, appApiProvider, bikeApiProvider, userApiProvider, contextProvider);
    }

    /**
     * Same steps as createApiRepository but on values already in hand, so the null checks apply
     * directly to the arguments and no provider is called.
     */
    private static BikeApiRepository provideApiRepository(
            AppAPI appAPI, BikeAPI bikeAPI, UserAPI userAPI, Context context) {
        Intrinsics.checkParameterIsNotNull(appAPI, "appAPI");
        Intrinsics.checkParameterIsNotNull(bikeAPI, "bikeAPI");
        Intrinsics.checkParameterIsNotNull(userAPI, "userAPI");
        Intrinsics.checkParameterIsNotNull(context, "context");
        int diffTimeOut = context.getResources().getInteger(R.integer.diffTimeoutInMin);
        return Preconditions.checkNotNull(new BikeApiRepository(appAPI, bikeAPI, userAPI, diffTimeOut),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds and returns a separate repository. The return type is Object because the
     * class implements the raw Factory type, so callers must cast to BikeApiRepository.
     */
    @Override
    public final Object get() {
        return createApiRepository();
    }
}
