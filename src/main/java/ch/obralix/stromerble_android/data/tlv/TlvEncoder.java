/*
 * Turns a list of parameter models into a single request byte array, either a get or a set.
 * encodeGet contributes only each model's tag bytes from encodeTag, while encodeSet contributes
 * each model's full encodeTLV bytes; apart from that and the command byte, the two methods
 * assemble the package the same way. The length written at the front counts the whole package,
 * including the length field and the command byte, which is the rule TlvDecoder checks on received
 * messages. Neither method keeps state between calls.
 */
package ch.obralix.stromerble_android.data.tlv;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ch.obralix.stromerble_android.internal.resources.NumberBytes;
import kotlin.collections.CollectionsKt;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds outgoing packages: the length bytes from NumberBytes.shortToBytes and a command byte that
 * tells a get from a set, followed by the parameter encodings joined in list order.
 */
@ExperimentalUnsignedTypes
public final class TlvEncoder {
    /**
     * Command byte placed after the length bytes of a package built by encodeGet.
     */
    public static final byte GET = 1;
    /**
     * Command byte placed after the length bytes of a package built by encodeSet.
     */
    public static final byte SET = 2;

    /**
     * Any values set on the models are ignored; an empty list yields a package with only the
     * length bytes and the command byte, announcing a length of 3.
     */
    @org.jetbrains.annotations.NotNull
    public static byte[] encodeGet(@org.jetbrains.annotations.NotNull List<? extends TLVModel<?>> models) {
        String valueType;
        Intrinsics.checkParameterIsNotNull(models, "models");
        new StringBuilder("Encode Get: ").append(models.size()).append(" Parameters to Encode");
        byte[] parameterBytes = new byte[0];
        byte[] headerStart = new byte[]{GET};
        for (TLVModel model : models) {
            StringBuilder builder = new StringBuilder("Encode Get: Parameter  ->  ").append(model.getClass().getSimpleName()).append(", Tag: ").append(Unsigned.uIntToString(model.getTag())).append(", ");
            String payload;
            // A value on a get model is not encoded; it only changes the descriptive text for this
            // parameter.
            if (model.getValue() != null) {
                StringBuilder append = new StringBuilder("Unexpected Payload -> ValueType: ");
                Object value = model.getValue();
                if (value != null) {
                    Class jvm = value.getClass();
                    if (jvm != null) {
                        valueType = jvm.getSimpleName();
                    } else {
                        valueType = null;
                    }
                } else {
                    valueType = null;
                }
                payload = append.append(valueType).append(", Value: ").append(model.getValue()).toString();
            } else {
                payload = "No Payload on Get request";
            }
            builder.append(payload);
            byte[] tagBytes = model.encodeTag();
            // Appends by copying the bytes so far and the new tag bytes into a fresh array, which
            // keeps the list order.
            byte[] previousBytes = (byte[]) Arrays.copyOf(parameterBytes, parameterBytes.length);
            byte[] joined = new byte[previousBytes.length + tagBytes.length];
            System.arraycopy(previousBytes, 0, joined, 0, previousBytes.length);
            System.arraycopy(tagBytes, 0, joined, previousBytes.length, tagBytes.length);
            parameterBytes = joined;
            new StringBuilder("Encode Get:            <-  ByteArray[Hex]: ")
                    .append(NumberBytes.toHexString(CollectionsKt.toByteArray((Collection) kotlin.collections.ArraysKt.takeLast(parameterBytes, 4))));
        }
        // Adds 3 for the two length bytes and the command byte; for example, two 4-byte tags give
        // 8 + 3 = 11. The cast keeps only the low 16 bits, matching the two-byte field.
        short totalLength = (short) (parameterBytes.length + 3);
        byte[] length = NumberBytes.shortToBytes(totalLength);
        byte[] headerCopy = (byte[]) Arrays.copyOf(headerStart, headerStart.length);
        // The length bytes go first and the command byte after them, forming the header.
        byte[] header = new byte[headerCopy.length + length.length];
        System.arraycopy(length, 0, header, 0, length.length);
        System.arraycopy(headerCopy, 0, header, length.length, headerCopy.length);
        byte[] headerBytes = (byte[]) Arrays.copyOf(header, header.length);
        // Header and parameter bytes are concatenated into the returned package.
        byte[] packageBytes = new byte[headerBytes.length + parameterBytes.length];
        System.arraycopy(headerBytes, 0, packageBytes, 0, headerBytes.length);
        System.arraycopy(parameterBytes, 0, packageBytes, headerBytes.length, parameterBytes.length);
        new StringBuilder("Encode Get: Package    <=  Total Length: ").append(parameterBytes.length + 3).append(", ByteArray[Hex]: ")
                .append(NumberBytes.toHexString(packageBytes));
        return packageBytes;
    }

