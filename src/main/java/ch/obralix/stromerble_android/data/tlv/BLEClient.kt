/*
 * Wraps the Android Bluetooth adapter in RxJava observables for scanning for and connecting to BLE
 * devices. Constructing a BLEClient pushes the adapter's current on/off state into a
 * BehaviorSubject shared by all instances. It also hands that subject to a registered
 * BluetoothStateReceiver. scanBleDevices emits devices that advertise the connection's service
 * UUID through BleScanCallback, and it stops the scan on disposal. connect opens GATT with an
 * SDK-specific call and wraps it in an RxBleConnection. On disposal it disconnects, then closes
 * GATT and unregisters the bond receiver only after the connection reports it is disconnected.
 */
package ch.obralix.stromerble_android.data.tlv

import android.Manifest
import android.annotation.TargetApi
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid

import ch.obralix.stromerble_android.internal.exceptions.BleDisabledException
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException
import ch.obralix.stromerble_android.internal.exceptions.LocationPermissionMissingException

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import io.reactivex.subjects.BehaviorSubject

class BLEClient(private val context: Context) {

    private val bluetoothManager: BluetoothManager
    private val bluetoothAdapter: BluetoothAdapter

    companion object Events {

        /**
         * Reading this before any BLEClient is constructed throws
         * UninitializedPropertyAccessException, and each new instance overwrites it.
         */
        lateinit var adapter: BluetoothAdapter

        /**
         * Replays the latest state to each new subscriber.
         */
        val bluetoothStateChanges: BehaviorSubject<BluetoothState> = BehaviorSubject.create<BluetoothState>()

        fun isBluetoothEnabled(): Boolean {
            // Returns false until a first state has been pushed, which happens in the first
            // BLEClient init.
            return bluetoothStateChanges.hasValue() && bluetoothStateChanges.value!! == BluetoothState.STATE_ON
        }
    }


