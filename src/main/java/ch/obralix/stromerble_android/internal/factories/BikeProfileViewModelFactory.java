/*
 * Provides a BikeProfileViewModel as a ViewModel, built around the BikeService from its provider.
 * Each get call fetches the service, throws if it is null and constructs a new view model, so
 * every call yields a separate instance. The static helpers repeat this from a provider or from a
 * ready service.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BikeProfileViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public BikeProfileViewModelFactory(ViewModelModule module,
                                       Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * The service is fetched before the null check, so a null from the provider fails here under
     * the name bikeService.
     */
    private ViewModel createBikeProfileViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // A newly built view model is never null, so this returns it as is.
        return Preconditions.checkNotNull(
                new BikeProfileViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the providers without calling them.
     */
    private static BikeProfileViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new BikeProfileViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideBikeProfileViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new BikeProfileViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * There is no caching, so two calls give two view models.
     */
    @Override
    public final Object get() {
        return createBikeProfileViewModel();
    }
}
