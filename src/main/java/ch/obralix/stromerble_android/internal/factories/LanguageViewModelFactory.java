/*
 * Provides a LanguageViewModel as a ViewModel, built on the BikeService from its provider. Each
 * get call fetches the service, rejects null and constructs a new view model, so callers never
 * receive a shared instance from here. The static helpers do the same starting from a provider or
 * from a ready service.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.details.LanguageViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public LanguageViewModelFactory(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * Fetching comes before checking, so a null service from the provider throws here with the
     * name bikeService.
     */
    private ViewModel createLanguageViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // A newly constructed object is never null, so the view model is returned unchanged.
        return Preconditions.checkNotNull(
                new LanguageViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the providers only; nothing is fetched until get.
     */
    private static LanguageViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new LanguageViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideLanguageViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new LanguageViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a fresh view model on each call.
     */
    @Override
    public final Object get() {
        return createLanguageViewModel();
    }
}
