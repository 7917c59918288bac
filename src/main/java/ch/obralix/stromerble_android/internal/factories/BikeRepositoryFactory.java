/*
 * Builds a BikeRepository from a BikeDao and the SharedPreferences, each taken from its own
 * provider. The private builder methods and get() repeat the same construction, and get() is the
 * path reached through the Factory interface.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.SharedPreferences;

import ch.obralix.stromerble_android.data.database.BikeDao;
import ch.obralix.stromerble_android.data.database.BikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeRepositoryFactory implements Factory {
    private final AppModule module;
    private final Provider<BikeDao> bikeDaoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BikeRepositoryFactory(AppModule module, Provider<BikeDao> bikeDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.bikeDaoProvider = bikeDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    private BikeRepository fetchBikeRepository() {
        BikeDao bikeDao = this.bikeDaoProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        BikeRepository bikeRepository = new BikeRepository(bikeDao, sharedPreferences);
        return Preconditions.checkNotNull(bikeRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BikeRepositoryFactory create(AppModule module, Provider<BikeDao> bikeDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BikeRepositoryFactory(module, bikeDaoProvider, sharedPreferencesProvider);
    }

    private static BikeRepository provideBikeRepository(BikeDao bikeDao, SharedPreferences sharedPreferences) {
        BikeRepository bikeRepository = new BikeRepository(bikeDao, sharedPreferences);
        return Preconditions.checkNotNull(bikeRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call pulls fresh values from both providers and constructs a new BikeRepository, so
     * this factory keeps no instance of its own. Sharing one repository depends on whatever
     * scoping is applied around this factory. The null check cannot throw here, since new never
     * yields null.
     */
    @Override
    public final Object get() {
        BikeDao bikeDao = this.bikeDaoProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        BikeRepository bikeRepository = new BikeRepository(bikeDao, sharedPreferences);
        return Preconditions.checkNotNull(bikeRepository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
