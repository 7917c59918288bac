/*
 * Provides a MissingConnectionViewModel as a ViewModel, built on the BikeService from its
 * provider. Every get call fetches the service, rejects a null one and constructs a new view
 * model, so no instance is kept between calls. The two static helpers repeat the construction, one
 * from a provider and one from a service already obtained.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MissingConnectionViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public MissingConnectionViewModelFactory(ViewModelModule module,
            Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * The provider is queried once per call, and a null result stops construction at the check,
     * throwing under the name bikeService.
     */
    private ViewModel createMissingConnectionViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // checkNotNull cannot fail on a just-constructed object, so it returns the new view model
        // as given.
        return Preconditions.checkNotNull(
                new MissingConnectionViewModel(
                        bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory around the providers without calling them.
     */
    private static MissingConnectionViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new MissingConnectionViewModelFactory(module, bikeServiceProvider);
    }

    /**
     * Works on a service already in hand, so only the argument is checked and no provider runs.
     */
    private static ViewModel provideMissingConnectionViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new MissingConnectionViewModel(
                        bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call yields a separate view model.
     */
    @Override
    public final Object get() {
        return createMissingConnectionViewModel();
    }
}
