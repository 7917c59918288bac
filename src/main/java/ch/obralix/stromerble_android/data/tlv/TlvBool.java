package ch.obralix.stromerble_android.data.tlv;

import kotlin.ExperimentalUnsignedTypes;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * This is the Model for a Boolean TLV.
 * @property SIZE because all booleans are byte sized, we define this globaly. This is for internal access only
 */
@ExperimentalUnsignedTypes
public abstract class TlvBool extends TLVModel<Boolean> {
   public static final TlvBool.Companion Companion = new TlvBool.Companion((byte) 0);
   /**
    * Every boolean TLV occupies exactly one byte.
    */
   static final byte SIZE = Unsigned.uByte((byte) 1);

   private TlvBool(int tag, Boolean value) {
      super(tag, SIZE, value, 0, 8, null);
   }

   public TlvBool(int tag, Boolean value, DefaultConstructorMarker marker) {
      this(tag, value);
   }

   /**
    * true encodes as 1 and false as 0. A null value gives an empty payload.
    */
   @Override
   @NotNull
   public byte[] encodeValue() {
      Boolean value = getValue();
      if (value != null) {
         return new byte[]{value.booleanValue() ? (byte) 1 : (byte) 0};
      }
      return new byte[0];
   }

   public static final class Companion {
      private static byte getSIZE() {
         return TlvBool.SIZE;
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
