package ch.obralix.stromerble_android.data.tlv;

import android.bluetooth.BluetoothDevice;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u001a\u0016\u0010\0\u001a\u00020\u0001*\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0007\u00a8\u0006\u0005", d2 = {"matchesDeviceAddress", "", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "deviceAddress", "", "app_prodRelease"})
public final class RxBleConnectionKt {
    @ExperimentalUnsignedTypes
    public static boolean matchesDeviceAddress(@org.jetbrains.annotations.Nullable RxBleConnection connection, @org.jetbrains.annotations.NotNull String deviceAddress) {
        Intrinsics.checkParameterIsNotNull(deviceAddress, "deviceAddress");
        if (connection != null) {
            BluetoothDevice device = connection.bluetoothGatt.getDevice();
            Intrinsics.checkExpressionValueIsNotNull(device, "bluetoothGatt.device");
            if (Intrinsics.areEqual(device.getAddress(), deviceAddress)) {
                return true;
            }
        }
        return false;
    }
}
