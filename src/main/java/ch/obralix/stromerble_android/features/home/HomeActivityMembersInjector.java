/*
 * Dagger members injector for HomeActivity. It holds five Providers, and each injection calls
 * get() on every one and assigns the result to the matching activity field. create wraps the
 * constructor. The static inject helpers set a single field from a value that is passed in,
 * without any provider.
 */
package ch.obralix.stromerble_android.features.home;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.BikeService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector {
    /**
     * Supplies the DispatchingAndroidInjector for support Fragments; the other four providers feed
     * the fields of the same names.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<BikeApiRepository> apiService;
    private final Provider<BikeService> bikeService;
    private final Provider<UserRepository> userRepository;
    private final Provider<ManualBikeAPI> manualBikeAPI;

    @Override
    public final void injectMembers(Object arg) {
        // Any argument that is not a HomeActivity throws ClassCastException here.
        HomeActivity activity = (HomeActivity) arg;
        // get() runs on every injection, so whether the activity gets a shared or a new object
        // depends on how each provider is scoped.
        activity.fragmentInjector = this.fragmentInjector.get();
        activity.apiService = this.apiService.get();
        activity.bikeService = this.bikeService.get();
        activity.userRepository = this.userRepository.get();
        activity.manualBikeAPI = this.manualBikeAPI.get();
    }

    /**
     * Stores the providers without calling them; values are resolved only when injectMembers runs.
     */
    private HomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<BikeApiRepository> apiService, Provider<BikeService> bikeService, Provider<UserRepository> userRepository, Provider<ManualBikeAPI> manualBikeAPI) {
        this.fragmentInjector = fragmentInjector;
        this.apiService = apiService;
        this.bikeService = bikeService;
        this.userRepository = userRepository;
        this.manualBikeAPI = manualBikeAPI;
    }

    private static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<BikeApiRepository> apiService, Provider<BikeService> bikeService, Provider<UserRepository> userRepository, Provider<ManualBikeAPI> manualBikeAPI) {
        return new HomeActivityMembersInjector(fragmentInjector, apiService, bikeService, userRepository, manualBikeAPI);
    }

    /**
     * Typed version of injectMembers(Object), assigning the same five fields in the same order.
     */
    private void injectMembers(HomeActivity instance) {
        instance.fragmentInjector = this.fragmentInjector.get();
        instance.apiService = this.apiService.get();
        instance.bikeService = this.bikeService.get();
        instance.userRepository = this.userRepository.get();
        instance.manualBikeAPI = this.manualBikeAPI.get();
    }

    /**
     * Sets one field directly with the given value, bypassing the stored providers.
     */
    private static void injectBikeService(HomeActivity instance, BikeService bikeService) {
        instance.bikeService = bikeService;
    }

    private static void injectUserRepository(HomeActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    private static void injectManualBikeAPI(HomeActivity instance, ManualBikeAPI manualBikeAPI) {
        instance.manualBikeAPI = manualBikeAPI;
    }
}
