package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.base.BaseViewEvent;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent;", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "()V", "ConnectSelectedBikeEvent", "ScanBikesEvent", "ScanningTimeoutEvent", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ScanBikesEvent;", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ConnectSelectedBikeEvent;", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ScanningTimeoutEvent;", "app_prodRelease"})
public abstract class BikePairingEvent extends BaseViewEvent {
  private BikePairingEvent() {
  }

  public BikePairingEvent(byte ignored) {
    this();
  }

  @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ScanBikesEvent;", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent;", "()V", "app_prodRelease"})
  public static final class ScanBikesEvent extends BikePairingEvent {
    public static final BikePairingEvent.ScanBikesEvent INSTANCE = new BikePairingEvent.ScanBikesEvent();

    private ScanBikesEvent() {
      super((byte) 0);
    }
  }

  @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ConnectSelectedBikeEvent;", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent;", "bluetoothDevice", "Landroid/bluetooth/BluetoothDevice;", "(Landroid/bluetooth/BluetoothDevice;)V", "getBluetoothDevice", "()Landroid/bluetooth/BluetoothDevice;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"})
  public static final class ConnectSelectedBikeEvent extends BikePairingEvent {
    @NotNull
    final BluetoothDevice bluetoothDevice;

    @NotNull
    private BluetoothDevice getBluetoothDevice() {
      return this.bluetoothDevice;
    }

    public ConnectSelectedBikeEvent(@NotNull BluetoothDevice bluetoothDevice) {
      super((byte) 0);
      Intrinsics.checkParameterIsNotNull(bluetoothDevice, "bluetoothDevice");
      this.bluetoothDevice = bluetoothDevice;
    }

    @NotNull
    private BluetoothDevice component1() {
      return this.bluetoothDevice;
    }

    // Bit 0 of the mask means the device argument was omitted and the current one is reused.
    @NotNull
    private static BikePairingEvent.ConnectSelectedBikeEvent copy$default(BikePairingEvent.ConnectSelectedBikeEvent event, BluetoothDevice bluetoothDevice, int mask) {
      if((mask & 1) != 0) {
        bluetoothDevice = event.bluetoothDevice;
      }

      Intrinsics.checkParameterIsNotNull(bluetoothDevice, "bluetoothDevice");
      return new BikePairingEvent.ConnectSelectedBikeEvent(bluetoothDevice);
    }

    @NotNull
    private static BikePairingEvent.ConnectSelectedBikeEvent copy(@NotNull BluetoothDevice bluetoothDevice) {
      Intrinsics.checkParameterIsNotNull(bluetoothDevice, "bluetoothDevice");
      return new BikePairingEvent.ConnectSelectedBikeEvent(bluetoothDevice);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if(this != other) {
        if(other instanceof BikePairingEvent.ConnectSelectedBikeEvent) {
          BikePairingEvent.ConnectSelectedBikeEvent otherEvent = (BikePairingEvent.ConnectSelectedBikeEvent)other;
          if(Intrinsics.areEqual(this.bluetoothDevice, otherEvent.bluetoothDevice)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public final int hashCode() {
      BluetoothDevice device = this.bluetoothDevice;
      int hash;
      if(device != null) {
        hash = device.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    @Override
    @NotNull
    public final String toString() {
      return "ConnectSelectedBikeEvent(bluetoothDevice=" + this.bluetoothDevice + ")";
    }
  }

  @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent$ScanningTimeoutEvent;", "Lch/obralix/stromerble_android/features/bikeselection/bikescanning/BikePairingEvent;", "()V", "app_prodRelease"})
  public static final class ScanningTimeoutEvent extends BikePairingEvent {
    public static final BikePairingEvent.ScanningTimeoutEvent INSTANCE = new BikePairingEvent.ScanningTimeoutEvent();

    private ScanningTimeoutEvent() {
      super((byte) 0);
    }
  }
}
