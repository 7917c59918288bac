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
    public static final byte GET = 1;
    public static final byte SET = 2;

    /**
     * A get request sends only each model's tag via encodeTag. A value set on a model is logged as
     * unexpected but never encoded.
     */
    @org.jetbrains.annotations.NotNull
    public static byte[] encodeGet(@org.jetbrains.annotations.NotNull List<? extends TLVModel<?>> models) {
        String str;
        Intrinsics.checkParameterIsNotNull(models, "models");
        new StringBuilder("Encode Get: ").append(models.size()).append(" Parameters to Encode");
        // An empty list yields a package with no parameters, whose length field reads 3.
        byte[] parameterBytes = new byte[0];
        byte[] tlvArray = new byte[]{GET};
        for (TLVModel model : models) {
            StringBuilder builder = new StringBuilder("Encode Get: Parameter  ->  ").append(model.getClass().getSimpleName()).append(", Tag: ").append(Unsigned.uIntToString(model.getTag())).append(", ");
            String payload;
            if (model.getValue() != null) {
                StringBuilder append = new StringBuilder("Unexpected Payload -> ValueType: ");
                Object value = model.getValue();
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
                payload = append.append(str).append(", Value: ").append(model.getValue()).toString();
            } else {
                payload = "No Payload on Get request";
            }
            builder.append(payload);
            byte[] tlvArray2 = model.encodeTag();
            // Each pass builds a fresh array that holds the earlier bytes plus this parameter,
            // keeping list order.
            byte[] byteArr = (byte[]) Arrays.copyOf(parameterBytes, parameterBytes.length);
            byte[] tlvArray3 = new byte[byteArr.length + tlvArray2.length];
            System.arraycopy(byteArr, 0, tlvArray3, 0, byteArr.length);
            System.arraycopy(tlvArray2, 0, tlvArray3, byteArr.length, tlvArray2.length);
            parameterBytes = tlvArray3;
            new StringBuilder("Encode Get:            <-  ByteArray[Hex]: ")
                    .append(NumberBytes.toHexString(CollectionsKt.toByteArray((Collection) kotlin.collections.ArraysKt.takeLast(parameterBytes, 4))));
        }
        // The length field is the parameter bytes plus 3, so eight parameter bytes give 11. The
        // short cast keeps only the low 16 bits, so totals above 65535 wrap.
        short s = (short) (parameterBytes.length + 3);
        byte[] length = NumberBytes.shortToBytes(s);
        byte[] headerCopy = (byte[]) Arrays.copyOf(tlvArray, tlvArray.length);
        byte[] header = new byte[headerCopy.length + length.length];
        System.arraycopy(length, 0, header, 0, length.length);
        System.arraycopy(headerCopy, 0, header, length.length, headerCopy.length);
        byte[] length2 = (byte[]) Arrays.copyOf(header, header.length);
        byte[] tlvArray4 = new byte[length2.length + parameterBytes.length];
        System.arraycopy(length2, 0, tlvArray4, 0, length2.length);
        System.arraycopy(parameterBytes, 0, tlvArray4, length2.length, parameterBytes.length);
        byte[] packageBytes = tlvArray4;
        new StringBuilder("Encode Get: Package    <=  Total Length: ").append(parameterBytes.length + 3).append(", ByteArray[Hex]: ")
                .append(NumberBytes.toHexString(packageBytes));
        return packageBytes;
    }

    /**
     * A set request uses encodeTLV, so each parameter carries its value as well as its tag. The
     * framing is the same as in encodeGet.
     */
    @org.jetbrains.annotations.NotNull
    public static byte[] encodeSet(@org.jetbrains.annotations.NotNull List<? extends TLVModel<?>> models) {
        String str;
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
                    str = jvm.getSimpleName();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            append.append(str).append(", Value: ").append(model.getValue());
            byte[] tlvArray = model.encodeTLV();
            byte[] byteArr = (byte[]) Arrays.copyOf(parameterBytes, parameterBytes.length);
            byte[] tlvArray2 = new byte[byteArr.length + tlvArray.length];
            System.arraycopy(byteArr, 0, tlvArray2, 0, byteArr.length);
            System.arraycopy(tlvArray, 0, tlvArray2, byteArr.length, tlvArray.length);
            parameterBytes = tlvArray2;
            new StringBuilder("Encode Set:            <-  ByteArray[Hex]: ")
                    .append(NumberBytes.toHexString(CollectionsKt.toByteArray((Collection) kotlin.collections.ArraysKt.takeLast(parameterBytes, 4))));
        }
        short s = (short) (parameterBytes.length + 3);
        byte[] length = NumberBytes.shortToBytes(s);
        byte[] headerCopy = (byte[]) Arrays.copyOf(headerStart, headerStart.length);
        byte[] header = new byte[headerCopy.length + length.length];
        System.arraycopy(length, 0, header, 0, length.length);
        System.arraycopy(headerCopy, 0, header, length.length, headerCopy.length);
        byte[] length2 = (byte[]) Arrays.copyOf(header, header.length);
        byte[] tlvArray3 = new byte[length2.length + parameterBytes.length];
        System.arraycopy(length2, 0, tlvArray3, 0, length2.length);
        System.arraycopy(parameterBytes, 0, tlvArray3, length2.length, parameterBytes.length);
        byte[] packageBytes = tlvArray3;
        new StringBuilder("Encode Set: Package    <=  Total Length: ").append(parameterBytes.length + 3).append(", ByteArray[Hex]: ")
                .append(NumberBytes.toHexString(packageBytes));
        return packageBytes;
    }
}
