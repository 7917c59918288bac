package ch.obralix.stromerble_android.domain;

import android.bluetooth.BluetoothGattCharacteristic;

import ch.obralix.stromerble_android.data.tlv.WriteTask;
import ch.obralix.stromerble_android.data.tlv.RxBleConnection;
import ch.obralix.stromerble_android.data.tlv.TlvEncoder;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lio/reactivex/Single;", "", "it", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "apply"})
final class DelayedWriteFunction<T, R>
    implements Function {
  final DelayableWriteFunction parent;

  DelayedWriteFunction(DelayableWriteFunction  parent) {
    this.parent = parent;
  }

  @Override public final Object
  apply(Object o) {
    RxBleConnection connection = (RxBleConnection) o;
    Intrinsics.checkParameterIsNotNull(connection, "it");
    byte[] bytes = TlvEncoder.encodeGet(this.parent.data);
    Intrinsics.checkParameterIsNotNull(bytes, "bytes");
    BluetoothGattCharacteristic characteristic = connection.getCharacteristic("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c");
    Single write = Single.defer((Callable) new WriteTask(connection, characteristic, bytes));
    Intrinsics.checkExpressionValueIsNotNull(write, "Single.defer {\n         \u2026.firstOrError()\n        }");
    return write;
  }

  @NotNull private Single<byte[]>
  writeCharacteristic(@NotNull RxBleConnection it)   {
    Intrinsics.checkParameterIsNotNull(it, "it");
    byte[] bytes = TlvEncoder.encodeGet(this.parent.data);
    Intrinsics.checkParameterIsNotNull(bytes, "bytes");
    BluetoothGattCharacteristic characteristic = it.getCharacteristic("d123b338-59a2-44d1-88a8-fa1dc6b0fd9c");
    Single write = Single.defer((Callable) new WriteTask(it, characteristic, bytes));
    Intrinsics.checkExpressionValueIsNotNull(write, "Single.defer {\n         \u2026.firstOrError()\n        }");
    return write;
  }
}
