/*
 * Frames one file's bytes into a byte stream and pushes it through a backup transaction as a
 * single NetBackup object. The factory normalizes the destination path. start opens the object and
 * sends an 80-byte stream header, sendBlock sends each non-zero block as a framed data record, and
 * stop sends the terminating record and ends the data phase. All public methods are synchronized
 * and share one native data block, which each send refills. A state machine enforces the order
 * start, sendBlock any number of times, then stop, and any failure marks the transaction failed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup;

import com.sun.jna.Memory;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupConstants;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectType;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Streams one logical file into a NetBackup object using the XBSA data-block protocol.
 *
 * <p>The stream header is always sent first, followed by zero or more data records and a
 * terminating record. Zero-filled blocks are skipped and not sent.
 */
public class NetBackupFileTransfer {
    private final NetBackupBackupTransaction transaction;
    private final Path destinationFile;
    private final long logicalSize;
    private final String backupId;
    private final String backupFileId;
    /**
     * Only moves forward; after STOPPED (reached by stop, abort or any failure) start, sendBlock
     * and stop all refuse to run, because each requires IDLE or STARTED.
     */
    private State state = State.IDLE;
    /**
     * Null until start runs; then reused for every send, with sendData pointing it at fresh native
     * memory each time.
     */
    private NetBackupXbsaApi.NativeDataBlock dataBlock;

    private NetBackupFileTransfer(
            NetBackupBackupTransaction transaction,
            Path destinationFile,
            long logicalSize,
            String backupId,
            String backupFileId) {
        this.transaction = transaction;
        this.destinationFile = destinationFile;
        this.logicalSize = logicalSize;
        this.backupId = backupId;
        this.backupFileId = backupFileId;
    }

