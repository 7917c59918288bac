package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidModelException;
import ch.obralix.stromerble_android.internal.resources.NumberBytes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import kotlin.aa;
import kotlin.ay;
import kotlin.b.ax;
import kotlin.b.u;
import kotlin.bc;
import kotlin.j_2;
import kotlin.k.b.ai;
import kotlin.k.b.bh;
import kotlin.k.b.v;

@aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u0012\n\u0002\b\u0004\b'\u0018\0 \u001a*\u0004\b\0\u0010\u00012\u00020\u0002:\u0001\u001aB,\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00018\0\u0012\b\b\u0002\u0010\b\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ\u0006\u0010\u0016\u001a\u00020\u0017J\u0006\u0010\u0018\u001a\u00020\u0017J\b\u0010\u0019\u001a\u00020\u0017H&R\u001f\u0010\b\u001a\u00020\u0004X\u0086\u000e\u00f8\u0001\0\u00a2\u0006\u0010\n\u0002\u0010\u000e\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0016\u0010\u0005\u001a\u00020\u0006\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0003\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\u0012\u0010\u000bR\u0015\u0010\u0007\u001a\u0004\u0018\u00018\0\u00a2\u0006\n\n\u0002\u0010\u0015\u001a\u0004\b\u0013\u0010\u0014\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001b", e = {"Lch/obralix/stromerble_android/data/ble/TLVModel;", "T", "", "tag", "Lkotlin/UInt;", "length", "Lkotlin/UByte;", "value", "error", "(IBLjava/lang/Object;ILkotlin/jvm/internal/DefaultConstructorMarker;)V", "getError", "()I", "setError-WZ4Q5Ns", "(I)V", "I", "getLength", "()B", "B", "getTag", "getValue", "()Ljava/lang/Object;", "Ljava/lang/Object;", "encodeTLV", "", "encodeTag", "encodeValue", "Companion", "app_prodRelease"})
@j_2
public abstract class TLVModel<T> {
   private final int tag;
   private final byte length;
   @org.b.a.f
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

   @org.b.a.f
   public final T getValue() {
      return this.value;
   }

   public final int getError() {
      return this.error;
   }

   public final void setError(int error) {
      this.error = error;
   }

   @org.b.a.e
   public final byte[] encodeTLV() {
      byte[] tagBytes = this.encodeTag();
      byte[] valueBytes = this.encodeValue();
      byte valueLength = (byte) valueBytes.length;
      new StringBuilder("encodeTLV -> totalLength: ").append(valueBytes.length).append(", lengthBytes: ")
            .append(NumberBytes.byteToHexString(valueLength));
      // Tag bytes, one length byte and the value; the length byte counts as unsigned.
      byte[] encoded = ByteBuffer.allocate((valueLength & 0xff) + 5).put(tagBytes).put(valueLength).put(valueBytes).array();
      ai.a(encoded, "ByteBuffer\n             \u2026\n                .array()");
      return encoded;
   }

   @org.b.a.e
   public final byte[] encodeTag() {
      return NumberBytes.intToByteArray(this.tag);
   }

   @org.b.a.e
   public abstract byte[] encodeValue();

   public TLVModel(int tag, byte length, Object value, int error, v marker) {
      this(tag, length, (T) value, error);
   }

   // Default-argument constructor: bit 8 of the mask selects the default error.
   public TLVModel(int tag, byte length, Object value, int error, int mask, v marker) {
      this(tag, length, (T) value, (mask & 8) != 0 ? bc.b(0) : error);
   }

