/*
 * Creates UnitViewModel instances from a BikeService drawn from its provider, returning them under
 * the general ViewModel type. get() fetches the service, throws if it is null, and constructs a
 * new UnitViewModel on every call. provideUnitViewModel repeats this, and unitViewModel accepts
 * the service as a parameter instead.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.details.UnitViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UnitViewModelFactory implements Factory<ViewModel> {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;

    public UnitViewModelFactory(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    @Override
    public final ViewModel get() {
        // Fetched on each call, so every UnitViewModel gets whichever BikeService the provider
        // yields at that moment.
        BikeService bikeService = bikeServiceProvider.get();

        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // The declared return type is ViewModel, so callers receive the UnitViewModel only under
        // that type and must cast it to reach its own members.
        return Preconditions.checkNotNull(new UnitViewModel(bikeService), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ViewModel provideUnitViewModel() {
        BikeService bikeService = bikeServiceProvider.get();

        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(new UnitViewModel(bikeService), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static UnitViewModelFactory create(ViewModelModule module, Provider<BikeService> bikeServiceProvider) {
        return new UnitViewModelFactory(module, bikeServiceProvider);
    }

    /**
     * Uses the caller's BikeService instead of the provider; a null value fails under the name
     * "bikeService" before the constructor runs.
     */
    private static ViewModel unitViewModel(BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        return Preconditions.checkNotNull(new UnitViewModel(bikeService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