    init {
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        adapter = bluetoothAdapter

        // Seeds the subject so subscribers and isBluetoothEnabled see a state before any broadcast
        // arrives.
        bluetoothStateChanges.onNext(if (bluetoothAdapter.isEnabled) BluetoothState.STATE_ON else BluetoothState.STATE_OFF)

        val bluetoothStateReceiver = BluetoothStateReceiver(bluetoothStateChanges)

        context.registerReceiver(bluetoothStateReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        })
    }

    fun getBluetoothDevice(macAddress: String): BluetoothDevice {
        // Android throws IllegalArgumentException here for a malformed address string.
        return bluetoothAdapter.getRemoteDevice(macAddress)
    }

    fun connect(
        device: BluetoothDevice,
        gattCallback: RxBLEGattConnectionCallback
    ): Observable<RxBleConnection> {
        // The body runs once per subscription, so each subscriber opens its own GATT connection,
        // and exceptions thrown inside become onError.
        return Observable.create(ObservableOnSubscribe<RxBleConnection> {
            "Start connecting on MacAddress ${device.address}"
            if (!bluetoothAdapter.isEnabled) {
                throw BleDisabledException()
            }
            // Running classic discovery slows connection attempts, so it is stopped first.
            bluetoothAdapter.cancelDiscovery()
            var bluetoothGatt: BluetoothGatt? = null
            // SDK 21–23 pass no transport, 24–25 force TRANSPORT_LE, and every other value adds a
            // PHY mask. For example, SDK 23 uses connectGattSDK21 and SDK 25 uses
            // connectGattSDK23, despite the names.
            when (Build.VERSION.SDK_INT) {
                in 21..23 -> bluetoothGatt = connectGattSDK21(device, gattCallback)
                in 24..25 -> bluetoothGatt = connectGattSDK23(device, gattCallback)
                else -> bluetoothGatt = connectGattSDK26(device, gattCallback)
            }
            // connectGatt can return null when the stack cannot start the connection.
            if (bluetoothGatt == null) {

                throw BleGattConnectionException("Could not get Gatt Profile for device ${device.address}")
            }

            val connection = RxBleConnection(
                bluetoothGatt,
                gattCallback
            )
            // The bond receiver is registered per connection and is unregistered only in the
            // cancellable below.
            context.registerReceiver(
                connection.receiver,
                IntentFilter().apply {
                    addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                }
            )
            // This runs on disposal. close and unregister wait for DisconnectedState on the
            // connection's state subject, so they do not run if that state never arrives.
            it.setCancellable(Cancellable {
                bluetoothGatt.disconnect()
                // Release the GATT profile and the bond receiver once the device reports the disconnect
                Observable.just(Unit)
                    .flatMap(Function<Unit, BehaviorSubject<BLEConnectionState>> { connection.connectionState })
                    .filter(Predicate<BLEConnectionState> { it is BLEConnectionState.DisconnectedState })
                    .firstOrError()
                    .doOnSuccess(Consumer<BLEConnectionState> {
                        bluetoothGatt.close()
                        context.unregisterReceiver(connection.receiver)
                    })
                    .onErrorReturn(Function<Throwable, BLEConnectionState> {
                        // Turns any error into a state value, so the subscribe below, which has no
                        // error handler, does not raise an undeliverable error.
                        BLEConnectionState.Error(
                            BleGattConnectionException(
                                "Could not disconnect properly from BLE Device"
                            )
                        )
                    })
                    .subscribe()
            })
            // Emits exactly once and never completes, so the connection lives until the subscriber
            // disposes.
            it.onNext(connection)

        })
    }

    fun scanBleDevices(): Observable<BluetoothDevice> {
        return Observable.create(ObservableOnSubscribe<BluetoothDevice> { subscriber ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // From Android M, scan results require location permission, so the scan is refused
                // before it starts.
                throw LocationPermissionMissingException()
            }

            // Only devices advertising RxBleConnection.SERVICE_UUID are reported.
            val filterList = listOf(
                ScanFilter.Builder().setServiceUuid(
                    ParcelUuid(
                            RxBleConnection.SERVICE_UUID
                        )
                    ).build()
            )

            // Aggressive match mode needs API 23, so older versions get only low-latency mode.
            val scanSettings = when (Build.VERSION.SDK_INT) {
                in 23..Int.MAX_VALUE -> scanSettingsSDK23()
                else -> scanSettingsSDK21()
            }
            val bleScanCallback = BleScanCallback(subscriber)
            // The cancellable is set before the enabled check, so an exception thrown below also
            // runs this stop call.
            subscriber.setCancellable(Cancellable {
                // The scanner is fetched again here because it is null while the adapter is off,
                // and the safe call then skips stopping.
                val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
                bluetoothLeScanner?.stopScan(bleScanCallback)
            })
            if (!bluetoothAdapter.isEnabled) {
                throw BleDisabledException()
            }
            val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
            // If the scanner is null, no scan starts and the observable emits nothing.
            bluetoothLeScanner?.startScan(filterList, scanSettings, bleScanCallback)
        })
    }

    /**
     * Builds Scan Settings for SDK 23 and above
     */
    @TargetApi(23)
    private fun scanSettingsSDK23(): ScanSettings {
        return ScanSettings.Builder()
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()
    }

    /**
     * Builds Scan Settings for SDK <23
     */
    @TargetApi(21)
    private fun scanSettingsSDK21(): ScanSettings {
        return ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    }

    /**
     * Connects Bluetooth GATT compat for SDK 21
     */
    @TargetApi(21)
    private fun connectGattSDK21(
        device: BluetoothDevice,
        gattCallback: BluetoothGattCallback
    ): BluetoothGatt? {
        // autoConnect false makes a direct connection attempt instead of waiting in the background
        // for the device.
        return device.connectGatt(context, false, gattCallback)
    }

    /**
     * Connects Bluetooth GATT compat for SDK 23
     */
    @TargetApi(23)
    private fun connectGattSDK23(
        device: BluetoothDevice,
        gattCallback: BluetoothGattCallback
    ): BluetoothGatt? {
        return device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Connects Bluetooth GATT compat for SDK 26
     */
    @TargetApi(26)
    private fun connectGattSDK26(
        device: BluetoothDevice,
        gattCallback: BluetoothGattCallback
    ): BluetoothGatt? {
        // The 1M PHY mask limits the connection to the LE 1M physical layer.
        return device.connectGatt(
            context,
            false,
            gattCallback,
            BluetoothDevice.TRANSPORT_LE,
            BluetoothDevice.PHY_LE_1M_MASK
        )
    }
}
