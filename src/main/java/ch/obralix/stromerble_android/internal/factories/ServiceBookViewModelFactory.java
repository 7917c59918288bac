/*
 * Provides a ServiceBookViewModel as a ViewModel, built on the BikeService from its provider. Each
 * get call fetches the service, throws if it is null and constructs a new view model, so every
 * call gives a distinct instance. The static helpers repeat this from a provider or from a ready
 * service.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBookViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public ServiceBookViewModelFactory(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * The service comes from the provider before it is checked, so a null there throws under the
     * name bikeService before construction.
     */
    private ViewModel createServiceBookViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // The new view model can never be null, so checkNotNull returns it directly.
        return Preconditions.checkNotNull(
                new ServiceBookViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers; the service is requested later, in get.
     */
    private static ServiceBookViewModelFactory create(
            ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new ServiceBookViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideServiceBookViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(
                new ServiceBookViewModel(bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a newly built view model every time.
     */
    @Override
    public final Object get() {
        return createServiceBookViewModel();
    }
}
