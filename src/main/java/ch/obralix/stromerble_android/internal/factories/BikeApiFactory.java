/*
 * Builds the BikeAPI network interface from a Retrofit instance obtained through an injected
 * Provider. get() fetches Retrofit, throws if it is null, has Retrofit generate a proxy
 * implementing BikeAPI and checks the proxy before handing it out. provideBikeApi follows the same
 * path through the provider, while bikeApi accepts Retrofit as an argument.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.api.BikeAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class BikeApiFactory implements Factory<BikeAPI> {
    private final APIModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BikeApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final BikeAPI get() {
        // Read on every get(), so repeated calls each produce a separate BikeAPI proxy built from
        // whatever Retrofit the provider supplies.
        Retrofit retrofit = retrofitProvider.get();

        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        // Retrofit.create accepts only interfaces and throws IllegalArgumentException otherwise,
        // so a BikeAPI that is not an interface fails here.
        BikeAPI bikeAPI = retrofit.create(BikeAPI.class);

        // Enforces the non-null contract on the proxy, so a null result fails here
        // rather than at a later call site.
        Intrinsics.checkExpressionValueIsNotNull(bikeAPI, "retrofit.create(BikeAPI::class.java)");
        return Preconditions.checkNotNull(bikeAPI, "Cannot return null from a non-@Nullable @Provides method");
    }

    private BikeAPI provideBikeApi() {
        Retrofit retrofit = retrofitProvider.get();

        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        BikeAPI bikeAPI = retrofit.create(BikeAPI.class);

        Intrinsics.checkExpressionValueIsNotNull(bikeAPI, "retrofit.create(BikeAPI::class.java)");
        return Preconditions.checkNotNull(bikeAPI, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BikeApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
        return new BikeApiFactory(module, retrofitProvider);
    }

    /**
     * The caller passes Retrofit in directly here; a null value is rejected before create() is
     * called, and the error names the parameter "retrofit".
     */
    private static BikeAPI bikeApi(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        BikeAPI bikeAPI = retrofit.create(BikeAPI.class);

        Intrinsics.checkExpressionValueIsNotNull(bikeAPI, "retrofit.create(BikeAPI::class.java)");
        return Preconditions.checkNotNull(bikeAPI, "Cannot return null from a non-@Nullable @Provides method");
    }
}
