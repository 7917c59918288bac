package ch.obralix.stromerble_android.data.tlv;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Metadata;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \t2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\tB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVString;", "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "", "tag", "Lkotlin/UInt;", "value", "(ILjava/lang/String;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public abstract class TLVString extends TLVModel<String> {
   public static final TLVString.Companion Companion = new TLVString.Companion((byte) 0);

   @Override
   @org.jetbrains.annotations.NotNull
   public byte[] encodeValue() {
      return TLVString.Companion.toByteArray(this.getValue());
   }

   private TLVString(int tag, String value) {
      super(tag, Unsigned.uByte((byte) TLVString.Companion.toByteArray(value).length), value, 0, 8, (DefaultConstructorMarker) null);
   }

   public TLVString(int tag, String value, DefaultConstructorMarker marker) {
      this(tag, value);
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002\u00a8\u0006\u0007", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVString$Companion;", "", "()V", "toByteArray", "", "string", "", "app_prodRelease"})
   public static final class Companion {
      private static byte[] encodeString(String string) {
         return toByteArray(string);
      }

      // UTF-8 bytes of the string, or an empty array for null.
      static byte[] toByteArray(String string) {
         byte[] bytes;
         if (string != null) {
            Intrinsics.checkParameterIsNotNull(string, "receiver$0");
            Charset charset = StandardCharsets.UTF_8;
            bytes = string.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            if (bytes != null) {
               return bytes;
            }
         }

         bytes = new byte[0];
         return bytes;
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
