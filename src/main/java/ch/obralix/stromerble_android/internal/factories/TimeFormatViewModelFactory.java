/*
 * Provides a TimeFormatViewModel as a ViewModel, wrapping the BikeService from its provider. Each
 * get call fetches the service, rejects null and constructs a new view model, so nothing is reused
 * across calls. The static helpers repeat the same construction from a provider or from a service
 * in hand.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.details.TimeFormatViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public TimeFormatViewModelFactory(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * Fetches, then checks: a null service from the provider throws here under the name
     * bikeService.
     */
    private ViewModel createTimeFormatViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // A freshly constructed view model is never null, so it passes through unchanged.
        return Preconditions.checkNotNull(
                new TimeFormatViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory without touching the providers.
     */
    private static TimeFormatViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new TimeFormatViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideTimeFormatViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new TimeFormatViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call gives back a new view model.
     */
    @Override
    public final Object get() {
        return createTimeFormatViewModel();
    }
}
