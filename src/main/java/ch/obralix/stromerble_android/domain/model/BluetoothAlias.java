/*
 * Stores a nullable String in a TLVString whose tag is fixed by this class; the companion offers
 * that tag to code holding no instance.
 */
package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TLVString;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class BluetoothAlias extends TLVString {
   public static final BluetoothAlias.Companion Companion = new BluetoothAlias.Companion((DefaultConstructorMarker)null);
   private static final int TAG = 6005;

   /**
    * All three constructors reach this one, so the tag never differs.
    */
   public BluetoothAlias(@Nullable String value) {
      super(TAG, value, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default null value
   public BluetoothAlias(String value, int defaultsMask, DefaultConstructorMarker marker) {
      // An odd mask replaces the given string with null; an even one keeps it.
      this((defaultsMask & 1) != 0 ? null : value);
   }

   public BluetoothAlias() {
      this((String)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getTAG() {
         // Reads the private constant through the outer class.
         return BluetoothAlias.TAG;
      }
   }
}
