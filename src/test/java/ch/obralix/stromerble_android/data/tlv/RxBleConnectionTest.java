/*
 * Checks that RxBleConnection keeps a reply that arrives while its write call is still running. A
 * Robolectric GATT is given a service and characteristic with the connection's own UUIDs. Its
 * write callback immediately reports a characteristic change to the connection's callback, from
 * inside the write.
 */
package ch.obralix.stromerble_android.data.tlv;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class RxBleConnectionTest {

    /** A bike may answer before the write call has returned: the request still gets that answer. */
    @Test
    @SuppressWarnings("deprecation")
    public void anAnswerArrivingDuringTheWriteReachesTheRequest() {
        RxBLEGattConnectionCallback callback = new RxBLEGattConnectionCallback();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("E8:EB:1B:11:22:33");
        BluetoothGatt gatt = device.connectGatt(RuntimeEnvironment.getApplication(), false, callback);
        // Write and notify properties let the connection both send the request and receive the
        // answer on this one characteristic.
        BluetoothGattService service = new BluetoothGattService(RxBleConnection.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(RxBleConnection.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt written, BluetoothGattCharacteristic request, int status) {
                // Fires the change synchronously within the write, before writeCharacteristic has
                // returned; the characteristic handed on is the written one, so the answer equals
                // the request bytes.
                callback.onCharacteristicChanged(written, request);
            }
        });
        // Reported connected first and then discovered, in the order a real link goes through.
        shadow.notifyConnection(device.getAddress());
        gatt.discoverServices();
        byte[] request = {1, 2, 3};

        // firstOrError turns the answer stream into a single that fails if no answer comes, and
        // test() subscribes at once, so the assertion holds only if the early answer was kept.
        new RxBleConnection(gatt, callback).writeCharacteristic(characteristic, request).firstOrError().test()
                .assertValue(answer -> Arrays.equals(request, answer));
    }
}
