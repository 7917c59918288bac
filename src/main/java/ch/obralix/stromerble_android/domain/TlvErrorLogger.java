package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.TLVModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Metadata;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\"\u0010\u0002\u001a\u001e\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u0004 \u0005*\u000e\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "it", "", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "kotlin.jvm.PlatformType", "accept"})
final class TlvErrorLogger<T> implements Consumer {
   public static final TlvErrorLogger INSTANCE = new TlvErrorLogger();

   @Override
   public final void accept(Object o) {
      List list = (List) o;
      Intrinsics.checkExpressionValueIsNotNull(list, "it");
      for (TLVModel model : (List<TLVModel>) list) {
         // The message is built but not written anywhere.
         new StringBuilder("      ").append(model.getClass().getSimpleName()).append(" -> Error: ")
               .append(Unsigned.uIntToString(model.getError()));
      }
   }

   private static void logTlvErrors(List<? extends TLVModel<?>> it) {
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      for (TLVModel<?> model : it) {
         new StringBuilder("      ").append(model.getClass().getSimpleName()).append(" -> Error: ")
               .append(Unsigned.uIntToString(model.getError()));
      }
   }
}
