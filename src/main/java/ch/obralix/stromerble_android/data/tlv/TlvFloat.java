/*
 * Base for TLV parameters holding a 4-byte float, built through TLVModel with a fixed size of 4
 * and serialised big-endian by encodeValue; TlvDecoder reads such values back with
 * ByteBuffer.getFloat.
 */
package ch.obralix.stromerble_android.data.tlv;

import java.nio.ByteBuffer;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ExperimentalUnsignedTypes
public abstract class TlvFloat extends TLVModel<Float> {
    public static final TlvFloat.Companion Companion = new TlvFloat.Companion((byte) 0);
    /**
     * Expected value size in bytes, also passed by TlvDecoder when it looks up a float model's
     * constructor.
     */
    static final byte SIZE = Unsigned.uByte((byte) 4);

    private TlvFloat(int tag, Float value) {
        super(tag, SIZE, value, 0, 8, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public byte[] encodeValue() {
        byte[] bArr;
        Float value = getValue();
        if (value != null) {
            // Writes big-endian IEEE 754; for example, 1.0f becomes 3F 80 00 00.
            byte[] array = ByteBuffer.allocate(SIZE).putFloat(value.floatValue()).array();
            Intrinsics.checkExpressionValueIsNotNull(array, "ByteBuffer\n            .\u2026his)\n            .array()");
            bArr = array;
        } else {
            // A null value encodes to no bytes.
            bArr = new byte[0];
        }
        return bArr;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        private static byte getSIZE() {
            return TlvFloat.SIZE;
        }
    }

    /**
     * Public way to reach the private constructor from outside this class; the marker argument is
     * not used.
     */
    public TlvFloat(int tag, Float value, DefaultConstructorMarker marker) {
        this(tag, value);
    }
}
