package ch.obralix.stromerble_android.internal.resources;

import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidModelException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UShort;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0T\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\u0010\u0005\n\u0002\u0010\u0012\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\u0010\n\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b\b\u001a\u001e\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\n\u0010\u0006\u001a\u00020\u0007*\u00020\b\u001a\n\u0010\u0006\u001a\u00020\u0007*\u00020\t\u001a\u0016\u0010\u0006\u001a\u00020\u0007*\u00020\nH\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\f\u001a\u0013\u0010\r\u001a\u0004\u0018\u00010\u000e*\u00020\tH\u0007\u00a2\u0006\u0002\u0010\u000f\u001a\f\u0010\u0010\u001a\u00020\t*\u00020\u000eH\u0007\u001a\n\u0010\u0010\u001a\u00020\t*\u00020\u0011\u001a\n\u0010\u0010\u001a\u00020\t*\u00020\u0012\u001a\n\u0010\u0010\u001a\u00020\t*\u00020\u0007\u001a\u0016\u0010\u0010\u001a\u00020\t*\u00020\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0013\u0010\u0014\u001a\u0016\u0010\u0010\u001a\u00020\t*\u00020\u0015H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0017\u001a\u0016\u0010\u0010\u001a\u00020\t*\u00020\u0018H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0019\u0010\u001a\u001a\n\u0010\u001b\u001a\u00020\u0007*\u00020\t\u001a\n\u0010\u001c\u001a\u00020\u0011*\u00020\t\u001a\n\u0010\u001d\u001a\u00020\u0007*\u00020\b\u001a\n\u0010\u001d\u001a\u00020\u0007*\u00020\t\u001a\u0016\u0010\u001d\u001a\u00020\u0007*\u00020\nH\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u001e\u0010\f\u001a\f\u0010\u001f\u001a\u00020 *\u00020\tH\u0007\u001a\f\u0010!\u001a\u00020\"*\u00020\tH\u0007\u001a\f\u0010#\u001a\u00020\u0012*\u00020\tH\u0007\u001a\u0014\u0010$\u001a\u00020\u0002*\u00020\tH\u0007\u00f8\u0001\0\u00a2\u0006\u0002\u0010%\u001a\u0014\u0010&\u001a\u00020\u0015*\u00020\tH\u0007\u00f8\u0001\0\u00a2\u0006\u0002\u0010'\u001a\u0014\u0010(\u001a\u00020\u0018*\u00020\tH\u0007\u00f8\u0001\0\u00a2\u0006\u0002\u0010)\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006*"},
   d2 = {"isRequiredSize", "", "Lkotlin/UByte;", "size", "isRequiredSize-Kr8caGY", "(BB)V", "toBinaryString", "", "", "", "Lkotlin/UByteArray;", "toBinaryString-GBYM_sE", "([B)Ljava/lang/String;", "toBoolean", "", "([B)Ljava/lang/Boolean;", "toByteArray", "", "", "toByteArray-7apg3OU", "(B)[B", "Lkotlin/UInt;", "toByteArray-WZ4Q5Ns", "(I)[B", "Lkotlin/UShort;", "toByteArray-xj2QHRw", "(S)[B", "toCharString", "toFloat", "toHexString", "toHexString-GBYM_sE", "toInt", "", "toLong", "", "toShort", "toUByte", "([B)B", "toUInt", "([B)I", "toUShort", "([B)S", "app_prodRelease"}
)
public final class NumberBytes {
   // Empty input gives null, otherwise only a first byte of 1 counts as true.
   @ExperimentalUnsignedTypes
   @Nullable
   private static final Boolean toBoolean(@NotNull byte[] $this$toBoolean) {
      Boolean result;
      if ($this$toBoolean.length == 0) {
         result = null;
         return result;
      } else {
         result = Boolean.valueOf($this$toBoolean[0] == 1);
         return result;
      }
   }

   @ExperimentalUnsignedTypes
   private static final byte toUByte(@NotNull byte[] $this$toUByte) {
      return Unsigned.uByte($this$toUByte[0]);
   }

