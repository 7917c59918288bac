/*
 * Keeps a nullable Float as a TlvFloat under a constant tag; callers get that tag from the
 * companion without an instance.
 */
package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TlvFloat;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class BrakeSensor extends TlvFloat {
   public static final BrakeSensor.Companion Companion = new BrakeSensor.Companion((DefaultConstructorMarker)null);
   /**
    * Constant for all instances; the value is the only per-instance data given to the base class.
    */
   private static final int TAG = 8110;

   public BrakeSensor(@Nullable Float value) {
      super(TAG, value, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default null value
   public BrakeSensor(Float value, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bit 0 counts: 1 selects null, 0 keeps the Float.
      this((defaultsMask & 1) != 0 ? null : value);
   }

   public BrakeSensor() {
      // Same as BrakeSensor(null).
      this((Float)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getTAG() {
         return BrakeSensor.TAG;
      }
   }
}
