package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.data.tlv.TLVModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0010\u0010\u0002\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "it", "", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "apply"})
final class ReturnConnectionState<T, R>
    implements Function<T, R> {
  final BLEConnectionState connectionState;

  @Override
  public final Object
  apply(Object o) {
    Intrinsics.checkParameterIsNotNull((List) o, "it");
    return this.connectionState;
  }

  @NotNull private BLEConnectionState
  returnState(@NotNull List<? extends TLVModel<?>> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return this.connectionState;
  }

  ReturnConnectionState(BLEConnectionState state)  { this.connectionState = state; }
}
