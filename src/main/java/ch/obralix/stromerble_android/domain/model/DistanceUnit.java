package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TLVUByte;

import kotlin.Metadata;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\n\n\u0002\b\u0003\b\u0007\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0006", d2 = {"Lch/obralix/stromerble_android/domain/model/DistanceUnit;",
        "Lch/obralix/stromerble_android/data/tlv/TLVUByte;", "value", "", "(Ljava/lang/Short;)V", "Companion",
        "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class DistanceUnit extends TLVUByte {
    public static final Companion Companion = new Companion(null);
    private static final int TAG = Unsigned.uInt(6003);
    public DistanceUnit (@Nullable Short value) {
        super(TAG, value, null);
    }

    // Default-argument constructor: bit 0 of the mask leaves the value out
    public DistanceUnit (Short value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : value);
    }

    public DistanceUnit () {
        this(null, 1, null);
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u0007\u001a\u0004\b\u0005\u0010\u0006\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\b", d2 = {"Lch/obralix/stromerble_android/domain/model/DistanceUnit$Companion;",
            "", "()V", "TAG", "Lkotlin/UInt;", "getTAG", "()I", "I", "app_prodRelease"})
    public static final class Companion {
        public final int getTAG() {
            return TAG;
        }

        private Companion () {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
