/*
 * Provides a BikePairingViewModel, typed as ViewModel, built from a BLE service, a bike service
 * and a scanning timeout read from the app's integer resources. Each get call pulls the context,
 * the BLE service and the bike service from their providers in that order, rejects any null, reads
 * the timeout and constructs a new view model. Nothing is cached, and the static helpers repeat
 * the same steps from providers or from plain values.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingViewModel;
import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BikePairingViewModelFactory implements Factory {
    private final ViewModelModule module;
    /**
     * The context is used only to reach resources for the timeout; it is not passed on to the view
     * model.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BleService> bleServiceProvider;
    private final Provider<BikeService> bikeServiceProvider;

    public BikePairingViewModelFactory(ViewModelModule module, Provider<Context> contextProvider, Provider<BleService> bleServiceProvider, Provider<BikeService> bikeServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bleServiceProvider = bleServiceProvider;
        this.bikeServiceProvider = bikeServiceProvider;
    }

    /**
     * All three providers are called before any check, so a null context still lets both services
     * be fetched before checkParameterIsNotNull throws.
     */
    private ViewModel createBikePairingViewModel() {
        Context context = contextProvider.get();
        BleService bleService = bleServiceProvider.get();
        BikeService bikeService = bikeServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        // getInteger returns an int that widens to long without change, so a resource value of 10
        // becomes 10L. A missing scanningTimeoutInS entry makes getInteger throw
        // Resources.NotFoundException.
        long scanningTimeOut = context.getResources().getInteger(R.integer.scanningTimeoutInS);
        // The constructor takes the two services first and the timeout last, which differs from
        // the order the providers are fetched in.
        return Preconditions.checkNotNull((ViewModel) new BikePairingViewModel(bleService, bikeService, scanningTimeOut), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BikePairingViewModelFactory create(ViewModelModule module, Provider<Context> contextProvider, Provider<BleService> bleServiceProvider, Provider<BikeService> bikeServiceProvider) {
        return new BikePairingViewModelFactory(module, contextProvider, bleServiceProvider, bikeServiceProvider);
    }

    /**
     * Same construction from values already in hand; no provider is called, and the checks run in
     * the order context, bleService, bikeService.
     */
    private static ViewModel provideBikePairingViewModel(Context context, BleService bleService, BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        long scanningTimeOut = context.getResources().getInteger(R.integer.scanningTimeoutInS);
        return Preconditions.checkNotNull((ViewModel) new BikePairingViewModel(bleService, bikeService, scanningTimeOut), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call returns a separate view model.
     */
    @Override
    public final Object get() {
        return createBikePairingViewModel();
    }
}
