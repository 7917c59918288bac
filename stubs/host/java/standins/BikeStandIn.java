package standins;

import static android.bluetooth.BluetoothProfile.STATE_CONNECTED;
import static android.bluetooth.BluetoothProfile.STATE_DISCONNECTED;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * A plain stand-in for the e-bike: a Bluetooth LE peripheral simulated on Robolectric's Bluetooth
 * shadows (the radio is the host's). The app reaches it through the plain Android API: a scan
 * filtered on {@link #SERVICE_UUID} reports it, connectGatt() connects, discoverServices() finds one
 * service with the WRITE | NOTIFY characteristic {@link #CHARACTERISTIC_UUID} and its CCCD, and every
 * frame written there is answered by a TLV notification (see {@link BikeParameters}). Callbacks are
 * posted to the main looper, as on a phone; idle it to receive them.
 *
 * <p>Defaults: address E8:EB:1B:11:22:33, name "ST5 112233"; BatteryCharge 87.5, BluetoothAlias
 * "My Bike", BluetoothAddress = the address, BikeModel 7, VIN "WSTR5K0000001", FrameColor "Light
 * Grey", FrameSize "M", FrameType "Sport", BikeInTheftMode false, BikeLocked true, TuningSpeed 2,
 * TuningTorque 3, TuningAgility 1, TimeFormat 1, LanguageCode "en", DistanceUnit 0, AutoStandbyTime
 * 300, AutoLockEnabled true, BrakeSensor 0.5, TorqueSensor 0.6, TripDistance 12345, TripTime 3600,
 * TripEnergy 150.5, TotalDistance 1234567, TotalTime 360000, TotalEnergy 54321.0, SuiCurrentVersion
 * and SuiTargetVersion "4.1.0", UserPIN "1234".
 *
 * <p>With the adapter off the bike neither advertises nor answers. Out of range, it does not
 * advertise, connection attempts fail with status 133, and open links drop (status 8).
 */
public final class BikeStandIn {

    public static final UUID SERVICE_UUID = UUID.fromString("F1798195-D8A7-4629-BCBB-8B5D9F7DE9A4");
    public static final UUID CHARACTERISTIC_UUID =
            UUID.fromString("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final String DEFAULT_ADDRESS = "E8:EB:1B:11:22:33";
    public static final String DEFAULT_NAME = "ST5 112233";

    private static final int GATT_ERROR = 133;
    private static final int GATT_CONN_TIMEOUT = 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device;
    private final String name;
    private final BikeParameters parameters;
    private final List<Link> links = new ArrayList<>();
    private final List<byte[]> frames = new ArrayList<>();
    private boolean outOfRange;

    private BikeStandIn(String address, String name) {
        this.name = name;
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(gatt -> links.add(new Link(gatt)));
        parameters = new BikeParameters(address);
    }

    /** Puts a bike with the default address and name into the current Robolectric environment. */
    public static BikeStandIn install() {
        return install(DEFAULT_ADDRESS, DEFAULT_NAME);
    }

    /**
     * Puts a bike into the current Robolectric environment; it starts advertising. Switches the
     * adapter on unless the test has set its state already.
     */
    public static BikeStandIn install(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.getState() == 0) {
            // Robolectric's adapter starts neither on nor off; a phone's Bluetooth would be on.
            shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        }
        BikeStandIn bike = new BikeStandIn(address, name);
        bike.hookScanStarts();
        bike.main.post(bike::advertise);
        return bike;
    }

    /** The device the adapter hands out for the bike's address (and scans report). */
    public BluetoothDevice device() {
        return device;
    }

    /** The parameter's value: Boolean, Integer (UByte, UShort), Long (UInt), Float or String. */
    public Object value(String parameter) {
        return parameters.value(parameter);
    }

    /** Sets a parameter as the bike itself would (no notification is sent). */
    public void setValue(String parameter, Object value) {
        parameters.setValue(parameter, value);
    }

    /** From now on SETs of the parameter answer errorCode, storing nothing; 0 accepts again. */
    public void refuseSets(String parameter, int errorCode) {
        parameters.refuseSets(parameter, errorCode);
    }

    /** Out of range: no advertising, connecting fails (133), open links drop (8). */
    public void setOutOfRange(boolean outOfRange) {
        this.outOfRange = outOfRange;
        if (outOfRange) {
            links.forEach(Link::drop);
        } else {
            main.post(this::advertise);
        }
    }

    /** Every frame written to the characteristic so far, over all connections. */
    public List<byte[]> receivedFrames() {
        return frames.stream().map(byte[]::clone).toList();
    }

    private boolean advertising() {
        return adapter.isEnabled() && !outOfRange;
    }

    /** Reports the bike to every running scan whose filters match it (no filter matches). */
    private void advertise() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (!advertising() || scanner == null) {
            return;
        }
        ShadowBluetoothLeScanner shadow = Shadow.extract(scanner);
        ScanResult result = scanResult();
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadow.getActiveScans())) {
            ScanCallback callback = scan.scanCallback();
            if (callback != null && shadow.getScanCallbacks().contains(callback)
                    && matches(scan.scanFilters(), result)) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        return filters == null || filters.isEmpty()
                || filters.stream().anyMatch(filter -> filter.matches(result));
    }

    private ScanResult scanResult() {
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60,
                SystemClock.elapsedRealtimeNanos());
    }

    /** Flags, the complete list of 128-bit service UUIDs, and the complete local name. */
    private byte[] advertisement() {
        byte[] localName = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(3 + 18 + 2 + localName.length);
        data.put(new byte[] {2, 0x01, 0x06});
        data.put((byte) 17).put((byte) 0x07).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE_UUID.getLeastSignificantBits())
                .putLong(SERVICE_UUID.getMostSignificantBits());
        data.put((byte) (localName.length + 1)).put((byte) 0x09).put(localName);
        return data.array();
    }

    /**
     * ShadowBluetoothLeScanner tells no one when a scan starts, and its addScanResult() answers
     * inside startScan(), synchronously. Its startScan() does walk its private set of results, so a
     * set of our own there tells the bike that a scan began; it answers from the main looper. Should
     * that field ever be gone, addScanResult() is the (synchronous) fallback.
     */
    private void hookScanStarts() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return; // adapter off: scans see the bike only once it advertises again (setOutOfRange)
        }
        ShadowBluetoothLeScanner shadow = Shadow.extract(scanner);
        try {
            Field field = ShadowBluetoothLeScanner.class.getDeclaredField("scanResults");
            field.setAccessible(true);
            ScanStarts starts =
                    field.get(shadow) instanceof ScanStarts known ? known : new ScanStarts();
            starts.listeners.add(() -> main.post(this::advertise));
            field.set(shadow, starts);
        } catch (ReflectiveOperationException | RuntimeException e) {
            shadow.addScanResult(scanResult());
        }
    }

    /** Stands in for the scanner shadow's result set: startScan() walking it means a scan began. */
    private static final class ScanStarts extends AbstractSet<ScanResult> {
        final List<Runnable> listeners = new ArrayList<>();

        @Override
        public Iterator<ScanResult> iterator() {
            listeners.forEach(Runnable::run);
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    }

    private static BluetoothGattService newService() {
        BluetoothGattService service =
                new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        int permissions =
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE;
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD_UUID, permissions));
        service.addCharacteristic(characteristic);
        return service;
    }

    /**
     * One BluetoothGatt of the app. The shadow answers the app's GATT calls synchronously to the
     * callback it holds; this link takes the place of the app's callback there, does the bike's part
     * and posts each answer on to the app's callback.
     */
    private final class Link extends BluetoothGattCallback {
        private final ShadowBluetoothGatt shadow;
        private final BluetoothGattCallback app;
        private boolean notifying;
        private boolean dropping;
        private boolean quiet;

        Link(BluetoothGatt gatt) {
            shadow = shadowOf(gatt);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            BluetoothGattService service = newService();
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(service.getCharacteristic(CHARACTERISTIC_UUID));
            main.post(this::connect);
        }

        /** connectGatt() in the shadow does not connect; the bike does. */
        private void connect() {
            if (!shadow.isClosed() && adapter.isEnabled()) {
                shadow.notifyConnection(device.getAddress());
            }
        }

        void drop() {
            if (shadow.isConnected()) {
                dropping = true;
                shadow.notifyDisconnection(device.getAddress());
                dropping = false;
            }
        }

        private boolean answering() {
            return adapter.isEnabled() && shadow.isConnected();
        }

        private void deliver(Runnable toApp) {
            main.post(() -> {
                if (!shadow.isClosed()) {
                    toApp.run();
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (quiet || !adapter.isEnabled()) {
                return;
            }
            if (newState == STATE_CONNECTED && outOfRange) {
                quiet = true;
                shadow.notifyDisconnection(device.getAddress());
                quiet = false;
                status = GATT_ERROR;
                newState = STATE_DISCONNECTED;
            } else if (newState == STATE_DISCONNECTED && dropping) {
                status = GATT_CONN_TIMEOUT;
            }
            if (newState == STATE_DISCONNECTED) {
                notifying = false;
            }
            int finalStatus = status;
            int finalState = newState;
            deliver(() -> app.onConnectionStateChange(gatt, finalStatus, finalState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (answering()) {
                deliver(() -> app.onServicesDiscovered(gatt, status));
            }
        }

        @Override
        public void onDescriptorWrite(
                BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (!answering()) {
                return;
            }
            if (CCCD_UUID.equals(descriptor.getUuid())) {
                byte[] value = descriptor.getValue();
                notifying = Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        || Arrays.equals(value, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }
            deliver(() -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (!answering()) {
                return;
            }
            byte[] written = characteristic.getValue();
            byte[] request = written == null ? new byte[0] : written.clone();
            frames.add(request);
            byte[] response = parameters.answer(request);
            deliver(() -> app.onCharacteristicWrite(gatt, characteristic, status));
            if (notifying) {
                deliver(() -> sendNotification(gatt, characteristic, response));
            }
        }

        /** As BluetoothGatt does: sets the value, calls the API 33 variant (which calls the old). */
        private void sendNotification(
                BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (shadow.isConnected()) {
                characteristic.setValue(value);
                app.onCharacteristicChanged(gatt, characteristic, value.clone());
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            deliver(() -> app.onMtuChanged(gatt, mtu, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            deliver(() -> app.onReadRemoteRssi(gatt, rssi, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            deliver(() -> app.onPhyUpdate(gatt, txPhy, rxPhy, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            deliver(() -> app.onPhyRead(gatt, txPhy, rxPhy, status));
        }
    }
}
