/*
 * Gives a nullable Boolean a fixed tag by extending TlvBool; the companion reads the tag back for
 * code that has no instance.
 */
package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TlvBool;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class BikeLocked extends TlvBool {
   public static final BikeLocked.Companion Companion = new BikeLocked.Companion((DefaultConstructorMarker)null);
   private static final int TAG = 7002;

   /**
    * Every constructor ends here, so every instance carries the same tag.
    */
   public BikeLocked(@Nullable Boolean value) {
      super(TAG, value, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default null value
   public BikeLocked(Boolean value, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? null : value);
   }

   public BikeLocked() {
      // Passes mask 1, so null replaces the placeholder argument.
      this((Boolean)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getTAG() {
         // Same value that the constructor hands to TlvBool.
         return BikeLocked.TAG;
      }
   }
}
