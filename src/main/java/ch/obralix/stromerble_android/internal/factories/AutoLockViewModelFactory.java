/*
 * Provides an AutoLockViewModel, typed as a plain ViewModel, built around the BikeService taken
 * from its provider. Each get call fetches the service, rejects null and constructs a new view
 * model, so nothing is cached. The static helpers repeat the same construction from a provider
 * pair or from a ready service.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.details.AutoLockViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AutoLockViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public AutoLockViewModelFactory(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * The service is fetched first and then checked, so a null from the provider throws here under
     * the name bikeService rather than inside the view model.
     */
    private ViewModel createAutoLockViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // The cast widens to ViewModel to match the declared return type; a new object is never
        // null, so checkNotNull always returns it.
        return Preconditions.checkNotNull((ViewModel) new AutoLockViewModel(bikeService), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers; the service is not fetched until get is called.
     */
    private static AutoLockViewModelFactory create(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new AutoLockViewModelFactory(module, bikeServiceProvider);
    }

    private static ViewModel provideAutoLockViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull((ViewModel) new AutoLockViewModel(bikeService), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new view model on every call.
     */
    @Override
    public final Object get() {
        return createAutoLockViewModel();
    }
}