    /**
     * Each model contributes its full encodeTLV bytes instead of only the tag, so what is set on
     * the models goes into the package.
     */
    @org.jetbrains.annotations.NotNull
    public static byte[] encodeSet(@org.jetbrains.annotations.NotNull List<? extends TLVModel<?>> models) {
        String valueType;
        Intrinsics.checkParameterIsNotNull(models, "models");
        new StringBuilder("Encode Set: ").append(models.size()).append(" Parameters to Encode");
        byte[] parameterBytes = new byte[0];
        byte[] headerStart = new byte[]{SET};
        for (TLVModel model : models) {
            StringBuilder append = new StringBuilder("Encode Set: Parameter  ->  ").append(model.getClass().getSimpleName()).append(", Tag: ");
            append.append(Unsigned.uIntToString(model.getTag())).append(", ValueType: ");
            Object value = model.getValue();
            if (value != null) {
                Class jvm = value.getClass();
                if (jvm != null) {
                    valueType = jvm.getSimpleName();
                } else {
                    valueType = null;
                }
            } else {
                valueType = null;
            }
            append.append(valueType).append(", Value: ").append(model.getValue());
            // Set packages carry each model's complete encoding, not only the tag as in encodeGet.
            byte[] tlvBytes = model.encodeTLV();
            byte[] previousBytes = (byte[]) Arrays.copyOf(parameterBytes, parameterBytes.length);
            byte[] joined = new byte[previousBytes.length + tlvBytes.length];
            System.arraycopy(previousBytes, 0, joined, 0, previousBytes.length);
            System.arraycopy(tlvBytes, 0, joined, previousBytes.length, tlvBytes.length);
            parameterBytes = joined;
            new StringBuilder("Encode Set:            <-  ByteArray[Hex]: ")
                    .append(NumberBytes.toHexString(CollectionsKt.toByteArray((Collection) kotlin.collections.ArraysKt.takeLast(parameterBytes, 4))));
        }
        // Same length rule as encodeGet: parameter bytes plus 3 for the length and command bytes.
        short totalLength = (short) (parameterBytes.length + 3);
        byte[] length = NumberBytes.shortToBytes(totalLength);
        byte[] headerCopy = (byte[]) Arrays.copyOf(headerStart, headerStart.length);
        byte[] header = new byte[headerCopy.length + length.length];
        System.arraycopy(length, 0, header, 0, length.length);
        System.arraycopy(headerCopy, 0, header, length.length, headerCopy.length);
        byte[] headerBytes = (byte[]) Arrays.copyOf(header, header.length);
        byte[] packageBytes = new byte[headerBytes.length + parameterBytes.length];
        System.arraycopy(headerBytes, 0, packageBytes, 0, headerBytes.length);
        System.arraycopy(parameterBytes, 0, packageBytes, headerBytes.length, parameterBytes.length);
        new StringBuilder("Encode Set: Package    <=  Total Length: ").append(parameterBytes.length + 3).append(", ByteArray[Hex]: ")
                .append(NumberBytes.toHexString(packageBytes));
        return packageBytes;
    }
}
