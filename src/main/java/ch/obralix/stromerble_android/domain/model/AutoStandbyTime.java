/*
 * Carries a nullable Integer as a TLVUShort under one fixed tag, which the companion exposes
 * without an instance.
 */
package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TLVUShort;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class AutoStandbyTime extends TLVUShort {
   public static final AutoStandbyTime.Companion Companion = new AutoStandbyTime.Companion((DefaultConstructorMarker)null);
   /**
    * Shared by every instance and handed to the base class on each construction.
    */
   private static final int TAG = 6008;

   public AutoStandbyTime(@Nullable Integer value) {
      super(TAG, value, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default null value
   public AutoStandbyTime(Integer value, int defaultsMask, DefaultConstructorMarker marker) {
      // An even mask keeps the given value; an odd one replaces it with null.
      this((defaultsMask & 1) != 0 ? null : value);
   }

   public AutoStandbyTime() {
      // Yields an instance whose value is null, the same as new AutoStandbyTime(null).
      this((Integer)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getTAG() {
         return AutoStandbyTime.TAG;
      }
   }
}
