/*
 * Provides a PinSettingViewModel as a ViewModel, built from a minimum PIN length read from the
 * app's integer resources and the BikeService. Each get call pulls the context and then the
 * service, rejects null for either, reads minimumPINLength and constructs a new view model with
 * the length passed first. Nothing is cached, and the static helpers repeat the same steps from
 * providers or from plain values.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingViewModel;
import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PinSettingViewModelFactory implements Factory {
    private final ViewModelModule module;
    /**
     * Used only to reach resources; the view model never receives the context.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BikeService> bikeServiceProvider;

    public PinSettingViewModelFactory(ViewModelModule module,
                                      Provider<Context> contextProvider,
                                      Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * Both providers run before the checks, and the context check comes first, so a null context
     * throws even when the service is also null.
     */
    private ViewModel createPinSettingViewModel() {
        Context context = contextProvider.get();
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // The int is passed unchanged as minPinLength, so a resource value of 4 arrives as 4. A
        // missing entry makes getInteger throw Resources.NotFoundException.
        int minPinLength = context.getResources().getInteger(R.integer.minimumPINLength);
        // The constructor takes the length before the service, the reverse of the order the
        // providers are fetched in.
        return Preconditions.checkNotNull(
                new PinSettingViewModel(minPinLength, bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static PinSettingViewModelFactory create(
            ViewModelModule module,
            Provider<Context> contextProvider,
            Provider<BikeService> bikeServiceProvider) {
        return new PinSettingViewModelFactory(module, contextProvider, bikeServiceProvider);
    }

    /**
     * Same steps on values in hand; no provider is called, and checks run in the order context,
     * bikeService.
     */
    private static ViewModel providePinSettingViewModel(
            Context context, BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        int minPinLength = context.getResources().getInteger(R.integer.minimumPINLength);
        return Preconditions.checkNotNull(
                new PinSettingViewModel(minPinLength, bikeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a new view model.
     */
    @Override
    public final Object get() {
        return createPinSettingViewModel();
    }
}
