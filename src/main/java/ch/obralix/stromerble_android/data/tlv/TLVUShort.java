package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import java.nio.ByteBuffer;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.Metadata;
import kotlin.UByte;
import kotlin.UShort;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH\u0016\u00f8\u0001\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000b", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUShort;",
        "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "Lkotlin/UShort;", "tag", "Lkotlin/UInt;", "value", "",
        "(ILjava/lang/Integer;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion",
        "app_prodRelease"})
@ExperimentalUnsignedTypes
public abstract class TLVUShort extends TLVModel<UShort> {

    public static final Companion Companion = new Companion();
    static final byte SIZE = Unsigned.uByte((byte) 2);
    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 0xFFFF;

    private TLVUShort(final int tag, Integer value) {
        // Values outside the unsigned 16-bit range are clamped; the last argument of TLVModel is left to its default.
        super(tag,
                SIZE,
                value == null
                        ? null
                        : value < 0
                                ? Unsigned.boxUShort(Unsigned.uShort((short) MIN_VALUE))
                                : value > MAX_VALUE
                                        ? Unsigned.boxUShort(Unsigned.uShort((short) MAX_VALUE))
                                        : Unsigned.boxUShort(Unsigned.uShort(value.shortValue())),
                0, 8, null
        );
    }

    // Entry point for subclasses.
    public TLVUShort(int tag, Integer value, DefaultConstructorMarker marker) {
        this(tag, value);
    }

    @NotNull
    @Override
    public byte[] encodeValue() {
        UShort value = getValue();

        byte[] bytes = new byte[0];
        if (value == null) {
            return bytes;
        }

        short value2 = (short) Unsigned.unboxUShort(value);
        byte[] bytes2 = ByteBuffer
                .allocate(SIZE)
                .putShort(value2)
                .array();
        Intrinsics.checkExpressionValueIsNotNull(bytes2, "ByteBuffer\n            .\u2026t())\n            .array()");
        return bytes2;
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u000b\u001a\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u0004H\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\u00020\u0007\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\n\u001a\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000f", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUShort$Companion;",
            "", "()V", "MAX_VALUE", "", "MIN_VALUE", "SIZE", "Lkotlin/UByte;", "getSIZE", "()B", "B", "safeByte",
            "Lkotlin/UShort;", "value", "(Ljava/lang/Integer;)Lkotlin/UShort;", "app_prodRelease"})
    public static final class Companion {

        private Companion() {
        }

        private static byte getSIZE() {
            return TLVUShort.SIZE;
        }

        private static UShort safeByte(Integer value) {
            return value == null
                    ? null
                    : value < 0
                            ? Unsigned.boxUShort(Unsigned.uShort((short) TLVUShort.MIN_VALUE))
                            : value > TLVUShort.MAX_VALUE
                                    ? Unsigned.boxUShort(Unsigned.uShort((short) MAX_VALUE))
                                    : Unsigned.boxUShort(Unsigned.uShort(value.shortValue()));
        }
    }

}
