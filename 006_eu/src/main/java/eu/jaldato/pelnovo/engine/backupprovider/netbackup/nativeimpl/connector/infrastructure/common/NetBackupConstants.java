/*
 * Shared constants for the native connector: stream and record header layout, record type tags,
 * default chunk size and thread pool sizes, and fixed descriptive strings. The ID fields end
 * exactly at the stream header boundary: 48 + 16 = 64, the file ID offset, and 64 + 16 = 80, the
 * header size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common;

import java.nio.charset.StandardCharsets;

public class NetBackupConstants {

    /**
     * The magic is encoded as US-ASCII, giving exactly 8 bytes regardless of the platform's
     * default charset.
     */
    public static final byte[] STREAM_MAGIC = "XBSASTR1".getBytes(StandardCharsets.US_ASCII);
    public static final int STREAM_VERSION = 1;
    public static final int STREAM_HEADER_SIZE = 80;
    public static final int RECORD_HEADER_SIZE = 24;
    public static final int BACKUP_ID_OFFSET = 48;
    public static final int BACKUP_ID_SIZE = 16;
    public static final int BACKUP_FILE_ID_OFFSET = 64;
    public static final int BACKUP_FILE_ID_SIZE = 16;

    public static final int RECORD_DATA = 1;
    public static final int RECORD_END = 2;

    public static final int ERROR_LOG_LEVEL = 0x10;

    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes per chunk.
     */
    public static final int DEFAULT_CHUNK_SIZE = 8 * 1024 * 1024;
    public static final int DEFAULT_SCAN_THREADS = 16;
    public static final int DEFAULT_WRITE_THREADS = 16;
    public static final int DEFAULT_QUEUE_DEPTH = 128;

    public static final String SBR_APPLICATION = "SBR Application";
    public static final String RESOURCE_TYPE = "File";
    public static final String DEFAULT_DESCRIPTION = "File backup";
    public static final String DEFAULT_OBJECT_INFO = "File";
}
