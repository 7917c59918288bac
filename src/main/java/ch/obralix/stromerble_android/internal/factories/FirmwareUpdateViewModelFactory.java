/*
 * Provides a FirmwareUpdateViewModel as a ViewModel, wrapping the BikeService obtained from its
 * provider. On every get call the service is fetched, checked for null and handed to a new view
 * model, so instances are never shared through this class. The static helpers perform the same
 * construction from a provider or from a service already in hand.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public FirmwareUpdateViewModelFactory(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * The provider is called once per invocation; a null result throws at the check under the name
     * bikeService before any view model is built.
     */
    private ViewModel createFirmwareUpdateViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // The result of a constructor cannot be null, so checkNotNull simply passes the new view
        // model through.
        return Preconditions.checkNotNull(
                new FirmwareUpdateViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a factory around the providers; the service is not requested here.
     */
    private static FirmwareUpdateViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new FirmwareUpdateViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideFirmwareUpdateViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new FirmwareUpdateViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call constructs a fresh view model.
     */
    @Override
    public final Object get() {
        return createFirmwareUpdateViewModel();
    }
}
