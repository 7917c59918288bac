package ch.obralix.stromerble_android.data.tlv;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\n\b\u0086\u0001\u0018\0 \f2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\fB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\r", d2 = {"Lch/obralix/stromerble_android/data/ble/BluetoothState;", "", "value", "", "(Ljava/lang/String;II)V", "getValue", "()I", "UNKNOWN", "STATE_OFF", "STATE_TURNING_ON", "STATE_ON", "STATE_TURNING_OFF", "Companion", "app_prodRelease"})
public enum BluetoothState {
    UNKNOWN(-1),
    STATE_OFF(10),
    STATE_TURNING_ON(11),
    STATE_ON(12),
    STATE_TURNING_OFF(13);
    
    final int value;
    public static final Companion Companion = new Companion((byte) 0);
    
    private BluetoothState(int value) {
        this.value = value;
    }
    
    private int getValue() {
        return value;
    }
    
    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lch/obralix/stromerble_android/data/ble/BluetoothState$Companion;", "", "()V", "forIntValue", "Lch/obralix/stromerble_android/data/ble/BluetoothState;", "value", "", "app_prodRelease"})
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(byte marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull
        public static BluetoothState forIntValue(int value) {
            BluetoothState[] states = values();
            int index = 0;
            int count = states.length;
            BluetoothState result;
            while (true) {
                if (index >= count) {
                    result = null;
                    break;
                }
                BluetoothState state = states[index];
                if (state.value == value) {
                    result = state;
                    break;
                }
                index++;
            }
            if (result == null) {
                result = UNKNOWN;
            }
            return result;
        }
    }
}
