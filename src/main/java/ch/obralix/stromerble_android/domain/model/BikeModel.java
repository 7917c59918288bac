/*
 * Pairs a nullable Short with a constant tag through TLVUByte; the companion exposes the tag to
 * code without an instance.
 */
package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TLVUByte;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class BikeModel extends TLVUByte {
   public static final BikeModel.Companion Companion = new BikeModel.Companion((DefaultConstructorMarker)null);
   private static final int TAG = 11080;

   /**
    * Only the value varies between instances; the tag is always the constant.
    */
   public BikeModel(@Nullable Short value) {
      super(TAG, value, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default null value
   public BikeModel(Short value, int defaultsMask, DefaultConstructorMarker marker) {
      // With mask 1 the value becomes null, whatever was passed.
      this((defaultsMask & 1) != 0 ? null : value);
   }

   public BikeModel() {
      // Equivalent to BikeModel(null).
      this((Short)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getTAG() {
         return BikeModel.TAG;
      }
   }
}
