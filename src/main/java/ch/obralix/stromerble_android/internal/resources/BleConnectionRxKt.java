package ch.obralix.stromerble_android.internal.resources;

import ch.obralix.stromerble_android.data.tlv.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u001a\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0003H\u0007\u00a8\u0006\u0004"},
   d2 = {"firstOrError", "Lio/reactivex/Single;", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "Lio/reactivex/Observable;", "app_prodRelease"}
)
public final class BleConnectionRxKt {
   // Without a connection stream the result is an error single.
   @ExperimentalUnsignedTypes
   @NotNull
   public static final Single<RxBleConnection> firstOrError(@Nullable Observable<RxBleConnection> connections) {
      Single<RxBleConnection> result;
      if (connections != null) {
         Single<RxBleConnection> first = connections.firstOrError();
         if (first != null) {
            result = first;
            return result;
         }
      }

      Single<RxBleConnection> error = Single.error(new IllegalStateException("Not connected to any bike"));
      result = error;
      return result;
   }
}
