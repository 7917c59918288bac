package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import ch.obralix.stromerble_android.data.tlv.BLEClient;
import ch.obralix.stromerble_android.data.tlv.TlvDecoder;
import ch.obralix.stromerble_android.data.tlv.TlvEncoder;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.domain.BLEServiceImpl;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
@ExperimentalUnsignedTypes
@kotlin.Metadata(
        k = 1,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0004H\u0007\u00a8\u0006\n",
        d2 = {"Lch/obralix/stromerble_android/internal/di/modules/BLEModule;", "", "()V", "provideBLEMClient", "Lch/obralix/stromerble_android/data/ble/BLEClient;", "context", "Landroid/content/Context;", "provideBLEService", "Lch/obralix/stromerble_android/domain/BLEService;", "manager", "app_prodRelease"}
)
public final class BLEModule {
    @Provides
    @Singleton
    @NotNull
    private static BleService provideBLEService(@NotNull BLEClient manager) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        return (BleService)(new BLEServiceImpl(manager, new TlvEncoder(), new TlvDecoder()));
    }

    @Provides
    @Singleton
    @NotNull
    private static BLEClient provideBLEClient(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new BLEClient(context);
    }
}
