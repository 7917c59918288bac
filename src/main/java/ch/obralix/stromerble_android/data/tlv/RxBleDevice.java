package ch.obralix.stromerble_android.data.tlv;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\0 \n2\u00020\u0001:\u0001\nB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lch/obralix/stromerble_android/data/ble/RxBleDevice;", "", "bleCLient", "Lch/obralix/stromerble_android/data/ble/BLEClient;", "bluetoothDevice", "Landroid/bluetooth/BluetoothDevice;", "(Lch/obralix/stromerble_android/data/ble/BLEClient;Landroid/bluetooth/BluetoothDevice;)V", "getConnection", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class RxBleDevice {
    private final BLEClient bleClient;
    private final BluetoothDevice bluetoothDevice;
    private static final Map<String, RxBleDevice> bleDevices = new LinkedHashMap<>();
    public static final Companion Companion = new Companion((byte) 0);
    
    private RxBleDevice(BLEClient bleClient, BluetoothDevice bluetoothDevice) {
        this.bleClient = bleClient;
        this.bluetoothDevice = bluetoothDevice;
    }
    
    public RxBleDevice(BLEClient bleClient, BluetoothDevice bluetoothDevice, byte marker) {
        this(bleClient, bluetoothDevice);
    }
    
    @org.jetbrains.annotations.NotNull
    public final synchronized Observable<RxBleConnection> getConnection() {
        return this.bleClient.connect(this.bluetoothDevice, new RxBLEGattConnectionCallback());
    }
    
    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\nR\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lch/obralix/stromerble_android/data/ble/RxBleDevice$Companion;", "", "()V", "bleDevices", "", "", "Lch/obralix/stromerble_android/data/ble/RxBleDevice;", "createDevice", "macAddress", "bleClient", "Lch/obralix/stromerble_android/data/ble/BLEClient;", "app_prodRelease"})
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(byte marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull
        public static RxBleDevice createDevice(@org.jetbrains.annotations.NotNull String macAddress, @org.jetbrains.annotations.NotNull BLEClient bleClient) {
            Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
            Intrinsics.checkParameterIsNotNull(bleClient, "bleClient");
            if (RxBleDevice.bleDevices.containsKey(macAddress)) {
                return (RxBleDevice) MapsKt.getValue((Map<String, RxBleDevice>) RxBleDevice.bleDevices, macAddress);
            }
            BluetoothDevice remoteDevice = bleClient.getBluetoothDevice(macAddress);
            Intrinsics.checkExpressionValueIsNotNull(remoteDevice, "bluetoothAdapter.getRemoteDevice(macAddress)");
            RxBleDevice rxBleDevice = new RxBleDevice(bleClient, remoteDevice, (byte) 0);
            RxBleDevice.bleDevices.put(macAddress, rxBleDevice);
            return rxBleDevice;
        }
    }
}
