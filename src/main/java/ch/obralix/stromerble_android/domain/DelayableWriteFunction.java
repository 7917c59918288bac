package ch.obralix.stromerble_android.domain;

import android.bluetooth.BluetoothGattCharacteristic;

import ch.obralix.stromerble_android.data.tlv.RxBleConnection;
import ch.obralix.stromerble_android.data.tlv.TlvEncoder;
import ch.obralix.stromerble_android.data.tlv.WriteTask;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Single;", "", "kotlin.jvm.PlatformType", "it", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "apply"})
final class DelayableWriteFunction<T, R>
    implements Function {
  final BLEServiceImpl bleService;
  final boolean    delayed;
  final List       data;

  DelayableWriteFunction(BLEServiceImpl  bleService,
                         boolean    delayed,
                         List       data) {
    this.bleService = bleService;
    this.delayed    = delayed;
    this.data       = data;
  }

  @Override public final Object
  apply(Object o) {
    RxBleConnection connection = (RxBleConnection) o;
    Intrinsics.checkParameterIsNotNull(connection, "it");

    if (this.delayed) {
      Single single = Single.just(connection).delay(2L, TimeUnit.SECONDS).flatMap((Function) new DelayedWriteFunction(this));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(it).delay(2,\u2026ncoder.encodeGet(data)) }");
      return single;
    }
    byte[] bytes = TlvEncoder.encodeGet(this.data);
    Intrinsics.checkParameterIsNotNull(bytes, "bytes");
    BluetoothGattCharacteristic characteristic = connection.getCharacteristic("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c");
    Single write = Single.defer((Callable) new WriteTask(connection, characteristic, bytes));
    Intrinsics.checkExpressionValueIsNotNull(write, "Single.defer {\n         \u2026.firstOrError()\n        }");
    return write;
  }

  @NotNull private Single<byte[]>
  writeCharacteristic(@NotNull RxBleConnection it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    if (this.delayed) {
      Single single = Single.just(it).delay(2L, TimeUnit.SECONDS).flatMap((Function) new DelayedWriteFunction(this));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(it).delay(2,\u2026ncoder.encodeGet(data)) }");
      return single;
    }
    byte[] bytes = TlvEncoder.encodeGet(this.data);
    Intrinsics.checkParameterIsNotNull(bytes, "bytes");
    BluetoothGattCharacteristic characteristic = it.getCharacteristic("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c");
    Single write = Single.defer((Callable) new WriteTask(it, characteristic, bytes));
    Intrinsics.checkExpressionValueIsNotNull(write, "Single.defer {\n         \u2026.firstOrError()\n        }");
    return write;
  }
}
