/*
 * A Dagger members injector that fills the activity's injected fields from four providers.
 * injectMembers asks each provider once, in a fixed order, and assigns the results straight to the
 * instance's fields. The static helpers each set a single field from a value passed in directly,
 * without a provider.
 */
package ch.obralix.stromerble_android.features.onboarding;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.OAuthService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;
    private final Provider<BikeApiRepository> apiService;
    private final Provider<OAuthService> oauthService;
    private final Provider<UserRepository> userRepo;
    
    @java.lang.Override()
    public final void injectMembers(OnboardingActivity instance) {
        // What each get returns, fresh or shared, depends on how that provider is bound.
        instance.fragmentInjector = androidInjector.get();
        instance.apiService = apiService.get();
        instance.oauthService = oauthService.get();
        instance.userRepo = userRepo.get();
    }
    
    /**
     * This factory wraps the four providers; nothing is requested from them until injectMembers
     * runs.
     */
    private static MembersInjector<OnboardingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<BikeApiRepository> apiServiceProvider, Provider<OAuthService> oauthServiceProvider, Provider<UserRepository> userRepoProvider) {
        return new OnboardingActivityMembersInjector(androidInjectorProvider, apiServiceProvider, oauthServiceProvider, userRepoProvider);
    }
    
    /**
     * This sets only oauthService and leaves every other field as it is.
     */
    private static void injectOauthService(OnboardingActivity instance, OAuthService oauthService) {
        instance.oauthService = oauthService;
    }
    
    private static void injectUserRepo(OnboardingActivity instance, UserRepository userRepo) {
        instance.userRepo = userRepo;
    }
    
    private OnboardingActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<BikeApiRepository> apiServiceProvider, Provider<OAuthService> oauthServiceProvider, Provider<UserRepository> userRepoProvider) {
        super();
        this.androidInjector = androidInjectorProvider;
        this.apiService = apiServiceProvider;
        this.oauthService = oauthServiceProvider;
        this.userRepo = userRepoProvider;
    }
}
