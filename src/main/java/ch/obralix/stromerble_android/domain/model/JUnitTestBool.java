package ch.obralix.stromerble_android.domain.model;

import ch.obralix.stromerble_android.data.tlv.TlvBool;

import kotlin.Metadata;
import ch.obralix.stromerble_android.internal.resources.Unsigned;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0007\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0006", d2 = {"Lch/obralix/stromerble_android/domain/model/JUnitTestBool;",
        "Lch/obralix/stromerble_android/data/tlv/TlvBool;", "value", "", "(Z)V", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class JUnitTestBool extends TlvBool {
    public static final Companion Companion = new Companion(null);
    private static final int TAG = Unsigned.uInt(9991);
    public JUnitTestBool (boolean value) {
        super(TAG, value, null);
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\u00020\u0004\u00f8\u0001\0\u00a2\u0006\n\n\u0002\u0010\u0007\u001a\u0004\b\u0005\u0010\u0006\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\b", d2 = {"Lch/obralix/stromerble_android/domain/model/JUnitTestBool$Companion;",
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