   // First byte read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final short toUByteAsShort(@NotNull byte[] $this$toUByteAsShort) {
      return (short)((short)Unsigned.uByte($this$toUByteAsShort[0]) & 0xff);
   }

   // Two big-endian bytes read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final int toUShortAsInt(@NotNull byte[] $this$toUShortAsInt) {
      return Unsigned.uShort(ByteBuffer.allocate(2).put($this$toUShortAsInt).getShort(0)) & 0xffff;
   }

   @ExperimentalUnsignedTypes
   public static final short toShort(@NotNull byte[] $this$toShort) {
      return Unsigned.uShort(ByteBuffer.allocate(2).put($this$toShort).getShort(0));
   }

   // Four big-endian bytes read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final long toUIntAsLong(@NotNull byte[] $this$toUIntAsLong) {
      return Unsigned.uInt(ByteBuffer.allocate(4).put($this$toUIntAsLong).getInt(0)) & 0xffffffffL;
   }

   @ExperimentalUnsignedTypes
   public static final int toInt(@NotNull byte[] $this$toInt) {
      return Unsigned.uInt(ByteBuffer.allocate(4).put($this$toInt).getInt(0));
   }

   // Sizes are compared as unsigned bytes.
   @ExperimentalUnsignedTypes
   public static final void isRequiredSize(byte $this$isRequiredSize, byte size) throws Throwable {
      if (Intrinsics.compare($this$isRequiredSize & 0xff, size & 0xff) < 0) {
         throw new TlvInvalidModelException("Required type size was smaller than expected. Actual size: " + Unsigned.uByteToString($this$isRequiredSize) + ", expected size: " + Unsigned.uByteToString(size));
      } else if (Intrinsics.compare($this$isRequiredSize & 0xff, size & 0xff) > 0) {
         throw new TlvInvalidModelException("Required type size was bigger than expected. Actual size: " + Unsigned.uByteToString($this$isRequiredSize) + ", expected size: " + Unsigned.uByteToString(size));
      }
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] booleanToByteArray(boolean $this$toByteArray) {
      return new byte[]{($this$toByteArray ? (byte)1 : 0)};
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] byteToByteArray(byte $this$toByteArray) {
      return new byte[]{$this$toByteArray};
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] shortToByteArray(short $this$toByteArray) {
      byte[] bytes = ByteBuffer.allocate(2).putShort($this$toByteArray).array();
      return bytes;
   }

   @ExperimentalUnsignedTypes
   @NotNull
   public static final byte[] intToByteArray(int $this$toByteArray) {
      byte[] bytes = ByteBuffer.allocate(4).putInt($this$toByteArray).array();
      return bytes;
   }

   @NotNull
   private static final byte[] floatToByteArray(float $this$toByteArray) {
      byte[] bytes = ByteBuffer.allocate(4).putFloat($this$toByteArray).array();
      return bytes;
   }

   private static final float toFloat(@NotNull byte[] $this$toFloat) {
      return ByteBuffer.allocate(4).put($this$toFloat).getFloat(0);
   }

   @NotNull
   private static final byte[] stringToByteArray(@NotNull String $this$toByteArray) {
      Charset charset = StandardCharsets.UTF_8;
      byte[] bytes = $this$toByteArray.getBytes(charset);
      return bytes;
   }

   @NotNull
   private static final String toCharString(@NotNull byte[] $this$toCharString) {
      Charset charset = StandardCharsets.UTF_8;
      return new String($this$toCharString, charset);
   }

   @NotNull
   private static final String toBinaryStringList(@NotNull byte[] $this$toBinaryString) {
      List<String> destination = new ArrayList<>();
      for (byte item : $this$toBinaryString) {
         destination.add(byteToBinaryString(item));
      }

      // Joined with the default separator between "[" and "]".
      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final String toBinaryStringUnsigned(@NotNull byte[] $this$toBinaryString) {
      List<String> destination = new ArrayList<>();
      // Walks the bytes as UByte values.
      Iterator iterator = Unsigned.boxUByteArray($this$toBinaryString).iterator();
      while (iterator.hasNext()) {
         destination.add(byteToBinaryString(Unsigned.unboxUByte((UByte) iterator.next())));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   // Eight binary digits, padded with zeros.
   @NotNull
   private static final String byteToBinaryString(byte $this$toBinaryString) {
      String format = "%8s";
      Object[] args = new Object[]{Integer.toBinaryString($this$toBinaryString & 0xff)};
      String formatted = String.format(format, Arrays.copyOf(args, args.length));
      return StringsKt.replace(formatted, ' ', '0', false);
   }

   @NotNull
   public static final String toBinaryString(@NotNull byte[] $this$toBinaryString) {
      List<String> destination = new ArrayList<>();
      for (byte item : $this$toBinaryString) {
         destination.add(byteToBinaryString(item));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @ExperimentalUnsignedTypes
   @NotNull
   public static final String toHexString(@NotNull byte[] $this$toHexString) {
      List<String> destination = new ArrayList<>();
      Iterator iterator = Unsigned.boxUByteArray($this$toHexString).iterator();
      while (iterator.hasNext()) {
         destination.add(byteToHexString(Unsigned.unboxUByte((UByte) iterator.next())));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @NotNull
   public static final String byteToHexString(byte $this$toHexString) {
      String format = "0x%02x";
      Object[] args = new Object[]{$this$toHexString};
      String formatted = String.format(format, Arrays.copyOf(args, args.length));
      return formatted;
   }

   @NotNull
   public static final byte[] shortToBytes(short $this$toByteArray) {
      byte[] bytes = ByteBuffer.allocate(2).putShort($this$toByteArray).array();
      return bytes;
   }
}
