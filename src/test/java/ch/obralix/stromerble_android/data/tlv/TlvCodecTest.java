/*
 * Checks TlvEncoder and TlvDecoder against hand-built frames. A frame starts with a two-byte
 * big-endian total length and a command or header byte, followed by its parameters. In a request
 * each parameter is a four-byte tag, and set requests add a one-byte length and the value.
 * Responses add an error byte before each length. The tests cover exact request bytes, decoding
 * each value type into its model class by tag, clamping of out-of-range unsigned values,
 * per-parameter errors, malformed frames, skipping unknown tags and the binary string helper.
 */
package ch.obralix.stromerble_android.data.tlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import ch.obralix.stromerble_android.domain.model.BikeLocked;
import ch.obralix.stromerble_android.domain.model.DistanceUnit;
import ch.obralix.stromerble_android.domain.model.JUnitTestBool;
import ch.obralix.stromerble_android.domain.model.JUnitTestFloat;
import ch.obralix.stromerble_android.domain.model.JUnitTestUByte;
import ch.obralix.stromerble_android.domain.model.JUnitTestUInt;
import ch.obralix.stromerble_android.domain.model.JUnitTestUShort;
import ch.obralix.stromerble_android.domain.model.LanguageCode;
import ch.obralix.stromerble_android.domain.model.TripDistance;
import ch.obralix.stromerble_android.internal.exceptions.TlvDecodeException;
import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidModelException;
import ch.obralix.stromerble_android.internal.resources.NumberBytes;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TlvCodecTest {

    /**
     * Narrows each int to a byte so tests can write unsigned literals such as 0xff, which Java
     * rejects as a byte without a cast.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** A response frame: total length, one header byte, then tag, error, length and value per parameter. */
    private static byte[] response(byte[]... parameters) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] parameter : parameters) {
            body.write(parameter, 0, parameter.length);
        }
        // The length counts the whole frame, the three header bytes included: one 8-byte parameter
        // gives a total of 11.
        int total = body.size() + 3;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write keeps only the low eight bits, so these two calls lay the
        // length out big-endian.
        frame.write(total >> 8);
        frame.write(total);
        frame.write(0);
        frame.write(body.toByteArray(), 0, body.size());
        return frame.toByteArray();
    }

    /**
     * Builds one response parameter: the tag in four big-endian bytes, the error byte, a one-byte
     * value length, then the value; tag 6007 with 'e','n' makes 8 bytes.
     */
    private static byte[] parameter(int tag, int error, byte... value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag >> 24);
        out.write(tag >> 16);
        out.write(tag >> 8);
        out.write(tag);
        out.write(error);
        out.write(value.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    @Test
    public void getRequestCarriesLengthGetCommandAndTags() {
        byte[] frame = TlvEncoder.encodeGet(Arrays.asList(new DistanceUnit(), new LanguageCode()));
        // 6003 = 0x1773, 6007 = 0x1777; length = 8 parameter bytes + 3 header bytes.
        assertArrayEquals(bytes(0, 11, TlvEncoder.GET, 0, 0, 0x17, 0x73, 0, 0, 0x17, 0x77), frame);
    }

    @Test
    public void setRequestCarriesSetCommandAndValues() {
        byte[] frame = TlvEncoder.encodeSet(Arrays.asList(new BikeLocked(true), new LanguageCode("de"), new JUnitTestFloat(1.0f)));
        // Each parameter is tag (4) plus length (1) plus value: 6 for the one-byte boolean, 7 for
        // "de", 9 for the four-byte float; with 3 header bytes that makes 25. 0x1b5a is tag 7002,
        // 0x270b is 9995, and 0x3f800000 is 1.0f in IEEE 754.
        byte[] expected = bytes(0, 3 + 6 + 7 + 9, TlvEncoder.SET,
                0, 0, 0x1b, 0x5a, 1, 1,
                0, 0, 0x17, 0x77, 2, 'd', 'e',
                0, 0, 0x27, 0x0b, 4, 0x3f, 0x80, 0, 0);
        assertArrayEquals(expected, frame);
    }

    @Test
    public void responseDecodesIntoModelsWithValues() {
        // Tags 9991 to 9995 map to the JUnitTest model classes, so one frame exercises every
        // fixed-size type; the trip distance bytes 0x3039 read as 12345.
        byte[] frame = response(
                parameter(9991, 0, (byte) 1),
                parameter(9992, 0, (byte) 0xff),
                parameter(9993, 0, (byte) 0xff, (byte) 0xfe),
                parameter(9994, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff),
                parameter(9995, 0, (byte) 0x3f, (byte) 0x80, (byte) 0, (byte) 0),
                parameter(6007, 0, (byte) 'e', (byte) 'n'),
                parameter(8013, 0, (byte) 0, (byte) 0, (byte) 0x30, (byte) 0x39));
        List<TLVModel<?>> models = TlvDecoder.decode(frame);
        assertEquals(7, models.size());
        assertEquals(JUnitTestBool.class, models.get(0).getClass());
        assertEquals(Boolean.TRUE, models.get(0).getValue());
        assertEquals(JUnitTestUByte.class, models.get(1).getClass());
        // Unsigned values are compared as strings: 0xff, 0xfffe and 0xffffffff read as 255, 65534
        // and 4294967295 only when held wider than the signed Java type of the same size.
        assertEquals("255", models.get(1).getValue().toString());
        assertEquals(JUnitTestUShort.class, models.get(2).getClass());
        assertEquals("65534", models.get(2).getValue().toString());
        assertEquals(JUnitTestUInt.class, models.get(3).getClass());
        assertEquals("4294967295", models.get(3).getValue().toString());
        assertEquals(1.0f, (Float) models.get(4).getValue(), 0f);
        assertEquals("en", models.get(5).getValue());
        assertEquals(TripDistance.class, models.get(6).getClass());
        assertEquals("12345", models.get(6).getValue().toString());
    }

    @Test
    public void outOfRangeValuesAreClampedOnEncode() {
        // Values beyond the range are saturated to its bounds, not wrapped: 300 gives 0xff rather
        // than 300 & 0xff = 0x2c, and 1L << 40 gives all ones rather than four zero bytes.
        assertArrayEquals(bytes(0xff), new JUnitTestUByte((short) 300).encodeValue());
        assertArrayEquals(bytes(0), new JUnitTestUByte((short) -5).encodeValue());
        assertArrayEquals(bytes(0xff, 0xff), new JUnitTestUShort(70000).encodeValue());
        assertArrayEquals(bytes(0, 0, 0, 0), new JUnitTestUInt(-1L).encodeValue());
        assertArrayEquals(bytes(0xff, 0xff, 0xff, 0xff), new JUnitTestUInt(1L << 40).encodeValue());
    }

    @Test
    public void errorCodeIsKeptPerParameter() {
        List<TLVModel<?>> models = TlvDecoder.decode(response(
                parameter(6007, 0, (byte) 'd', (byte) 'e'),
                parameter(6003, 34),
                parameter(7002, 13)));
        assertEquals(0, models.get(0).getError());
        assertEquals(34, models.get(1).getError());
        assertNull(models.get(1).getValue());
        assertEquals(13, models.get(2).getError());
    }

    @Test
    public void malformedFramesThrow() {
        // Fewer than two bytes, a length field that differs from the size, a frame under 8 bytes,
        // the bike's error 90, a truncated parameter and a value longer than the frame.
        assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(5)));
        // The length field says 12, but the array is 9 bytes long.
        assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(0, 12, 0, 0, 0, 0x17, 0x77, 0, 0)));
        assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(0, 7, 0, 0, 0, 0, 0)));
        // This frame is also under 8 bytes, yet the message is the one for header error 90, so the
        // header byte is checked before the size.
        TlvDecodeException error90 = assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(0, 7, 90, 0, 0, 0, 0)));
        assertEquals("TELV Error 90: Write Message to Peripheral had invalid total Length", error90.getMessage());
        // Tag 6007 and its error byte are present, but the length byte is missing.
        assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(0, 8, 0, 0, 0, 0x17, 0x77, 0)));
        // The length byte says 5, but only one value byte follows.
        assertThrows(TlvDecodeException.class, () -> TlvDecoder.decode(bytes(0, 10, 0, 0, 0, 0x17, 0x77, 0, 5, 'd')));
        // A fixed-size type with a value of the wrong size.
        assertThrows(TlvInvalidModelException.class, () -> TlvDecoder.decode(response(parameter(9994, 0, (byte) 1, (byte) 2))));
    }

    @Test
    public void unknownTagsAreSkipped() {
        // The unknown tag's length byte lets the decoder step over its three value bytes and still
        // read the next parameter.
        List<TLVModel<?>> models = TlvDecoder.decode(response(
                parameter(424242, 2, (byte) 1, (byte) 2, (byte) 3),
                parameter(9991, 0, (byte) 0)));
        assertEquals(1, models.size());
        assertEquals(Boolean.FALSE, models.get(0).getValue());
    }

    @Test
    public void bytesInBinaryAreEightDigitsEach() {
        // 0xff is -1 as a Java byte, yet it prints as eight ones, not in a sign-extended form; 5
        // is zero-padded to eight digits.
        assertEquals("[00000101, 11111111]", NumberBytes.toBinaryString(bytes(5, 0xff)));
    }
}
