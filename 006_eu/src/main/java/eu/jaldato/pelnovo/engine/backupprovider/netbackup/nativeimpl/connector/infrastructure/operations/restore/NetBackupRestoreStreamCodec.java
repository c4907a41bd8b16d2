/*
 * Decodes the little-endian binary headers at the start of each restored object and before each
 * data record. matchesStream picks a candidate by its 80-byte header, parseStreamHeader then takes
 * its logical size, and parseRecordHeader checks each 24-byte record against that size. Malformed
 * headers throw NetBackupApiException, while a header that does not match only makes matchesStream
 * return false.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupConstants;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * Decodes the native restore-stream header and data-record headers.
 */
final class NetBackupRestoreStreamCodec {

    private NetBackupRestoreStreamCodec() {
    }

    static StreamHeader parseStreamHeader(byte[] bytes) {
        // Layout: int header size at byte 12, then longs for logical size, chunk size and record
        // header size at bytes 16, 24 and 32; the chunk size is only checked to be positive.
        ByteBuffer header = littleEndian(bytes);
        int streamHeaderSize = header.getInt(12);
        if (streamHeaderSize != 80) {
            throw new NetBackupApiException(
                "Unsupported native backup stream header size: " + streamHeaderSize
            );
        }
        header.position(16);
        long logicalSize = header.getLong();
        long streamChunkSize = header.getLong();
        long recordHeaderSize = header.getLong();
        if (logicalSize < 0) {
            throw new NetBackupApiException("Native backup stream has an unsupported logical size");
        }
        if (streamChunkSize <= 0) {
            throw new NetBackupApiException("Native backup stream has an invalid chunk size");
        }
        if (recordHeaderSize != 24) {
            throw new NetBackupApiException(
                "Unsupported native backup record header size: " + recordHeaderSize
            );
        }
        return new StreamHeader(logicalSize);
    }

    static StreamRecord parseRecordHeader(byte[] bytes, long logicalSize) {
        ByteBuffer header = littleEndian(bytes);
        // Record layout: int type at byte 0, four skipped bytes, long offset at byte 8 and long
        // length at byte 16.
        int type = header.getInt();
        header.getInt();
        long offset = header.getLong();
        long length = header.getLong();
        // Comparing length with logicalSize - offset avoids overflow; with logicalSize 100 and
        // offset 90, length 20 is rejected because 20 > 10, while length 10 is accepted and ends
        // exactly at 100.
        if (offset < 0
            || length < 0
            || offset > logicalSize
            || length > logicalSize - offset
        ) {
            throw new NetBackupApiException(
                "Native backup record exceeds the logical file size: offset=%d, length=%d".formatted(offset, length)
            );
        }
        return new StreamRecord(type, offset, length);
    }

    static boolean matchesStream(byte[] header, String backupId, String backupFileId) {
        // A wrong length or magic returns false instead of throwing, so the caller can move on to
        // the next query result.
        if (header.length != 80
            || !Arrays.equals(
                NetBackupConstants.STREAM_MAGIC,
                Arrays.copyOf(header, 8)
            )) {
            return false;
        }
        ByteBuffer metadata = littleEndian(header);
        if (metadata.getInt(8) != 1
            || metadata.getInt(12) != 80) {
            return false;
        }
        // The backup id sits at bytes 48 to 63 and the file id at bytes 64 to 79, each 16 bytes
        // long.
        return matchesFixedString(header, 48, 16, backupId)
            && matchesFixedString(header, 64, 16, backupFileId);
    }

    private static boolean matchesFixedString(byte[] header, int offset, int size, String value) {
        // A null or empty value matches any header.
        if (StringUtils.isEmpty(value)) {
            return true;
        }
        byte[] expected = new byte[size];
        byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
        // The value is UTF-8 encoded and then truncated or zero-padded to size bytes, so "abc"
        // must appear as a, b, c followed by 13 zero bytes.
        System.arraycopy(encoded, 0, expected, 0, Math.min(encoded.length, expected.length));
        return Arrays.equals(
            expected,
            Arrays.copyOfRange(header, offset, offset + size)
        );
    }

    private static ByteBuffer littleEndian(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Immutable metadata parsed from the native stream header. */
    record StreamHeader(long logicalSize) {
    }

    /** Immutable metadata parsed from one data-record header. */
    record StreamRecord(int type, long offset, long length) {
    }
}
