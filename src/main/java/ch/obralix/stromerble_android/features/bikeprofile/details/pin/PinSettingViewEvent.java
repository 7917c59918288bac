package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import ch.obralix.stromerble_android.base.BaseViewEvent;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"}, d2={"Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent;", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "()V", "AddDigitEvent", "ContinueEvent", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$AddDigitEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$ContinueEvent;", "app_prodRelease"})
public abstract class PinSettingViewEvent
extends BaseViewEvent {
    private PinSettingViewEvent() {
    }

    public PinSettingViewEvent(byte value) {
        this();
    }

    @Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u0003H\u00d6\u0001J\t\u0010\u000e\u001a\u00020\u000fH\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0010"}, d2={"Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$AddDigitEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent;", "digit", "", "(I)V", "getDigit", "()I", "component1", "copy", "equals", "", "other", "", "hashCode", "toString", "", "app_prodRelease"})
    public static final class AddDigitEvent
    extends PinSettingViewEvent {
        final int digit;

        private int getDigit() {
            return this.digit;
        }

        public AddDigitEvent(int digit) {
            super((byte)0);
            this.digit = digit;
        }

        private int component1() {
            return this.digit;
        }

        @NotNull
        private static AddDigitEvent copy(int digit) {
            return new AddDigitEvent(digit);
        }

        @NotNull
        private static AddDigitEvent copy$default(AddDigitEvent addDigitEvent, int digit, int mask) {
            int newDigit = (mask & 1) != 0 ? addDigitEvent.digit : digit;
            return new AddDigitEvent(newDigit);
        }

        @Override
        @NotNull
        public final String toString() {
            return "AddDigitEvent(digit=" + this.digit + ")";
        }

        @Override
        public final int hashCode() {
            return this.digit;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof AddDigitEvent) {
                    AddDigitEvent addDigitEvent = (AddDigitEvent)other;
                    if (this.digit == addDigitEvent.digit) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    @Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2={"Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$ContinueEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent;", "()V", "app_prodRelease"})
    public static final class ContinueEvent
    extends PinSettingViewEvent {
        public static final ContinueEvent INSTANCE = new ContinueEvent();

        private ContinueEvent() {
            super((byte)0);
        }
    }
}
