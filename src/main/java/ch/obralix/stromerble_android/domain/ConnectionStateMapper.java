package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "it", "Lch/obralix/stromerble_android/data/ble/RxBleConnection;", "apply"})
final class ConnectionStateMapper<T, R>
    implements Function {
  public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper();

  @Override
  public final Object
  apply(Object o) {
    RxBleConnection connection = (RxBleConnection) o;
    Intrinsics.checkParameterIsNotNull(connection, "it");
    Observable<BLEConnectionState> state = connection.connectionState.observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(state, "connectionState.observeO\u2026dSchedulers.mainThread())");
    return state;
  }

  @NotNull private static Observable<BLEConnectionState>
  observeConnectionState(@NotNull RxBleConnection it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Observable<BLEConnectionState> state = it.connectionState.observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(state, "connectionState.observeO\u2026dSchedulers.mainThread())");
    return state;
  }
}
