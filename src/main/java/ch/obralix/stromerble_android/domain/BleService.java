package ch.obralix.stromerble_android.domain;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.TLVModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&J4\u0010\t\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\f0\u000b0\n2\u0010\u0010\r\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\f0\u000b2\b\b\u0002\u0010\u000e\u001a\u00020\u000fH&J\n\u0010\u0010\u001a\u0004\u0018\u00010\u0004H&J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H&J\u000e\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u0003H&J*\u0010\u0014\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\f0\u000b0\n2\u0010\u0010\r\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\f0\u000bH&\u00a8\u0006\u0015",
   d2 = {"Lch/obralix/stromerble_android/domain/BLEService;", "", "connect", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "address", "", "disconnect", "", "getBikeData", "Lio/reactivex/Single;", "", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "data", "initialGet", "", "getConnectionState", "getConnectionStateUpdate", "scanDevices", "Landroid/bluetooth/BluetoothDevice;", "setBikeData", "app_prodRelease"}
)
@ExperimentalUnsignedTypes
public interface BleService {
   @NotNull
   Observable<BLEConnectionState> getConnectionStateUpdate();

   @Nullable
   BLEConnectionState getConnectionState();

   @NotNull
   Observable<BLEConnectionState> connect(@NotNull String address);

   void disconnect();

   @NotNull
   Observable<BluetoothDevice> scanDevices();

   @NotNull
   Single<List<TLVModel<?>>> setBikeData(@NotNull List<? extends TLVModel<?>> data);

   @NotNull
   Single<List<TLVModel<?>>> getBikeData(@NotNull List<? extends TLVModel<?>> data, boolean initialGet);

   @Metadata(
      k = 3,
      mv = {1, 1, 13},
      bv = {1, 0, 3}
   )
   final class DefaultImpls {
      // initialGet defaults to false
      @NotNull
      private static Single getBikeData(BleService service, List data) {
         return service.getBikeData(data, false);
      }
   }
}
