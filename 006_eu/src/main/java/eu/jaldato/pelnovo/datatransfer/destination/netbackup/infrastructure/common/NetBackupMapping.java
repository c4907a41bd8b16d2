/*
 * Converts values between Java and the native layouts used by the XBSA bindings. Java strings
 * become NUL-terminated UTF-8 byte arrays, and fixed buffers are read back to the first NUL.
 * Native time structures become OffsetDateTime, and 64-bit values split into two 32-bit halves
 * become unsigned BigIntegers.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Uint64Type;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Objects;

public class NetBackupMapping {

    public static void writeCString(byte[] target, String value, String fieldName) {
        byte[] encoded = toCStringBytes(value, fieldName);
        // The limit is in encoded UTF-8 bytes including the terminator, so a 32-byte field holds
        // at most 31 bytes of text.
        if (encoded.length > target.length) {
            throw new NetBackupApiException(fieldName + " exceeds the native limit of " + (target.length - 1) + " bytes");
        }
        // Zero-filling first leaves no bytes from an earlier, longer value after the new
        // terminator.
        Arrays.fill(target, (byte) 0);
        System.arraycopy(encoded, 0, target, 0, encoded.length);
    }

    public static byte[] toCString(String value) {
        return toCStringBytes(value, "native string");
    }

    public static byte[] toCStringBytes(String value, String fieldName) {
        String validatedValue = Objects.requireNonNull(value, fieldName + " must not be null");
        // An embedded NUL would end the string early on the native side, so it is rejected.
        if (validatedValue.indexOf(0) >= 0) {
            throw new NetBackupApiException(fieldName + " must not contain a NUL character");
        }
        byte[] bytes = validatedValue.getBytes(StandardCharsets.UTF_8);
        // copyOf pads with one zero byte, which becomes the terminator; "é" encodes to 2 bytes and
        // returns 3.
        return Arrays.copyOf(bytes, bytes.length + 1);
    }

    public static String readCString(byte[] value) {
        int length = 0;
        // Stops at the first zero byte, or at the end of the array when no zero byte is present.
        while (length < value.length && value[length] != 0) {
            length++;
        }
        return new String(value, 0, length, StandardCharsets.UTF_8);
    }

    public static OffsetDateTime toOffsetDateTime(NetBackupXbsaApi.NativeTime value) {
        try {
            // The native fields count years from 1900 and months from 0, so both are shifted to
            // LocalDateTime's conventions.
            LocalDateTime localDateTime = LocalDateTime.of(
                    value.year + 1900,
                    value.mon + 1,
                    value.mday,
                    value.hour,
                    value.min,
                    value.sec
            );
            int offsetSeconds = Math.toIntExact(value.gmtoff.longValue());
            return localDateTime.atOffset(ZoneOffset.ofTotalSeconds(offsetSeconds));
        } catch (DateTimeException | ArithmeticException | NullPointerException ignored) {
            return null;
        }
    }

    public static BigInteger toUnsignedValue(Uint64Type value) {
        // left supplies the high 32 bits and right the low 32 bits, each read as unsigned; left =
        // 1 and right = -1 give 4,294,967,296 + 4,294,967,295 = 8,589,934,591.
        return BigInteger.valueOf(unsignedWord(value.left)).shiftLeft(32)
                .add(BigInteger.valueOf(unsignedWord(value.right)));
    }

    public static long unsignedWord(int value) {
        // -1 maps to 4,294,967,295 rather than staying negative.
        return Integer.toUnsignedLong(value);
    }

}
