/*
 * Provides a HomeViewModel as a ViewModel, built from the BikeService and a delay read from the
 * app's integer resources. Each get call pulls the service and then the context from their
 * providers, rejects null for either, reads bleInitialCommunicationDelayInMS and constructs a new
 * view model. Nothing is cached, and the static helpers repeat the same steps from providers or
 * from plain values.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.home.HomeViewModel;
import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelFactory implements Factory {
    private final ViewModelModule module;
    private final Provider<BikeService> bikeServiceProvider;
    /**
     * Needed only to reach resources; the context itself is not handed to the view model.
     */
    private final Provider<Context> contextProvider;

    public HomeViewModelFactory(ViewModelModule module,
                                Provider<BikeService> bikeServiceProvider,
                                Provider<Context> contextProvider) {
        this.module = module;
        this.bikeServiceProvider = bikeServiceProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Both providers are called before either check, so the context is still fetched when the
     * service is null, and the service check throws first.
     */
    private ViewModel createHomeViewModel() {
        BikeService bikeService = bikeServiceProvider.get();
        Context context = contextProvider.get();
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The int from getInteger widens to long unchanged, so a resource value of 500 is passed
        // as 500L. A missing entry makes getInteger throw Resources.NotFoundException.
        long bleInitComDelay =
                context.getResources().getInteger(R.integer.bleInitialCommunicationDelayInMS);
        return Preconditions.checkNotNull(
                new HomeViewModel(bikeService, bleInitComDelay),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static HomeViewModelFactory create(
            ViewModelModule module,
            Provider<BikeService> bikeServiceProvider,
            Provider<Context> contextProvider) {
        return new HomeViewModelFactory(module, bikeServiceProvider, contextProvider);
    }

    /**
     * Same construction from values in hand, checked in the order bikeService, context; no
     * provider is called.
     */
    private static ViewModel provideHomeViewModel(BikeService bikeService, Context context) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        Intrinsics.checkParameterIsNotNull(context, "context");
        long bleInitComDelay =
                context.getResources().getInteger(R.integer.bleInitialCommunicationDelayInMS);
        return Preconditions.checkNotNull(
                new HomeViewModel(bikeService, bleInitComDelay),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call returns a new view model.
     */
    @Override
    public final Object get() {
        return createHomeViewModel();
    }
}
