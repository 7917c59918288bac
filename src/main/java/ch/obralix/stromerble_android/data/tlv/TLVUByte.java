package ch.obralix.stromerble_android.data.tlv;

import kotlin.aa;
import kotlin.ay;
import kotlin.j_2;
import kotlin.k.b.v;

@aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\n\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH\u0016\u00f8\u0001\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000b", e = {"Lch/obralix/stromerble_android/data/ble/TLVUByte;", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "Lkotlin/UByte;", "tag", "Lkotlin/UInt;", "value", "", "(ILjava/lang/Short;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion", "app_prodRelease"})
@j_2
public abstract class TLVUByte extends TLVModel<ay> {
   private static final short MIN_VALUE = 0;
   private static final short MAX_VALUE = 255;
   static final byte SIZE;
   public static final TLVUByte.Companion Companion = new TLVUByte.Companion((byte) 0);

   @Override
   @org.b.a.e
   public byte[] encodeValue() {
      ay value = this.getValue();
      if (value != null) {
         return new byte[]{value.a};
      }

      return new byte[0];
   }

   private TLVUByte(int tag, Short value) {
      super(tag, SIZE, TLVUByte.Companion.safeByte(value), 0, 8, (kotlin.k.b.v) null);
   }

   public TLVUByte(int tag, Short value, v marker) {
      this(tag, value);
   }

   static {
      short size = ay.b((byte) 1);
      SIZE = (byte) size;
   }

   @aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\n\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u000b\u001a\u0004\u0018\u00010\u00072\b\u0010\f\u001a\u0004\u0018\u00010\u0004H\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\rR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\u00020\u0007\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\n\u001a\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000e", e = {"Lch/obralix/stromerble_android/data/ble/TLVUByte$Companion;", "", "()V", "MAX_VALUE", "", "MIN_VALUE", "SIZE", "Lkotlin/UByte;", "getSIZE", "()B", "B", "safeByte", "value", "(Ljava/lang/Short;)Lkotlin/UByte;", "app_prodRelease"})
   public static final class Companion {
      private static byte getSIZE() {
         return TLVUByte.SIZE;
      }

      // Clamps the value into 0..255 before wrapping it as an unsigned byte.
      private static ay safeByte(Short value) {
         if (value == null) {
            return null;
         } else {
            ay result;
            if (value < 0) {
               new StringBuilder("Value is smaller than the range. Actual value: ").append(value)
                     .append(", expected min value: 0");
               result = ay.c(ay.b((byte) 0));
            } else if (value > 255) {
               new StringBuilder("Value is greater than the range. Actual value: ").append(value)
                     .append(", expected max value: 255");
               result = ay.c(ay.b((byte) 255));
            } else {
               result = ay.c(ay.b((byte) value.shortValue()));
            }

            return result;
         }
      }

      private static ay safeUByte(Short value) {
         if (value == null) {
            return null;
         }
         if (value < 0) {
            new StringBuilder("Value is smaller than the range. Actual value: ").append(value)
                  .append(", expected min value: 0");
            return ay.c(ay.b((byte) 0));
         }
         if (value > 255) {
            new StringBuilder("Value is greater than the range. Actual value: ").append(value)
                  .append(", expected max value: 255");
            return ay.c(ay.b((byte) 255));
         }
         return ay.c(ay.b((byte) value.shortValue()));
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
