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
   private static final Boolean toBoolean(@NotNull byte[] bytes) {
      Boolean result;
      if (bytes.length == 0) {
         result = null;
         return result;
      } else {
         result = Boolean.valueOf(bytes[0] == 1);
         return result;
      }
   }

   @ExperimentalUnsignedTypes
   private static final byte toUByte(@NotNull byte[] bytes) {
      return Unsigned.uByte(bytes[0]);
   }

   // First byte read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final short toUByteAsShort(@NotNull byte[] bytes) {
      return (short)((short)Unsigned.uByte(bytes[0]) & 0xff);
   }

   // Two big-endian bytes read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final int toUShortAsInt(@NotNull byte[] bytes) {
      return Unsigned.uShort(ByteBuffer.allocate(2).put(bytes).getShort(0)) & 0xffff;
   }

   @ExperimentalUnsignedTypes
   public static final short toShort(@NotNull byte[] bytes) {
      return Unsigned.uShort(ByteBuffer.allocate(2).put(bytes).getShort(0));
   }

   // Four big-endian bytes read as unsigned value.
   @ExperimentalUnsignedTypes
   private static final long toUIntAsLong(@NotNull byte[] bytes) {
      return Unsigned.uInt(ByteBuffer.allocate(4).put(bytes).getInt(0)) & 0xffffffffL;
   }

   @ExperimentalUnsignedTypes
   public static final int toInt(@NotNull byte[] bytes) {
      return Unsigned.uInt(ByteBuffer.allocate(4).put(bytes).getInt(0));
   }

   // Sizes are compared as unsigned bytes.
   @ExperimentalUnsignedTypes
   public static final void isRequiredSize(byte actualSize, byte size) throws Throwable {
      if (Intrinsics.compare(actualSize & 0xff, size & 0xff) < 0) {
         throw new TlvInvalidModelException("Required type size was smaller than expected. Actual size: " + Unsigned.uByteToString(actualSize) + ", expected size: " + Unsigned.uByteToString(size));
      } else if (Intrinsics.compare(actualSize & 0xff, size & 0xff) > 0) {
         throw new TlvInvalidModelException("Required type size was bigger than expected. Actual size: " + Unsigned.uByteToString(actualSize) + ", expected size: " + Unsigned.uByteToString(size));
      }
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] booleanToByteArray(boolean value) {
      return new byte[]{(value ? (byte)1 : 0)};
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] byteToByteArray(byte value) {
      return new byte[]{value};
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final byte[] shortToByteArray(short value) {
      byte[] bytes = ByteBuffer.allocate(2).putShort(value).array();
      return bytes;
   }

   @ExperimentalUnsignedTypes
   @NotNull
   public static final byte[] intToByteArray(int value) {
      byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
      return bytes;
   }

   @NotNull
   private static final byte[] floatToByteArray(float value) {
      byte[] bytes = ByteBuffer.allocate(4).putFloat(value).array();
      return bytes;
   }

   private static final float toFloat(@NotNull byte[] bytes) {
      return ByteBuffer.allocate(4).put(bytes).getFloat(0);
   }

   @NotNull
   private static final byte[] stringToByteArray(@NotNull String text) {
      Charset charset = StandardCharsets.UTF_8;
      byte[] bytes = text.getBytes(charset);
      return bytes;
   }

   @NotNull
   private static final String toCharString(@NotNull byte[] bytes) {
      Charset charset = StandardCharsets.UTF_8;
      return new String(bytes, charset);
   }

   @NotNull
   private static final String toBinaryStringList(@NotNull byte[] bytes) {
      List<String> destination = new ArrayList<>();
      for (byte item : bytes) {
         destination.add(byteToBinaryString(item));
      }

      // Joined with the default separator between "[" and "]".
      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @ExperimentalUnsignedTypes
   @NotNull
   private static final String toBinaryStringUnsigned(@NotNull byte[] bytes) {
      List<String> destination = new ArrayList<>();
      // Walks the bytes as UByte values.
      Iterator iterator = Unsigned.boxUByteArray(bytes).iterator();
      while (iterator.hasNext()) {
         destination.add(byteToBinaryString(Unsigned.unboxUByte((UByte) iterator.next())));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   // Eight binary digits, padded with zeros.
   @NotNull
   private static final String byteToBinaryString(byte value) {
      String format = "%8s";
      Object[] args = new Object[]{Integer.toBinaryString(value & 0xff)};
      String formatted = String.format(format, Arrays.copyOf(args, args.length));
      return StringsKt.replace(formatted, ' ', '0', false);
   }

   @NotNull
   public static final String toBinaryString(@NotNull byte[] bytes) {
      List<String> destination = new ArrayList<>();
      for (byte item : bytes) {
         destination.add(byteToBinaryString(item));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @ExperimentalUnsignedTypes
   @NotNull
   public static final String toHexString(@NotNull byte[] bytes) {
      List<String> destination = new ArrayList<>();
      Iterator iterator = Unsigned.boxUByteArray(bytes).iterator();
      while (iterator.hasNext()) {
         destination.add(byteToHexString(Unsigned.unboxUByte((UByte) iterator.next())));
      }

      return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
   }

   @NotNull
   public static final String byteToHexString(byte value) {
      String format = "0x%02x";
      Object[] args = new Object[]{value};
      String formatted = String.format(format, Arrays.copyOf(args, args.length));
      return formatted;
   }

   @NotNull
   public static final byte[] shortToBytes(short value) {
      byte[] bytes = ByteBuffer.allocate(2).putShort(value).array();
      return bytes;
   }
}
