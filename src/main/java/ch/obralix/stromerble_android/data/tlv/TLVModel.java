package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidModelException;
import ch.obralix.stromerble_android.internal.resources.NumberBytes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import kotlin.Metadata;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u0012\n\u0002\b\u0004\b'\u0018\0 \u001a*\u0004\b\0\u0010\u00012\u00020\u0002:\u0001\u001aB,\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00018\0\u0012\b\b\u0002\u0010\b\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ\u0006\u0010\u0016\u001a\u00020\u0017J\u0006\u0010\u0018\u001a\u00020\u0017J\b\u0010\u0019\u001a\u00020\u0017H&R\u001f\u0010\b\u001a\u00020\u0004X\u0086\u000e\u00f8\u0001\0\u00a2\u0006\u0010\n\u0002\u0010\u000e\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0016\u0010\u0005\u001a\u00020\u0006\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0003\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\u0012\u0010\u000bR\u0015\u0010\u0007\u001a\u0004\u0018\u00018\0\u00a2\u0006\n\n\u0002\u0010\u0015\u001a\u0004\b\u0013\u0010\u0014\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001b", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVModel;", "T", "", "tag", "Lkotlin/UInt;", "length", "Lkotlin/UByte;", "value", "error", "(IBLjava/lang/Object;ILkotlin/jvm/internal/DefaultConstructorMarker;)V", "getError", "()I", "setError-WZ4Q5Ns", "(I)V", "I", "getLength", "()B", "B", "getTag", "getValue", "()Ljava/lang/Object;", "Ljava/lang/Object;", "encodeTLV", "", "encodeTag", "encodeValue", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public abstract class TLVModel<T> {
   private final int tag;
   private final byte length;
   @org.jetbrains.annotations.Nullable
   private final T value;
   private int error;
   public static final TLVModel.Companion Companion = new TLVModel.Companion((byte) 0);

   private TLVModel(int tag, byte length, T value, int error) {
      this.tag = tag;
      this.length = length;
      this.value = value;
      this.error = error;
   }

   public final int getTag() {
      return this.tag;
   }

   public final byte getLength() {
      return this.length;
   }

   @org.jetbrains.annotations.Nullable
   public final T getValue() {
      return this.value;
   }

   public final int getError() {
      return this.error;
   }

   public final void setError(int error) {
      this.error = error;
   }

   @org.jetbrains.annotations.NotNull
   public final byte[] encodeTLV() {
      byte[] tagBytes = this.encodeTag();
      byte[] valueBytes = this.encodeValue();
      byte valueLength = (byte) valueBytes.length;
      new StringBuilder("encodeTLV -> totalLength: ").append(valueBytes.length).append(", lengthBytes: ")
            .append(NumberBytes.byteToHexString(valueLength));
      // Tag bytes, one length byte and the value; the length byte counts as unsigned.
      byte[] encoded = ByteBuffer.allocate((valueLength & 0xff) + 5).put(tagBytes).put(valueLength).put(valueBytes).array();
      Intrinsics.checkExpressionValueIsNotNull(encoded, "ByteBuffer\n             \u2026\n                .array()");
      return encoded;
   }

   @org.jetbrains.annotations.NotNull
   public final byte[] encodeTag() {
      return NumberBytes.intToByteArray(this.tag);
   }

   @org.jetbrains.annotations.NotNull
   public abstract byte[] encodeValue();

   public TLVModel(int tag, byte length, Object value, int error, DefaultConstructorMarker marker) {
      this(tag, length, (T) value, error);
   }

   // Default-argument constructor: the mask value 8 selects the default error.
   public TLVModel(int tag, byte length, Object value, int error, int mask, DefaultConstructorMarker marker) {
      this(tag, length, (T) value, (mask & 8) != 0 ? Unsigned.uInt(0) : error);
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0005\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0012\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000f\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J4\u0010\u0003\u001a\u0006\u0012\u0002\b\u00030\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f\u00f8\u0001\0\u00a2\u0006\u0004\b\r\u0010\u000eJT\u0010\u000f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00040\u00102\u001a\u0010\u0011\u001a\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\n\b\u0001\u0012\u0006\u0012\u0002\b\u00030\u00130\u00040\u00122\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\n2\n\u0010\u0015\u001a\u0006\u0012\u0002\b\u00030\u0012H\u0002\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0017\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0018", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVModel$Companion;", "", "()V", "decode", "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "tag", "Lkotlin/UInt;", "error", "", "length", "Lkotlin/UByte;", "valueBytes", "", "decode-V_xZWbI", "(IBB[B)Lch/obralix/stromerble_android/data/tlv/TLVModel;", "getTLVConstructor", "Lkotlin/reflect/KFunction;", "clazz", "Lkotlin/reflect/KClass;", "", "expectedSize", "payloadClazz", "getTLVConstructor-09GJc90", "(Lkotlin/reflect/KClass;BBLkotlin/reflect/KClass;)Lkotlin/reflect/KFunction;", "app_prodRelease"})
   public static final class Companion {
      // Builds the model class registered for the tag from the raw value bytes.
      @org.jetbrains.annotations.NotNull
      private static TLVModel<?> decode(int tag, byte error, byte length, @org.jetbrains.annotations.NotNull byte[] valueBytes) throws Throwable {
         Intrinsics.checkParameterIsNotNull(valueBytes, "valueBytes");
         kotlin.reflect.KClass clazz = MapsKt.getValue(ModelLookupTableKt.getModelLookupTable(), Unsigned.boxUInt(tag));
         TLVModel result;
         Object created;
         if (kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TlvBool.class))) {
            Boolean flag = null;
            if (length != Unsigned.uByte((byte) 0) && valueBytes.length != 0) {
               flag = valueBytes[0] == 1;
            }

            result = (TLVModel) getTLVConstructor(clazz, length, TlvBool.SIZE, Reflection.getOrCreateKotlinClass(boolean.class)).call(new Object[]{flag});
         } else if (kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TLVUByte.class))) {
            created = getTLVConstructor(clazz, length, TLVUByte.SIZE, Reflection.getOrCreateKotlinClass(short.class)).call(new Object[]{length == Unsigned.uByte((byte) 0) ? null : (short) (Unsigned.uByte(valueBytes[0]) & 0xff)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TLVUShort.class))) {
            created = getTLVConstructor(clazz, length, TLVUShort.SIZE, Reflection.getOrCreateKotlinClass(int.class)).call(new Object[]{length == Unsigned.uByte((byte) 0) ? null : (NumberBytes.toShort(valueBytes) & 0xffff)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TLVUInt.class))) {
            created = getTLVConstructor(clazz, length, TLVUInt.SIZE, Reflection.getOrCreateKotlinClass(long.class)).call(new Object[]{length == Unsigned.uByte((byte) 0) ? null : 4294967295L & (long) NumberBytes.toInt(valueBytes)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TlvFloat.class))) {
            created = getTLVConstructor(clazz, length, TlvFloat.SIZE, Reflection.getOrCreateKotlinClass(float.class)).call(new Object[]{length == Unsigned.uByte((byte) 0) ? null : ByteBuffer.allocate(4).put(valueBytes).getFloat(0)});
            result = created != null ? (TLVModel) created : null;
         } else {
            if (!kotlin.reflect.full.KClasses.isSubclassOf(clazz, Reflection.getOrCreateKotlinClass(TLVString.class))) {
               throw new TlvInvalidModelException("TLV-Model Type not found");
            }

            kotlin.reflect.KFunction constructor = getTLVConstructor(clazz, length, Unsigned.uByte((byte) valueBytes.length), Reflection.getOrCreateKotlinClass(String.class));
            Object[] arguments = new Object[]{length == Unsigned.uByte((byte) 0) ? null : new String(valueBytes, StandardCharsets.UTF_8)};
            result = (TLVModel) constructor.call(arguments);
         }

         result.setError(Unsigned.uInt(error));
         return result;
      }

      // Finds the constructor whose single parameter has the payload type.
      static kotlin.reflect.KFunction<TLVModel<?>> getTLVConstructor(kotlin.reflect.KClass<? extends TLVModel<? extends Comparable<?>>> clazz, byte length, byte expectedSize, kotlin.reflect.KClass<?> payloadClazz) throws Throwable {
         Object match = null;
         for (Iterator iterator = ((Iterable) clazz.getConstructors()).iterator(); iterator.hasNext(); ) {
            Object candidate = iterator.next();
            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) candidate;
            if (function.getParameters().size() == 1 && Intrinsics.areEqual(kotlin.reflect.jvm.KTypesJvm.getJvmErasure(((kotlin.reflect.KParameter) function.getParameters().get(0)).getType()), payloadClazz)) {
               match = candidate;
               break;
            }
         }

         kotlin.reflect.KFunction constructor = (kotlin.reflect.KFunction) match;
         if (constructor == null) {
            throw new TlvInvalidModelException("No valid Constructor for " + clazz.getSimpleName() + ".class found");
         } else {
            String description = "       Found TLV-Model Class: " + clazz.getSimpleName() + '(';
            int index = 0;
            Iterator parameters = constructor.getParameters().iterator();

            while (parameters.hasNext()) {
               Object item = parameters.next();
               int next = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               kotlin.reflect.KParameter parameter = (kotlin.reflect.KParameter) item;
               description = description + parameter.getName() + ": " + kotlin.reflect.jvm.KTypesJvm.getJvmErasure(parameter.getType()).getSimpleName();
               index = next;
               String separator;
               if (next < constructor.getParameters().size()) {
                  separator = ", ";
               } else {
                  separator = ")";
               }

               description = description + separator;
            }

            if (Intrinsics.compare(length & 255, Unsigned.uByte((byte) 0) & 255) > 0) {
               NumberBytes.isRequiredSize(length, expectedSize);
            }

            return constructor;
         }
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
