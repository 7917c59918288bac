/*
 * Assembles the BikeService from five dependencies: the BLE service, the TLV mapper, the local
 * BikeRepository, the API-backed BikeApiRepository and the SharedPreferences. Each dependency
 * comes from its own provider, so the service joins the Bluetooth link, local storage and the
 * remote API built elsewhere in these modules. get() is the Factory entry point, and the private
 * methods repeat its construction.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.SharedPreferences;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.database.BikeRepository;
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.BleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeServiceFactory implements Factory {
    private final AppModule module;
    private final Provider<BleService> bleServiceProvider;
    private final Provider<BikeRepository> bikeRepositoryProvider;
    private final Provider<TlvBikeMapper> tlvBikeMapperProvider;
    private final Provider<BikeApiRepository> apiServiceProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Providers are stored in field order, which differs from the BikeService constructor order;
     * keep both orders in mind when adding a dependency.
     */
    public BikeServiceFactory(AppModule module, Provider<BleService> bleServiceProvider, Provider<BikeRepository> bikeRepositoryProvider, Provider<TlvBikeMapper> tlvBikeMapperProvider, Provider<BikeApiRepository> apiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.bleServiceProvider = bleServiceProvider;
        this.bikeRepositoryProvider = bikeRepositoryProvider;
        this.tlvBikeMapperProvider = tlvBikeMapperProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    private BikeService fetchBikeService() {
        BleService bleService = this.bleServiceProvider.get();
        BikeRepository bikeRepository = this.bikeRepositoryProvider.get();
        TlvBikeMapper tlvBikeMapper = this.tlvBikeMapperProvider.get();
        BikeApiRepository apiService = this.apiServiceProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        BikeService bikeService = new BikeService(bleService, tlvBikeMapper, bikeRepository, apiService, sharedPreferences);
        return Preconditions.checkNotNull(bikeService, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BikeServiceFactory create(AppModule module, Provider<BleService> bleServiceProvider, Provider<BikeRepository> bikeRepositoryProvider, Provider<TlvBikeMapper> tlvBikeMapperProvider, Provider<BikeApiRepository> apiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BikeServiceFactory(module, bleServiceProvider, bikeRepositoryProvider, tlvBikeMapperProvider, apiServiceProvider, sharedPreferencesProvider);
    }

    private static BikeService provideBikeService(BleService bleService, BikeRepository bikeRepository, TlvBikeMapper tlvBikeMapper, BikeApiRepository apiService, SharedPreferences sharedPreferences) {
        BikeService bikeService = new BikeService(bleService, tlvBikeMapper, bikeRepository, apiService, sharedPreferences);
        return Preconditions.checkNotNull(bikeService, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Providers are resolved in this order: BLE service, repository, mapper, API repository,
     * preferences. Any provider with side effects on get() therefore runs in that order. The
     * repository and mapper then swap places in the constructor call, which takes the mapper
     * second and the repository third. A new BikeService is built on each call.
     */
    @Override
    public final Object get() {
        BleService bleService = this.bleServiceProvider.get();
        BikeRepository bikeRepository = this.bikeRepositoryProvider.get();
        TlvBikeMapper tlvBikeMapper = this.tlvBikeMapperProvider.get();
        BikeApiRepository apiService = this.apiServiceProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        // If the API repository provider is backed by APIModule's @Singleton binding, every
        // BikeService built here shares one set of API proxies and one timeout value.
        BikeService bikeService = new BikeService(bleService, tlvBikeMapper, bikeRepository, apiService, sharedPreferences);
        return Preconditions.checkNotNull(bikeService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
