package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.Metadata;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\b'\u0018\0 \t2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\tB\u001a\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016\u00f8\u0001\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUInt;",
        "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "Lkotlin/UInt;", "tag", "value", "",
        "(ILjava/lang/Long;Lkotlin/jvm/internal/DefaultConstructorMarker;)V", "encodeValue", "", "Companion",
        "app_prodRelease"})
@ExperimentalUnsignedTypes
public abstract class TLVUInt extends TLVModel<UInt> {

    public static final Companion Companion = new Companion();
    static final byte SIZE = Unsigned.uByte((byte) 4);
    private static final int MIN_VALUE = 0;
    private static final long MAX_VALUE = 0xFFFFFFFFL;

    private TLVUInt(final int tag, Long value) {
        // Values outside the unsigned 32-bit range are clamped; the last argument of TLVModel is left to its default.
        super(tag,
                SIZE,
                value == null
                        ? null
                        : value < 0
                                ? Unsigned.boxUInt(Unsigned.uInt(MIN_VALUE))
                                : value > MAX_VALUE
                                        ? Unsigned.boxUInt(Unsigned.uInt((int) MAX_VALUE))
                                        : Unsigned.boxUInt(Unsigned.uInt(value.intValue())),
                0, 8, null);
    }

    // Entry point for subclasses.
    public TLVUInt(int tag, Long value, DefaultConstructorMarker marker) {
        this(tag, value);
    }

    @NotNull
    @Override
    public byte[] encodeValue() {
        byte[] array = null;
        UInt value = getValue();
        if (value != null) {
            array = ch.obralix.stromerble_android.internal.resources.NumberBytes.intToByteArray(Unsigned.unboxUInt(value));
        }
        if (array == null) {
            array = new byte[0];
        }
        return array;
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\f\u001a\u0004\u0018\u00010\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u0004H\u0002\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u0016\u0010\u0007\u001a\u00020\b\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u000b\u001a\u0004\b\t\u0010\n\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0010", d2 = {"Lch/obralix/stromerble_android/data/tlv/TLVUInt$Companion;",
            "", "()V", "MAX_VALUE", "", "MIN_VALUE", "", "SIZE", "Lkotlin/UByte;", "getSIZE", "()B", "B", "safeByte",
            "Lkotlin/UInt;", "value", "(Ljava/lang/Long;)Lkotlin/UInt;", "app_prodRelease"})
    public static final class Companion {

        private Companion() {
        }

        private static byte getSIZE() {
            return TLVUInt.SIZE;
        }

        private static UInt safeByte(Long value) {
            return value == null
                    ? null
                    : value < 0
                            ? Unsigned.boxUInt(Unsigned.uInt(TLVUInt.MIN_VALUE))
                            : value > TLVUInt.MAX_VALUE
                                    ? Unsigned.boxUInt(Unsigned.uInt((int) MAX_VALUE))
                                    : Unsigned.boxUInt(Unsigned.uInt(value.intValue()));
        }
    }

}
