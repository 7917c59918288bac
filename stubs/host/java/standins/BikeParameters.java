package standins;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bike's parameters and its TLV protocol, for {@link BikeStandIn}. It parses requests and builds
 * responses itself, on purpose: a fault in the app's codec must show against it.
 *
 * <p>Request: [L_hi][L_lo][CMD] + parameters, L = whole frame length; CMD 1 = GET (4-byte tags),
 * CMD 2 = SET (tag + 1-byte length + value). Response: [L_hi][L_lo][0] + per parameter tag, error
 * byte, length byte, value. All numbers big-endian. A malformed request (wrong length field, unknown
 * command, truncated parameter, no parameter at all) gets the 7-byte frame 00 07 5A 00 00 00 00.
 */
final class BikeParameters {

    static final int OK = 0;
    static final int UNKNOWN_TAG = 2;
    static final int WRONG_LENGTH = 7;
    static final int READ_ONLY = 13;

    private static final int GET = 1;
    private static final int SET = 2;
    private static final byte[] INVALID_LENGTH_FRAME = {0, 7, 90, 0, 0, 0, 0};

    enum Type {
        BOOL(1), UBYTE(1), USHORT(2), UINT(4), FLOAT(4), STRING(-1);

        final int size;

        Type(int size) {
            this.size = size;
        }
    }

    private record Param(String name, int tag, Type type, boolean writable) {}

    private record Write(int tag, byte[] value) {}

    private final Map<Integer, Param> byTag = new HashMap<>();
    private final Map<String, Param> byName = new HashMap<>();
    private final Map<Integer, byte[]> values = new HashMap<>();
    private final Map<Integer, Integer> refusals = new HashMap<>();

    /** Tags as in the app's domain models; the values make a meaningful dashboard. */
    BikeParameters(String bluetoothAddress) {
        define("UserPIN", 6001, Type.STRING, true, "1234");
        define("DistanceUnit", 6003, Type.UBYTE, true, 0);
        define("TimeFormat", 6004, Type.UBYTE, true, 1);
        define("BluetoothAlias", 6005, Type.STRING, true, "My Bike");
        define("BluetoothAddress", 6006, Type.STRING, false, bluetoothAddress);
        define("LanguageCode", 6007, Type.STRING, true, "en");
        define("AutoStandbyTime", 6008, Type.USHORT, true, 300);
        define("AutoLockEnabled", 6009, Type.BOOL, true, true);
        define("BikeInTheftMode", 7001, Type.BOOL, true, false);
        define("BikeLocked", 7002, Type.BOOL, true, true);
        define("BatteryCharge", 8001, Type.FLOAT, false, 87.5f);
        define("TuningSpeed", 8003, Type.UBYTE, true, 2);
        define("TuningTorque", 8004, Type.UBYTE, true, 3);
        define("TuningAgility", 8005, Type.UBYTE, true, 1);
        define("TotalEnergy", 8010, Type.FLOAT, false, 54321.0f);
        define("TripEnergy", 8011, Type.FLOAT, false, 150.5f);
        define("TotalDistance", 8012, Type.UINT, false, 1234567L);
        define("TripDistance", 8013, Type.UINT, false, 12345L);
        define("TotalTime", 8014, Type.UINT, false, 360000L);
        define("TripTime", 8015, Type.UINT, false, 3600L);
        define("TorqueSensor", 8109, Type.FLOAT, true, 0.6f);
        define("BrakeSensor", 8110, Type.FLOAT, true, 0.5f);
        define("BikeModel", 11080, Type.UBYTE, false, 7);
        define("VIN", 11081, Type.STRING, false, "WSTR5K0000001");
        define("FrameColor", 11082, Type.STRING, true, "Light Grey");
        define("FrameSize", 11083, Type.STRING, true, "M");
        define("FrameType", 11084, Type.STRING, true, "Sport");
        define("SuiCurrentVersion", 99000, Type.STRING, false, "4.1.0");
        define("SuiTargetVersion", 99001, Type.STRING, true, "4.1.0");
    }

    private void define(String name, int tag, Type type, boolean writable, Object value) {
        Param param = new Param(name, tag, type, writable);
        byTag.put(tag, param);
        byName.put(name, param);
        values.put(tag, encode(type, value));
    }

    /** Boolean, Integer (UByte, UShort), Long (UInt), Float or String, by the tag's type. */
    Object value(String name) {
        Param param = param(name);
        return decode(param.type, values.get(param.tag));
    }

