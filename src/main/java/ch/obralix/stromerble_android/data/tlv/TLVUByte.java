package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.Metadata;
import kotlin.UByte;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\n\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH\u0016\u00f8\u0001\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000b", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUByte;", "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "Lkotlin/UByte;", "tag", "Lkotlin/UInt;", "value", "", "(ILjava/lang/Short;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public abstract class TLVUByte extends TLVModel<UByte> {
   private static final short MIN_VALUE = 0;
   private static final short MAX_VALUE = 255;
   static final byte SIZE;
   public static final TLVUByte.Companion Companion = new TLVUByte.Companion((byte) 0);

   @Override
   @org.jetbrains.annotations.NotNull
   public byte[] encodeValue() {
      UByte value = this.getValue();
      if (value != null) {
         return new byte[]{Unsigned.unboxUByte(value)};
      }

      return new byte[0];
   }

   private TLVUByte(int tag, Short value) {
      super(tag, SIZE, TLVUByte.Companion.safeByte(value), 0, 8, (DefaultConstructorMarker) null);
   }

   public TLVUByte(int tag, Short value, DefaultConstructorMarker marker) {
      this(tag, value);
   }

   static {
      short size = Unsigned.uByte((byte) 1);
      SIZE = (byte) size;
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\n\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u000b\u001a\u0004\u0018\u00010\u00072\b\u0010\f\u001a\u0004\u0018\u00010\u0004H\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\rR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\u00020\u0007\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\n\u001a\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000e", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUByte$Companion;", "", "()V", "MAX_VALUE", "", "MIN_VALUE", "SIZE", "Lkotlin/UByte;", "getSIZE", "()B", "B", "safeByte", "value", "(Ljava/lang/Short;)Lkotlin/UByte;", "app_prodRelease"})
   public static final class Companion {
      private static byte getSIZE() {
         return TLVUByte.SIZE;
      }

      // Clamps the value into 0..255 before wrapping it as an unsigned byte.
      private static UByte safeByte(Short value) {
         if (value == null) {
            return null;
         } else {
            UByte result;
            if (value < 0) {
               new StringBuilder("Value is smaller than the range. Actual value: ").append(value)
                     .append(", expected min value: 0");
               result = Unsigned.boxUByte(Unsigned.uByte((byte) MIN_VALUE));
            } else if (value > MAX_VALUE) {
               new StringBuilder("Value is greater than the range. Actual value: ").append(value)
                     .append(", expected max value: 255");
               result = Unsigned.boxUByte(Unsigned.uByte((byte) MAX_VALUE));
            } else {
               result = Unsigned.boxUByte(Unsigned.uByte((byte) value.shortValue()));
            }

            return result;
         }
      }

      private static UByte safeUByte(Short value) {
         if (value == null) {
            return null;
         }
         if (value < 0) {
            new StringBuilder("Value is smaller than the range. Actual value: ").append(value)
                  .append(", expected min value: 0");
            return Unsigned.boxUByte(Unsigned.uByte((byte) MIN_VALUE));
         }
         if (value > MAX_VALUE) {
            new StringBuilder("Value is greater than the range. Actual value: ").append(value)
                  .append(", expected max value: 255");
            return Unsigned.boxUByte(Unsigned.uByte((byte) MAX_VALUE));
         }
         return Unsigned.boxUByte(Unsigned.uByte((byte) value.shortValue()));
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
