/*
 * Parses a received TLV message into a list of typed models. The first two bytes give the total
 * message length, which must equal the array size and be at least 8. The byte at index 2 is a
 * header byte that is skipped, except that a short message with 90 there is reported as a device
 * error. From index 3 on, each parameter is a 4-byte tag, an error byte, a length byte and that
 * many value bytes; the tag picks a model class from the shared lookup table, and a reflectively
 * found constructor receives the value converted to that family's Java type. Any failure aborts
 * the whole decode by rethrowing the original exception.
 */
package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.exceptions.TlvDecodeException;
import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidModelException;
import ch.obralix.stromerble_android.internal.resources.NumberBytes;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state; all decoding happens in the static decode method.
 */
@ExperimentalUnsignedTypes
public final class TlvDecoder {
    /**
     * Returns models in the order their parameters appear, leaving out parameters whose tag is not
     * in the lookup table; if every tag is unknown the result is an empty list rather than an
     * error.
     */
    @org.jetbrains.annotations.NotNull
    public static List<TLVModel<?>> decode(@org.jetbrains.annotations.NotNull byte[] data) {
        try {
            String str;
            Intrinsics.checkParameterIsNotNull(data, "data");
            List<TLVModel<?>> decodedModels = new ArrayList<>();
            StringBuilder append = new StringBuilder("Decode Message: Data to decodeGet -> Size: ").append(data.length).append(" ByteArray[Hex]:  ");
            append.append(NumberBytes.toHexString(data));
            // Two bytes are needed before the length field can be read, so an empty or one-byte
            // array fails here.
            if (data.length < 2) {
                throw new TlvDecodeException("Data ByteArray size of " + data.length + " Bytes is smaller than 2 Bytes to read TLV-Message Length -> data: " + NumberBytes.toHexString(data));
            }
            int i = 0;
            byte[] totLength = new byte[2];
            // Copies data[0] and data[1] into the length field; i leaves the loop at 2.
            Iterator it = ((Iterable) kotlin.ranges.RangesKt.until(0, 2)).iterator();
            while (it.hasNext()) {
                totLength[((IntIterator) it).nextInt()] = data[i];
                i++;
            }
            short totalLength = NumberBytes.toShort(totLength);
            StringBuilder sb = new StringBuilder("Decode Message: Message total totalLength: ");
            sb.append(Unsigned.uShortToString(totalLength)).append(", as Hex: ");
            sb.append(NumberBytes.toHexString(totLength));
            // Masking reads the 16-bit length as unsigned, so length bytes that form the short -1
            // give 65535 instead of -1, and messages up to 65535 bytes compare correctly with
            // data.length.
            int intLength = totalLength & 65535;
            // The stated length counts the whole message including its own two bytes, so a 10-byte
            // array must announce 10.
            if (intLength != data.length) {
                throw new TlvDecodeException("Data ByteArray size of " + data.length + " Bytes is not equal to TLV-Message Length of " + Unsigned.uShortToString(totalLength) + " Bytes -> data: " + NumberBytes.toHexString(data));
            }
            int dataPointer = 2;
            if (intLength < 8) {
                // Index 2 is read only when at least three bytes exist; a third byte of 90 in a
                // too-short message is reported as the device rejecting a write's total length
                // instead of the generic size error.
                if (intLength > dataPointer && data[dataPointer] == 90) {
                    throw new TlvDecodeException("TELV Error 90: Write Message to Peripheral had invalid total Length");
                }
                throw new TlvDecodeException("Data ByteArray size of " + data.length + " Bytes is smaller than min. TLV-Message Length of 8 Bytes  -> data: " + NumberBytes.toHexString(data));
            }
            // Parameters start after the two length bytes and one further header byte
            int nextParameter = dataPointer + 1;
            // Each pass decodes one parameter starting at nextParameter and moves nextParameter
            // just past its value, so parameters are read back to back with no padding.
            while (true) {
                int parameterStart = nextParameter;
                Object value = null;
                // Reaching exactly the array end is the normal exit; any bytes left over are
                // treated as the start of another parameter.
                if (parameterStart >= data.length) {
                    break;
                }
                // Six bytes is the fixed parameter header: 4 tag, 1 error, 1 length. For example,
                // an 8-byte message leaves 5 bytes from index 3 and is rejected here.
                if (data.length - parameterStart < 6) {
                    throw new TlvDecodeException("Parameter ByteArray size of " + (data.length - parameterStart) + " Bytes is smaller than min. TLV-parameter length of 6 Bytes -> Parameter: " + NumberBytes.toHexString(kotlin.collections.ArraysKt.sliceArray(data, new kotlin.ranges.IntRange(parameterStart, data.length - 1))));
                }
                int cursor = parameterStart;
                byte[] bytes = new byte[4];
                Iterator it2 = ((Iterable) kotlin.ranges.RangesKt.until(0, 4)).iterator();
                while (it2.hasNext()) {
                    bytes[((IntIterator) it2).nextInt()] = data[cursor];
                    cursor++;
                }
                // The 4 bytes at the cursor form the tag as one int, which after boxing as an
                // unsigned int is also the lookup-table key.
                int tagInt = NumberBytes.toInt(bytes);
                StringBuilder sb2 = new StringBuilder("Decode Message:       Tag: ").append(Unsigned.uIntToString(tagInt)).append(", as Hex: ");
                sb2.append(NumberBytes.toHexString(bytes));
                byte error = data[cursor];
                cursor++;
                StringBuilder sb3 = new StringBuilder("Decode Message:       Error: ").append(error).append(", as Hex: [");
                sb3.append(NumberBytes.byteToHexString(error)).append(']');
                // The error code does not stop decoding: every case, unknown codes included, goes
                // on to read the length and value, and the code is kept on the model through
                // setError.
                switch (error) {
                    case 0:
                        break;
                    case 2:
                        new StringBuilder("Decode Error:       Error 2 occurred - Unknown Tag number: ").append(Unsigned.uIntToString(tagInt));
                        break;
                    case 7:
                        new StringBuilder("Decode Error:       Error 7 occurred - Incorrect parameter totalLength on Tag: ").append(Unsigned.uIntToString(tagInt));
                        break;
                    case 13:
                        new StringBuilder("Decode Error:       Error 13 occurred - Invalid parameters Access-rights on Tag: ").append(Unsigned.uIntToString(tagInt));
                        break;
                    case 34:
                        new StringBuilder("Decode Error:       Error 34 occurred - Invalid parameter Value range on Tag: ").append(Unsigned.uIntToString(tagInt));
                        break;
                    default:
                        new StringBuilder("Decode Error:       Error ").append(error).append(" occurred - Unknown Error: ").append(Unsigned.uIntToString(tagInt));
                        break;
                }
                byte length = Unsigned.uByte(data[cursor]);
                cursor++;
                StringBuilder sb4 = new StringBuilder("Decode Message:       Length: ").append(Unsigned.uByteToString(length));
                sb4.append(", as Hex: [").append(NumberBytes.byteToHexString(length)).append(']');
                // The length byte is unsigned, so valueLength ranges from 0 to 255; a byte of 0xC8
                // means 200 value bytes, not -56.
                int valueLength = length & 0xff;
                // The value must fit in what remains: with 3 bytes left after the length byte, a
                // length of 4 throws.
                if (data.length - cursor < valueLength) {
                    throw new TlvDecodeException("Parameter ByteArray size of " + (data.length - cursor) + " Bytes is smaller than TLV-parameter length of " + valueLength + " Bytes -> Parameter: " + NumberBytes.toHexString(kotlin.collections.ArraysKt.sliceArray(data, new kotlin.ranges.IntRange(cursor, data.length - 1))));
                }
                // A tag missing from the lookup table is skipped: its value bytes are jumped over
                // without copying, so the following parameters still decode but nothing is added
                // for this one.
                if (ModelLookupTableKt.getModelLookupTable().get(Unsigned.boxUInt(tagInt)) == null) {
                    new StringBuilder("Could not decodeGet Parameter: Unknown Data Type for Tag Value: ").append(Unsigned.uIntToString(tagInt)).append(". Is Data Type registered in ModelLookupTable?");
                    nextParameter = cursor + valueLength;
                } else {
                    // Both branches give an array of exactly valueLength bytes; for a zero-length
                    // value the copy loop and hex text are skipped.
                    byte[] valueByteArr = length == Unsigned.uByte((byte) 0) ? new byte[0] : new byte[valueLength];
                    if (!(valueByteArr.length == 0)) {
                        Iterator it3 = ((Iterable) kotlin.ranges.RangesKt.until(0, valueLength)).iterator();
                        while (it3.hasNext()) {
                            valueByteArr[((IntIterator) it3).nextInt()] = data[cursor];
                            cursor++;
                        }
                        StringBuilder append2 = new StringBuilder("Decode Message:       Value: as Hex: ");
                        append2.append(NumberBytes.toHexString(valueByteArr));
                    }
                    Intrinsics.checkParameterIsNotNull(valueByteArr, "valueBytes");
                    // The lookup is repeated with getValue, which cannot fail here because the
                    // null check above already proved the key is present.
                    kotlin.reflect.KClass modelClass = MapsKt.getValue(ModelLookupTableKt.getModelLookupTable(), Unsigned.boxUInt(tagInt));
                    TLVModel subModel;
                    // Families are tested in a fixed order with isSubclassOf, so a registered
                    // class is handled by the first base class it extends. Each branch passes the
                    // length byte, the family's expected size and the Java parameter type to
                    // getTLVConstructor, then calls the constructor with value, which stays null
                    // for a zero-length value.
                    if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TlvBool.class))) {
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, TlvBool.SIZE, Reflection.getOrCreateKotlinClass(boolean.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            Intrinsics.checkParameterIsNotNull(valueByteArr, "receiver$0");
                            if (valueByteArr.length != 0) {
                                // Only a first byte of exactly 1 means true; 0x00, 0x02 or 0xFF
                                // all give false.
                                value = valueByteArr[0] == 1;
                            }
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TLVUByte.class))) {
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, TLVUByte.SIZE, Reflection.getOrCreateKotlinClass(short.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            Intrinsics.checkParameterIsNotNull(valueByteArr, "receiver$0");
                            // Masking widens the byte to an unsigned 0 to 255 held in a short;
                            // 0xFF becomes 255.
                            value = (short) ((short) Unsigned.uByte(valueByteArr[0]) & 0xff);
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TLVUShort.class))) {
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, TLVUShort.SIZE, Reflection.getOrCreateKotlinClass(int.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            // The mask gives an unsigned int from 0 to 65535; a toShort result of
                            // -1 becomes 65535.
                            value = NumberBytes.toShort(valueByteArr) & 0xffff;
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TLVUInt.class))) {
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, TLVUInt.SIZE, Reflection.getOrCreateKotlinClass(long.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            // The long mask keeps all 32 bits as unsigned; an int of -1 becomes
                            // 4294967295.
                            value = NumberBytes.toInt(valueByteArr) & 0xffffffffL;
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TlvFloat.class))) {
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, TlvFloat.SIZE, Reflection.getOrCreateKotlinClass(float.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            Intrinsics.checkParameterIsNotNull(valueByteArr, "receiver$0");
                            // ByteBuffer is big-endian by default, so the value bytes are read
                            // most significant first: 3F 80 00 00 gives 1.0f.
                            value = ByteBuffer.allocate(TlvFloat.SIZE).put(valueByteArr).getFloat(0);
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else if (kotlin.reflect.full.KClasses.isSubclassOf(modelClass, Reflection.getOrCreateKotlinClass(TLVString.class))) {
                        // Strings take their expected size from the number of bytes actually
                        // received, not from a fixed constant.
                        byte size = Unsigned.uByte((byte) valueByteArr.length);
                        kotlin.reflect.KFunction constructor = TLVModel.Companion.getTLVConstructor(modelClass, length, size, Reflection.getOrCreateKotlinClass(String.class));
                        if (length != Unsigned.uByte((byte) 0)) {
                            Intrinsics.checkParameterIsNotNull(valueByteArr, "receiver$0");
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkExpressionValueIsNotNull(charset, "StandardCharsets.UTF_8");
                            // Value bytes are decoded as UTF-8.
                            value = new String(valueByteArr, charset);
                        }
                        subModel = (TLVModel) constructor.call(new Object[]{value});
                    } else {
                        // A tag registered to a class outside these six families aborts the whole
                        // decode, and the models already built are discarded.
                        throw new TlvInvalidModelException("TLV-Model Type not found");
                    }
                    // The raw error byte read earlier is stored on the model, so callers can check
                    // each parameter's status after decoding.
                    subModel.setError(Unsigned.uInt(error));
                    StringBuilder sb5 = new StringBuilder("Decode Message:       TLVModel ").append(subModel.getClass().getSimpleName()).append("(), Error: ");
                    sb5.append(Unsigned.uIntToString(subModel.getError())).append(", Value: ").append(subModel.getValue());
                    decodedModels.add(subModel);
                    // The copy loop has already moved cursor past the value bytes, so the next
                    // parameter begins here; for a zero-length value cursor sits right after the
                    // length byte.
                    nextParameter = cursor;
                }
            }
            // This pass builds a description of each model with its value's runtime class name;
            // the list itself is returned unchanged.
            for (TLVModel decodedModel : decodedModels) {
                StringBuilder append3 = new StringBuilder("Decode Message:       ").append(decodedModel.getClass().getSimpleName()).append(": ");
                append3.append(decodedModel.getValue()).append(' ');
                Object value = decodedModel.getValue();
                if (value != null) {
                    Class jvm = value.getClass();
                    if (jvm != null) {
                        str = jvm.getSimpleName();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                append3.append(str);
            }
            return decodedModels;
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves decode as the same object without wrapping;
            // the throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the throwable keeps its real
        // type.
        throw (T) thrown;
    }
}
