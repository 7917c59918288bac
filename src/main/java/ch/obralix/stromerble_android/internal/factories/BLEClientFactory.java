/*
 * Builds a BLEClient from the provided Context for the Bluetooth layer, and BLEServiceFactory
 * takes such a client when it assembles the BLE service. No instance is kept, so each get()
 * constructs a fresh client, and the private helpers repeat that construction.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import ch.obralix.stromerble_android.data.tlv.BLEClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BLEClientFactory implements Factory {
    private final BLEModule module;
    /**
     * The only dependency of the client; it is checked for null before construction.
     */
    private final Provider<Context> contextProvider;

    public BLEClientFactory(BLEModule module,
                            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private BLEClient buildBLEClient() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new BLEClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BLEClientFactory create(BLEModule module,
                                           Provider<Context> context) {
        return new BLEClientFactory(module, context);
    }

    private static BLEClient provideBLEClient(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new BLEClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The Context check throws before any BLEClient exists, so a null Context never reaches
        // the client's constructor.
        return (BLEClient)Preconditions.checkNotNull(new BLEClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
