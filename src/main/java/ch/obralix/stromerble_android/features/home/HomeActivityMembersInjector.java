package ch.obralix.stromerble_android.features.home;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.BikeService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The field names don't match what they provide. apiService gives the BikeApiRepository,
 * domainService the BikeService, bleService the UserRepository, and bleApiService the ManualBikeAPI.
 * Go by the types.
 */
public final class HomeActivityMembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<BikeApiRepository> apiService;
    private final Provider<BikeService> domainService;
    private final Provider<UserRepository> bleService;
    private final Provider<ManualBikeAPI> bleApiService;

    @Override
    public final void injectMembers(Object arg) {
        HomeActivity activity = (HomeActivity) arg;
        // Every injection calls get() on each provider, so the activity receives whatever each
        // provider hands out at that moment.
        activity.fragmentInjector = this.fragmentInjector.get();
        activity.apiService = this.apiService.get();
        activity.bikeService = this.domainService.get();
        activity.userRepository = this.bleService.get();
        activity.manualBikeAPI = this.bleApiService.get();
    }

    /**
     * The constructor is private, so create is the only way in this class to build one.
     */
    private HomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<BikeApiRepository> apiService, Provider<BikeService> domainService, Provider<UserRepository> bleService, Provider<ManualBikeAPI> bleApiService) {
        this.fragmentInjector = fragmentInjector;
        this.apiService = apiService;
        this.domainService = domainService;
        this.bleService = bleService;
        this.bleApiService = bleApiService;
    }

    private static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<BikeApiRepository> apiService, Provider<BikeService> domainService, Provider<UserRepository> bleService, Provider<ManualBikeAPI> bleApiService) {
        return new HomeActivityMembersInjector(fragmentInjector, apiService, domainService, bleService, bleApiService);
    }

    private void injectMembers(HomeActivity instance) {
        instance.fragmentInjector = this.fragmentInjector.get();
        instance.apiService = this.apiService.get();
        instance.bikeService = this.domainService.get();
        instance.userRepository = this.bleService.get();
        instance.manualBikeAPI = this.bleApiService.get();
    }

    /**
     * Sets bikeService despite the method name. Likewise, the two helpers below set userRepository
     * and manualBikeAPI.
     */
    private static void injectBleService(HomeActivity instance, BikeService bleService) {
        instance.bikeService = bleService;
    }

    private static void injectDomainService(HomeActivity instance, UserRepository domainService) {
        instance.userRepository = domainService;
    }

    private static void injectBleApiService(HomeActivity instance, ManualBikeAPI bleApiService) {
        instance.manualBikeAPI = bleApiService;
    }
}