    /**
     * Switching to STARTING before any native work makes a second call fail at once. The
     * descriptor and block are written to native memory before createObject and read back
     * afterwards, so the Java fields reflect what the native call set. The header goes out only
     * once the object exists. Every failure goes through fail, so the transaction is marked failed
     * and the transfer ends STOPPED; unexpected runtime and linkage errors are wrapped with the
     * destination path.
     */
    public synchronized void start() {
        requireState(State.IDLE, "A NetBackup transfer is already active");
        state = State.STARTING;

        try {
            NetBackupXbsaApi.NativeObjectDescriptor descriptor = createDescriptor();
            dataBlock = new NetBackupXbsaApi.NativeDataBlock();
            dataBlock.write();

            transaction.createObject(descriptor, dataBlock);
            descriptor.read();
            dataBlock.read();
            sendData(createStreamHeader());
            state = State.STARTED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while starting backup transfer for " + destinationFile,
                    exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Validation runs before the zero check, so an all-zero block must still fit inside the
     * logical size even though it is then dropped without sending a record. The state stays
     * STARTED, so any number of blocks may follow.
     */
    public synchronized void sendBlock(long offset, byte[] data) {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        byte[] validatedData = Objects.requireNonNull(data, "data must not be null");
        validateBlock(offset, validatedData.length);

        try {
            if (!isAllZero(validatedData)) {
                sendData(createDataRecord(offset, validatedData));
            }
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while sending a backup block for " + destinationFile,
                    exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * endData runs only after the terminating record has been sent, and the transfer ends STOPPED
     * whether this succeeds or fails.
     */
    public synchronized void stop() {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        state = State.STOPING;

        try {
            // Record type 2 terminates the stream
            sendData(createRecordHeader(2, 0, 0));
            transaction.endData();
            state = State.STOPPED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while finalizing backup transfer for " + destinationFile,
                    exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Has no state check, so it may be called before start, during a transfer or after stop. A
     * null cause throws before the transaction is touched; otherwise the transfer is left STOPPED
     * and accepts no further sends.
     */
    public synchronized void abort(Throwable cause) {
        transaction.abort(Objects.requireNonNull(cause, "cause must not be null"));
        state = State.STOPPED;
    }

    /**
     * ByteBuffer.allocate zero-fills, so every byte not written here stays zero, including the
     * unused tail of each 16-byte string slot. The second int written equals the buffer size.
     */
    private byte[] createStreamHeader() {
        ByteBuffer header = littleEndianBuffer(80);
        header.put(NetBackupConstants.STREAM_MAGIC);
        header.putInt(1);
        header.putInt(80);
        header.putLong(logicalSize);
        header.putLong(8388608L);
        header.putLong(24L);
        header.putLong(0);
        // The strings are placed at absolute positions 48 and 64, regardless of where the earlier
        // puts left the buffer position.
        putFixedString(header, 48, 16, backupId);
        putFixedString(header, 64, 16, backupFileId);
        return header.array();
    }

    /**
     * A null or empty value leaves the slot zero. Longer values are cut to the first size bytes of
     * their UTF-8 encoding; for example, a 20-byte id keeps only bytes 0 to 15.
     */
    private void putFixedString(ByteBuffer header, int offset, int size, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
        header.position(offset);
        header.put(encoded, 0, Math.min(encoded.length, size));
    }

    /**
     * The record is a 24-byte header (type 1, a zero int, offset, payload length) followed by the
     * payload. A 4096-byte block at offset 8192 therefore yields a 4120-byte record. The size cap
     * in validateBlock keeps 24 plus the length within int range.
     */
    private byte[] createDataRecord(long offset, byte[] data) {
        ByteBuffer record = littleEndianBuffer(24 + data.length);
        record.putInt(1);
        record.putInt(0);
        record.putLong(offset);
        record.putLong(data.length);
        record.put(data);
        return record.array();
    }

    /**
     * Uses the same 24-byte layout as a data record but carries no payload; stop sends it with
     * type 2 and zero offset and length.
     */
    private byte[] createRecordHeader(int type, long offset, long length) {
        ByteBuffer header = littleEndianBuffer(24);
        header.putInt(type);
        header.putInt(0);
        header.putLong(offset);
        header.putLong(length);
        return header.array();
    }

    private ByteBuffer littleEndianBuffer(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * The bytes are copied into freshly allocated native memory because the native call needs a
     * stable address. write() pushes the pointer and both lengths into the native struct before
     * the call, and read() pulls back whatever the call changed. Once the struct holds the
     * pointer, the Java local is the only strong reference to the Memory, which JNA frees once it
     * is collected. The fence keeps it alive until the native call has returned.
     */
    private void sendData(byte[] bytes) {
        Memory nativeBuffer = new Memory(bytes.length);
        nativeBuffer.write(0, bytes, 0, bytes.length);
        dataBlock.bufferPtr = nativeBuffer;
        dataBlock.bufferLen = bytes.length;
        dataBlock.numBytes = bytes.length;
        dataBlock.write();
        transaction.sendData(dataBlock);
        dataBlock.read();
        Reference.reachabilityFence(nativeBuffer);
    }

    /**
     * The object is named by the normalized absolute path, the owners come from the transaction,
     * and the estimate covers the logical size plus framing. The 64-bit estimate is split into two
     * 32-bit halves: 4294967400 (2^32 + 104) gives left 1 and right 104. The descriptor is written
     * to native memory before it is returned.
     */
    private NetBackupXbsaApi.NativeObjectDescriptor createDescriptor() {
        long estimatedObjectSize = getEstimatedObjectSize();
        NetBackupXbsaApi.NativeObjectDescriptor descriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, transaction.getClientName(), "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, transaction.getAppObjectOwner(), "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, destinationFile.toString(), "objectPath");
        NetBackupMapping.writeCString(descriptor.resourceType, "File", "resourceType");
        NetBackupMapping.writeCString(descriptor.objectDescription, "File backup", "description");
        NetBackupMapping.writeCString(descriptor.objectInfo, "File", "objectInfo");
        descriptor.copyType = CopyType.BACKUP;
        descriptor.estimatedSize.left = (int) (estimatedObjectSize >>> 32);
        descriptor.estimatedSize.right = (int) estimatedObjectSize;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        descriptor.write();
        return descriptor;
    }

    /**
     * A block needs offset at least 0 and length at least 1. Its length may be at most
     * 0x7fff_ffe7, which is Integer.MAX_VALUE minus 24, so that the record buffer capacity cannot
     * overflow int.
     */
    private void validateBlock(long offset, int length) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset must not be negative");
        }
        if (length == 0) {
            throw new IllegalArgumentException("data must not be empty");
        }
        if (length > 0x7fff_ffe7) {
            throw new IllegalArgumentException("data is too large for a framed data record");
        }
        // The length is compared with logicalSize minus offset rather than added to offset, so the
        // check itself cannot overflow. With logicalSize 100, offset 96 and length 8, the check 8
        // > 4 rejects the block.
        if (offset > logicalSize || length > logicalSize - offset) {
            throw new IllegalArgumentException(
                    "Backup block exceeds the logical file size: offset=" + offset + ", length=" + length);
        }
    }

    private boolean isAllZero(byte[] data) {
        for (byte value : data) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports to the transaction before switching state; every failure path in the public methods
     * ends here.
     */
    private void fail(String message) {
        transaction.fail(message);
        state = State.STOPPED;
    }

    private void requireState(State expected, String message) {
        if (state != expected) {
            throw new IllegalStateException(message);
        }
    }

    private long getEstimatedObjectSize() {
        // Stream header plus terminating record header
        long framingSize = 104L;
        // Clamps at Long.MAX_VALUE instead of wrapping to a negative estimate.
        return logicalSize > Long.MAX_VALUE - framingSize ? Long.MAX_VALUE : logicalSize + framingSize;
    }

    /**
     * The destination is made absolute against the working directory and then normalized, so the
     * object path has no "." or ".." segments. A null destination or transaction throws
     * NullPointerException, while the size and ids are taken as given.
     */
    public static NetBackupFileTransfer of(NetBackupBackupTransaction transaction,
                                           Path destinationFile,
                                           long logicalSize,
                                           String backupId,
                                           String backupFileId) {
        Path normalizedDestination = normalizeDestination(destinationFile);
        return new NetBackupFileTransfer(
                Objects.requireNonNull(transaction, "transaction must not be null"),
                normalizedDestination,
                logicalSize,
                backupId,
                backupFileId);
    }

    private static Path normalizeDestination(Path destinationFile) {
        return Objects.requireNonNull(destinationFile, "destinationFile must not be null")
                .toAbsolutePath()
                .normalize();
    }

    /**
     * STOPING is held only while stop is running.
     */
    private enum State {IDLE, STARTING, STARTED, STOPING, STOPPED}
}
