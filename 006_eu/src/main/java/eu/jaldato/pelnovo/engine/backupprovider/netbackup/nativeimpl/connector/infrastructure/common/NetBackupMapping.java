/*
 * Converts values between Java and native form. Strings become NUL-terminated UTF-8, fixed byte
 * buffers are decoded back into strings, native time structs become OffsetDateTime values, and a
 * pair of 32-bit words becomes an unsigned 64-bit number. toCStringBytes is the single validation
 * point: writeCString, toCString and NativeEnvironment all encode through it, so they share its
 * null and NUL checks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Uint64Type;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Objects;

public class NetBackupMapping {

    /**
     * The encoded length includes the terminator, so a 32-byte target accepts at most 31 bytes of
     * UTF-8; if the value is too long, the method throws before touching the target.
     */
    public static void writeCString(byte[] target, String value, String fieldName) {
        byte[] encoded = toCStringBytes(value, fieldName);
        if (encoded.length > target.length) {
            throw new NetBackupApiException(fieldName + " exceeds the native limit of " + (target.length - 1) + " bytes");
        }
        // The buffer is zeroed first so that no bytes from an earlier, longer value remain after
        // the new terminator.
        Arrays.fill(target, (byte) 0);
        System.arraycopy(encoded, 0, target, 0, encoded.length);
    }

    public static byte[] toCString(String value) {
        return toCStringBytes(value, "native string");
    }

    /**
     * A null value throws NullPointerException with the field name in its message. An embedded NUL
     * is rejected because the native side would stop reading at it.
     */
    public static byte[] toCStringBytes(String value, String fieldName) {
        String validatedValue = Objects.requireNonNull(value, fieldName + " must not be null");
        if (validatedValue.indexOf('\0') >= 0) {
            throw new NetBackupApiException(fieldName + " must not contain a NUL character");
        }
        byte[] bytes = validatedValue.getBytes(StandardCharsets.UTF_8);
        // copyOf pads with a single zero byte, so "ab" becomes the three bytes 0x61, 0x62, 0.
        return Arrays.copyOf(bytes, bytes.length + 1);
    }

    /**
     * Decoding stops at the first zero byte or at the end of the buffer, so a buffer with no
     * terminator is decoded in full.
     */
    public static String readCString(byte[] value) {
        int length = 0;
        while (length < value.length && value[length] != 0) {
            length++;
        }
        return new String(value, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * The native fields count years from 1900 and months from 0, hence the added offsets; for
     * example, mon 11 becomes month 12. The method returns null instead of throwing when a field
     * is out of range, when the offset does not fit in an int, or when gmtoff is null.
     */
    public static OffsetDateTime toOffsetDateTime(NetBackupXbsaApi.NativeTime value) {
        try {
            LocalDateTime localDateTime = LocalDateTime.of(
                value.year + 1900,
                value.mon + 1,
                value.mday,
                value.hour,
                value.min,
                value.sec);
            int offsetSeconds = Math.toIntExact(value.gmtoff.longValue());
            return localDateTime.atOffset(ZoneOffset.ofTotalSeconds(offsetSeconds));
        } catch (DateTimeException | ArithmeticException | NullPointerException ignored) {
            return null;
        }
    }

    /**
     * left is the high word and right is the low word. For example, left=1 with right=0 gives
     * 4294967296, and left=0 with right=-1 gives 4294967295.
     */
    public static BigInteger toUnsignedValue(Uint64Type value) {
        return BigInteger.valueOf(unsignedWord(value.left))
            .shiftLeft(32)
            .add(BigInteger.valueOf(unsignedWord(value.right)));
    }

    /**
     * The result is widened without sign extension, so -1 becomes 4294967295 rather than -1.
     */
    public static long unsignedWord(int value) {
        return Integer.toUnsignedLong(value);
    }
}