   @aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0005\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0012\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000f\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J4\u0010\u0003\u001a\u0006\u0012\u0002\b\u00030\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f\u00f8\u0001\0\u00a2\u0006\u0004\b\r\u0010\u000eJT\u0010\u000f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00040\u00102\u001a\u0010\u0011\u001a\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\n\b\u0001\u0012\u0006\u0012\u0002\b\u00030\u00130\u00040\u00122\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\n2\n\u0010\u0015\u001a\u0006\u0012\u0002\b\u00030\u0012H\u0002\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0017\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0018", e = {"Lch/obralix/stromerble_android/data/ble/TLVModel$Companion;", "", "()V", "decode", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "tag", "Lkotlin/UInt;", "error", "", "length", "Lkotlin/UByte;", "valueBytes", "", "decode-V_xZWbI", "(IBB[B)Lch/obralix/stromerble_android/data/ble/TLVModel;", "getTLVConstructor", "Lkotlin/reflect/KFunction;", "clazz", "Lkotlin/reflect/KClass;", "", "expectedSize", "payloadClazz", "getTLVConstructor-09GJc90", "(Lkotlin/reflect/KClass;BBLkotlin/reflect/KClass;)Lkotlin/reflect/KFunction;", "app_prodRelease"})
   public static final class Companion {
      // Builds the model class registered for the tag from the raw value bytes.
      @org.b.a.e
      private static TLVModel<?> decode(int tag, byte error, byte length, @org.b.a.e byte[] valueBytes) throws Throwable {
         ai.b(valueBytes, "valueBytes");
         kotlin.reflect.c_2 clazz = ax.b(TlvRegistryKt.getTlvRegistry(), bc.c(tag));
         TLVModel result;
         Object created;
         if (kotlin.reflect.full.c_2.a(clazz, bh.a(TlvBool.class))) {
            Boolean flag = null;
            if (length != ay.b((byte) 0) && valueBytes.length != 0) {
               flag = valueBytes[0] == 1;
            }

            result = (TLVModel) getTLVConstructor(clazz, length, TlvBool.SIZE, bh.a(boolean.class)).a(new Object[]{flag});
         } else if (kotlin.reflect.full.c_2.a(clazz, bh.a(TLVUByte.class))) {
            created = getTLVConstructor(clazz, length, TLVUByte.SIZE, bh.a(short.class)).a(new Object[]{length == ay.b((byte) 0) ? null : (short) (ay.b(valueBytes[0]) & 0xff)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.c_2.a(clazz, bh.a(TLVUShort.class))) {
            created = getTLVConstructor(clazz, length, TLVUShort.SIZE, bh.a(int.class)).a(new Object[]{length == ay.b((byte) 0) ? null : (NumberBytes.toShort(valueBytes) & 0xffff)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.c_2.a(clazz, bh.a(TLVUInt.class))) {
            created = getTLVConstructor(clazz, length, TLVUInt.SIZE, bh.a(long.class)).a(new Object[]{length == ay.b((byte) 0) ? null : 4294967295L & (long) NumberBytes.toInt(valueBytes)});
            result = created != null ? (TLVModel) created : null;
         } else if (kotlin.reflect.full.c_2.a(clazz, bh.a(TlvFloat.class))) {
            created = getTLVConstructor(clazz, length, TlvFloat.SIZE, bh.a(float.class)).a(new Object[]{length == ay.b((byte) 0) ? null : ByteBuffer.allocate(4).put(valueBytes).getFloat(0)});
            result = created != null ? (TLVModel) created : null;
         } else {
            if (!kotlin.reflect.full.c_2.a(clazz, bh.a(TLVString.class))) {
               throw new TlvInvalidModelException("TLV-Model Type not found", (byte) 0);
            }

            kotlin.reflect.f constructor = getTLVConstructor(clazz, length, ay.b((byte) valueBytes.length), bh.a(String.class));
            Object[] arguments = new Object[]{length == ay.b((byte) 0) ? null : new String(valueBytes, StandardCharsets.UTF_8)};
            result = (TLVModel) constructor.a(arguments);
         }

         result.setError(bc.b(error));
         return result;
      }

      // Finds the constructor whose single parameter has the payload type.
      static kotlin.reflect.f<TLVModel<?>> getTLVConstructor(kotlin.reflect.c_2<? extends TLVModel<? extends Comparable<?>>> clazz, byte length, byte expectedSize, kotlin.reflect.c_2<?> payloadClazz) throws Throwable {
         Object match = null;
         for (Iterator iterator = ((Iterable) clazz.e()).iterator(); iterator.hasNext(); ) {
            Object candidate = iterator.next();
            kotlin.reflect.f function = (kotlin.reflect.f) candidate;
            if (function.h().size() == 1 && ai.a(kotlin.reflect.jvm.c_2.a(((kotlin.reflect.k) function.h().get(0)).c()), payloadClazz)) {
               match = candidate;
               break;
            }
         }

         kotlin.reflect.f constructor = (kotlin.reflect.f) match;
         if (constructor == null) {
            throw new TlvInvalidModelException("No valid Constructor for " + clazz.o_() + ".class found", (byte) 0);
         } else {
            String description = "       Found TLV-Model Class: " + clazz.o_() + '(';
            int index = 0;
            Iterator parameters = constructor.h().iterator();

            while (parameters.hasNext()) {
               Object item = parameters.next();
               int next = index + 1;
               if (index < 0) {
                  u.a();
               }

               kotlin.reflect.k parameter = (kotlin.reflect.k) item;
               description = description + parameter.b() + ": " + kotlin.reflect.jvm.c_2.a(parameter.c()).o_();
               index = next;
               String separator;
               if (next < constructor.h().size()) {
                  separator = ", ";
               } else {
                  separator = ")";
               }

               description = description + separator;
            }

            if (ai.a(length & 255, ay.b((byte) 0) & 255) > 0) {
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
