package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "kotlin.jvm.PlatformType", "accept"})
final class ConnectionStateLogger<T>
    implements Consumer {
  public static final ConnectionStateLogger INSTANCE = new ConnectionStateLogger();

  @Override
  public final void
  accept(Object o) {
    BLEConnectionState state = (BLEConnectionState) o;
    // The message is built but not written anywhere.
    new StringBuilder("connect: Receiving new BLEConnectionState: ").append(state);
  }

  private static void
  logState(BLEConnectionState it) {
    new StringBuilder("connect: Receiving new BLEConnectionState: ").append(it);
  }
}