    void setValue(String name, Object value) {
        Param param = param(name);
        values.put(param.tag, encode(param.type, value));
    }

    void refuseSets(String name, int errorCode) {
        Param param = param(name);
        if (errorCode == OK) {
            refusals.remove(param.tag);
        } else {
            refusals.put(param.tag, errorCode);
        }
    }

    private Param param(String name) {
        Param param = byName.get(name);
        if (param == null) {
            throw new IllegalArgumentException("The bike has no parameter " + name);
        }
        return param;
    }

    /** The response frame to one request frame. */
    byte[] answer(byte[] request) {
        ByteBuffer in = ByteBuffer.wrap(request);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[3], 0, 3);
        try {
            if (request.length <= 3 || (in.getShort() & 0xffff) != request.length) {
                return INVALID_LENGTH_FRAME.clone();
            }
            int command = in.get();
            if (command == GET) {
                get(in, out);
            } else if (command == SET) {
                set(in, out);
            } else {
                return INVALID_LENGTH_FRAME.clone();
            }
        } catch (BufferUnderflowException truncated) {
            return INVALID_LENGTH_FRAME.clone();
        }
        byte[] frame = out.toByteArray();
        frame[0] = (byte) (frame.length >> 8);
        frame[1] = (byte) frame.length;
        return frame;
    }

    private void get(ByteBuffer in, ByteArrayOutputStream out) {
        List<Integer> tags = new ArrayList<>();
        while (in.hasRemaining()) {
            tags.add(in.getInt());
        }
        for (int tag : tags) {
            byte[] value = values.getOrDefault(tag, new byte[0]);
            writeParam(out, tag, byTag.containsKey(tag) ? OK : UNKNOWN_TAG, value);
        }
    }

    /** Reads every parameter before storing any, so that a truncated request changes nothing. */
    private void set(ByteBuffer in, ByteArrayOutputStream out) {
        List<Write> writes = new ArrayList<>();
        while (in.hasRemaining()) {
            int tag = in.getInt();
            byte[] value = new byte[in.get() & 0xff];
            in.get(value);
            writes.add(new Write(tag, value));
        }
        for (Write write : writes) {
            writeParam(out, write.tag, store(write.tag, write.value), new byte[0]);
        }
    }

    private int store(int tag, byte[] value) {
        Param param = byTag.get(tag);
        if (param == null) {
            return UNKNOWN_TAG;
        }
        if (refusals.containsKey(tag)) {
            return refusals.get(tag);
        }
        if (!param.writable) {
            return READ_ONLY;
        }
        if (param.type.size >= 0 && value.length != param.type.size) {
            return WRONG_LENGTH;
        }
        values.put(tag, value);
        return OK;
    }

    private static void writeParam(ByteArrayOutputStream out, int tag, int error, byte[] value) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(tag).array());
        out.write(error);
        out.write(value.length);
        out.writeBytes(value);
    }

    private static byte[] encode(Type type, Object value) {
        return switch (type) {
            case BOOL -> new byte[] {(byte) ((Boolean) value ? 1 : 0)};
            case UBYTE -> new byte[] {(byte) unsigned(value, 0xffL)};
            case USHORT -> ByteBuffer.allocate(2).putShort((short) unsigned(value, 0xffffL)).array();
            case UINT -> ByteBuffer.allocate(4).putInt((int) unsigned(value, 0xffffffffL)).array();
            case FLOAT -> ByteBuffer.allocate(4).putFloat(((Number) value).floatValue()).array();
            case STRING -> utf8UpTo255((String) value);
        };
    }

    private static Object decode(Type type, byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes);
        return switch (type) {
            case BOOL -> bytes[0] != 0;
            case UBYTE -> bytes[0] & 0xff;
            case USHORT -> in.getShort() & 0xffff;
            case UINT -> in.getInt() & 0xffffffffL;
            case FLOAT -> in.getFloat();
            case STRING -> new String(bytes, StandardCharsets.UTF_8);
        };
    }

    private static long unsigned(Object value, long max) {
        long number = ((Number) value).longValue();
        if (number < 0 || number > max) {
            throw new IllegalArgumentException(value + " is out of range 0.." + max);
        }
        return number;
    }

    private static byte[] utf8UpTo255(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 255) {
            throw new IllegalArgumentException("Longer than 255 bytes: " + value);
        }
        return bytes;
    }
}
