package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState$Connecting;", "it", "", "apply"})
final class ConnectingOnError<T, R>
    implements Function {
  public static final ConnectingOnError INSTANCE  = new ConnectingOnError();
  @Override public final Object
  apply(Object o) {
    Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
    return new BLEConnectionState.Connecting();
  }

  @NotNull private static BLEConnectionState.Connecting
  connectingState(@NotNull Throwable it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return new BLEConnectionState.Connecting();
  }
}
