/*
 * Assembles the BLE service by pairing a BLEClient from its provider with a new TlvEncoder and
 * TlvDecoder, and returns it as the BleService interface. get() is the live path, and the private
 * helpers hold the same construction, so they must stay in step with it.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.tlv.BLEClient;
import ch.obralix.stromerble_android.data.tlv.TlvDecoder;
import ch.obralix.stromerble_android.data.tlv.TlvEncoder;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.domain.BLEServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BLEServiceFactory implements Factory {
    private final BLEModule module;
    /**
     * Source of the transport client. This class does not cache, so whether services share one
     * client depends entirely on what this provider returns.
     */
    private final Provider<BLEClient> clientProvider;

    public BLEServiceFactory(BLEModule module,
                             Provider<BLEClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    private BleService buildBLEService() {
        BLEClient client = this.clientProvider.get();
        // The null-check message says manager, the parameter name used by the matching provider
        // method in BLEModule, so an error naming manager refers to this client.
        Intrinsics.checkParameterIsNotNull(client, "manager");
        return Preconditions.checkNotNull((BleService)(new BLEServiceImpl(client, new TlvEncoder(), new TlvDecoder())), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BLEServiceFactory create(BLEModule module,
                                            Provider<BLEClient> clientProvider) {
        return new BLEServiceFactory(module, clientProvider);
    }

    private static BleService provideBLEService(BLEClient client) {
        Intrinsics.checkParameterIsNotNull(client, "manager");
        return Preconditions.checkNotNull((BleService)(new BLEServiceImpl(client, new TlvEncoder(), new TlvDecoder())), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        BLEClient client = this.clientProvider.get();
        Intrinsics.checkParameterIsNotNull(client, "manager");
        // Each service gets its own encoder and decoder pair, even when several services share the
        // same client.
        return (BleService)Preconditions.checkNotNull((BleService)(new BLEServiceImpl(client, new TlvEncoder(), new TlvDecoder())), "Cannot return null from a non-@Nullable @Provides method");
    }
}
