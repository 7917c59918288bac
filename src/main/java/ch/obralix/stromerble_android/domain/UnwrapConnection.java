package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.RxBleConnection;
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "it", "Lch/obralix/stromerble_android/data/ble/RxBleConnection$OptionalConnection;", "apply"})
final class UnwrapConnection<T, R>
    implements Function<T, R> {
  public static final UnwrapConnection INSTANCE  = new UnwrapConnection();
  @Override public final Object
  apply(Object o) {
    try {
      RxBleConnection.OptionalConnection optionalConnection = (RxBleConnection.OptionalConnection) o;
      Intrinsics.checkParameterIsNotNull(optionalConnection, "it");
      RxBleConnection connection = optionalConnection.connection;
      if (connection == null)
        throw (Throwable) new BleGattConnectionException();
      return connection;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull private static RxBleConnection
  unwrapConnection(@NotNull RxBleConnection.OptionalConnection it) throws Throwable {
    Intrinsics.checkParameterIsNotNull(it, "it");
    RxBleConnection connection = it.connection;
    if (connection == null)
      throw (Throwable) new BleGattConnectionException();
    return connection;
  }

  // Rethrows any throwable without having to declare it.
  private static <E extends Throwable> RuntimeException
  sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
