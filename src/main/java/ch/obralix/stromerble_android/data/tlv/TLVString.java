package ch.obralix.stromerble_android.data.tlv;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.aa;
import kotlin.ay;
import kotlin.j_2;
import kotlin.k.b.ai;
import kotlin.k.b.v;

@aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \t2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\tB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", e = {"Lch/obralix/stromerble_android/data/ble/TLVString;", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "", "tag", "Lkotlin/UInt;", "value", "(ILjava/lang/String;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion", "app_prodRelease"})
@j_2
public abstract class TLVString extends TLVModel<String> {
   public static final TLVString.Companion Companion = new TLVString.Companion((byte) 0);

   @Override
   @org.b.a.e
   public byte[] encodeValue() {
      return TLVString.Companion.toByteArray(this.getValue());
   }

   private TLVString(int tag, String value) {
      super(tag, ay.b((byte) TLVString.Companion.toByteArray(value).length), value, 0, 8, (kotlin.k.b.v) null);
   }

   public TLVString(int tag, String value, v marker) {
      this(tag, value);
   }

   @aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002\u00a8\u0006\u0007", e = {"Lch/obralix/stromerble_android/data/ble/TLVString$Companion;", "", "()V", "toByteArray", "", "string", "", "app_prodRelease"})
   public static final class Companion {
      private static byte[] encodeString(String string) {
         return toByteArray(string);
      }

      // UTF-8 bytes of the string, or an empty array for null.
      static byte[] toByteArray(String string) {
         byte[] bytes;
         if (string != null) {
            ai.b(string, "receiver$0");
            Charset charset = StandardCharsets.UTF_8;
            bytes = string.getBytes(charset);
            ai.a(bytes, "(this as java.lang.String).getBytes(charset)");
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
