package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup;

import com.sun.jna.Memory;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupConstants;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Sends a single framed SBR stream within a NetBackup BSA transaction.
 */
public class NetBackupFileTransfer {

    /**
     * Failures in this transfer go to transaction.fail, which ends the whole BSA transaction, not
     * just this object.
     */
    private final NetBackupBackupTransaction transaction;
    private final Path destinationPath;
    private final long logicalSize;
    private final String clientName;
    private final String backupId;
    private final String backupFileId;
    private State state = State.IDLE;
    private NetBackupXbsaApi.NativeDataBlock dataBlock;

    public NetBackupFileTransfer(NetBackupBackupTransaction transaction, Path destinationPath,
                                 long logicalSize, String clientName, String backupId, String backupFileId) {
        this.transaction = transaction;
        this.destinationPath = destinationPath;
        this.logicalSize = logicalSize;
        this.clientName = clientName;
        this.backupId = backupId;
        this.backupFileId = backupFileId;
    }

    /**
     * Starts the backup process.
     * It creates an object descriptor, creates the object and transfers the stream header.
     */
    public synchronized void start() {
        requireState(State.IDLE, "A NetBackup transfer is already active");
        state = State.STARTING;
        try {
            NetBackupXbsaApi.NativeObjectDescriptor descriptor = createDescriptor();
            // The buffer fields stay empty here. sendData fills them for each record.
            dataBlock = new NetBackupXbsaApi.NativeDataBlock();
            dataBlock.write();
            transaction.createObject(descriptor, dataBlock);
            // These read() calls refresh the Java fields from native memory after BSACreateObject.
            descriptor.read();
            dataBlock.read();
            sendData(createStreamHeader());
            state = State.STARTED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while starting backup transfer for " + destinationPath, exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Transfers a block of data.
     * Empty blocks are not allowed, all zero blocks are skipped.
     * The positions of sent blocks are preserved in a framed stream.
     *
     * @param offset absolute position in file
     * @param data file content at a given position
     */
    public synchronized void sendBlock(long offset, byte[] data) {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        byte[] validatedData = Objects.requireNonNull(data, "data must not be null");
        validateBlock(offset, validatedData.length);
        try {
            // All-zero blocks are not sent at all. Each record carries its own offset, so gaps
            // between records are allowed.
            if (!isAllZero(validatedData)) {
                sendData(createDataRecord(offset, validatedData));
            }
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while sending a backup block for " + destinationPath, exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Finalizes the data stream and the object.
     */
    public synchronized void stop() {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        // Any state other than STARTED is rejected, so stop() runs at most once per transfer.
        state = State.STOPING;
        try {
            // This is the end-of-data record: type 2 with zero offset and length, 24 bytes, with
            // no payload.
            sendData(createRecordHeader(2, 0L, 0L));
            transaction.endData();
            state = State.STOPPED;
        } catch (NetBackupApiException exception) {
             fail(exception.getMessage());
             throw exception;
        } catch (RuntimeException | LinkageError exception) {
             NetBackupApiException wrapped = new NetBackupApiException(
                     "Unexpected failure while finalizing backup transfer for " + destinationPath, exception);
             fail(wrapped.getMessage());
             throw wrapped;
        }
    }

    /**
     * Aborts a current backup.
     * Reports the failure to the parent NetBackupBackupTransaction.
     *
     * @param cause the failure that caused the abort
     */
    public synchronized void abort(Throwable cause) {
        transaction.abort(Objects.requireNonNull(cause, "cause must not be null"));
        // STOPPED is set even when the transaction was already closed or failed, so later
        // sendBlock and stop calls throw.
        state = State.STOPPED;
    }

    /**
     * Builds a stream header (80 bytes).
     * The total size is fixed as 80, no matter what is the actual file length (and final size of backup).
     *
     * @return stream header
     */
    private byte[] createStreamHeader() {
        // ByteBuffer.allocate zero-fills, so any field not written, including unset id strings,
        // stays zero.
        ByteBuffer header = littleEndianBuffer(80);
        header.put(NetBackupConstants.STREAM_MAGIC);
        header.putInt(1);
        header.putInt(80);
        header.putLong(logicalSize);
        header.putLong(8388608L);
        header.putLong(24L);
        header.putLong(0L);
        // putFixedString moves to an absolute position, so the ids always land at bytes 48 and 64.
        // Each id is cut to 16 bytes.
        putFixedString(header, 48, 16, backupId);
        putFixedString(header, 64, 16, backupFileId);
        return header.array();
    }

    private void putFixedString(ByteBuffer header, int offset, int size, String value) {
        // A null or empty value leaves the 16-byte field zero-filled.
        if (value == null || value.isEmpty()) {
            return;
        }
        byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
        header.position(offset);
        header.put(encoded, 0, Math.min(encoded.length, size));
    }

    /**
     * Builds a data record.
     * @param offset absolute position in file
     * @param data file content at given offset
     * @return full data record, including header (position, size)
     */
    private byte[] createDataRecord(long offset, byte[] data) {
        // The record is a 24-byte header (type 1, a zero int, offset, length) followed by the
        // data. For example, a 4096-byte block becomes a 4120-byte record.
        ByteBuffer record = littleEndianBuffer(24 + data.length);
        record.putInt(1);
        record.putInt(0);
        record.putLong(offset);
        record.putLong(data.length);
        record.put(data);
        return record.array();
    }

    /**
     * Create special fda records, not the data stream.
     * @param recordType type of record
     * @param offset absolute position in file
     * @param length record data length
     * @return 'empty' record, without data after metadata
     */
    private byte[] createRecordHeader(int recordType, long offset, long length) {
        ByteBuffer header = littleEndianBuffer(24);
        header.putInt(recordType);
        header.putInt(0);
        header.putLong(offset);
        header.putLong(length);
        return header.array();
    }

    private ByteBuffer littleEndianBuffer(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void sendData(byte[] bytes) {
        // A fresh native buffer is allocated for every record and sized exactly to it, so
        // bufferLen and numBytes are equal.
        Memory nativeBuffer = new Memory(bytes.length);
        nativeBuffer.write(0, bytes, 0, bytes.length);
        dataBlock.bufferPtr = nativeBuffer;
        dataBlock.bufferLen = bytes.length;
        dataBlock.numBytes = bytes.length;
        // write() pushes the buffer pointer and lengths into the native struct. The read() after
        // the call pulls back any fields the library changed.
        dataBlock.write();
        transaction.sendData(dataBlock);
        dataBlock.read();
        // JNA frees Memory when it is garbage-collected. The fence keeps nativeBuffer alive until
        // the native call and the read-back have finished.
        Reference.reachabilityFence(nativeBuffer);
    }

    private NetBackupXbsaApi.NativeObjectDescriptor createDescriptor() {
        long estimatedObjectSize = getEstimatedObjectSize();
        NetBackupXbsaApi.NativeObjectDescriptor descriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, clientName, "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, "SBR Application", "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, destinationPath.toString(), "objectPath");
        NetBackupMapping.writeCString(descriptor.resourceType, "File", "resourceType");
        NetBackupMapping.writeCString(descriptor.objectDescription, "File backup", "description");
        NetBackupMapping.writeCString(descriptor.objectInfo, "File", "objectInfo");
        descriptor.copyType = CopyType.BACKUP;
        // The 64-bit size is split into two 32-bit halves: left gets the high half through an
        // unsigned shift, right gets the low half.
        descriptor.estimatedSize.left = (int) (estimatedObjectSize >>> 32);
        descriptor.estimatedSize.right = (int) estimatedObjectSize;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        descriptor.write();
        return descriptor;
    }

    /**
     * Validates a block of file data.
     * The block can not be empty.
     * The block size is limited so that the record, including its header, fits in an array.
     * @param offset absolute position in file where the block starts
     * @param length block length
     * @throws IllegalArgumentException block is unacceptable by protocol
     */
    private void validateBlock(long offset, int length) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset must not be negative");
        }
        // An empty block is rejected even though the zero check would otherwise skip it.
        if (length == 0) {
            throw new IllegalArgumentException("data must not be empty");
        }
        // 2147483623 is Integer.MAX_VALUE minus 24, so the 24-byte record header plus the data
        // still fits in one Java array.
        if (length > 2147483623) {
            throw new IllegalArgumentException("data is too large for a framed data record");
        }
        // Written as a subtraction so that offset + length cannot overflow. With logicalSize 100,
        // offset 96 allows length 4 but rejects length 5, and offset 100 rejects any length.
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

    private void fail(String message) {
        transaction.fail(message);
        state = State.STOPPED;
    }

    private void requireState(State expected, String message) {
        if (state != expected) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Sets the object size needed by the BSA application.
     * Additional bytes are the stream header and the end-of-data record header.
     *
     * @return object size needed by the BSA application
     *
     */
    private long getEstimatedObjectSize() {
        long framingSize = 80L + 24L;
        // This adds the 80-byte stream header and the 24-byte end record. For example, 1073741824
        // becomes 1073741928. The result is clamped to Long.MAX_VALUE instead of overflowing.
        return logicalSize > Long.MAX_VALUE - framingSize
                ? Long.MAX_VALUE
                : logicalSize + framingSize;
    }

    public static NetBackupFileTransfer of(NetBackupBackupTransaction transaction, Path destinationPath,
                                           long logicalSize, String clientName, String backupId, String backupFileId) {
        // The path is made absolute and normalized before it is stored, so the object name in the
        // descriptor never depends on the working directory.
        Path normalizedDestination = normalizeDestination(destinationPath);
        return new NetBackupFileTransfer(Objects.requireNonNull(transaction, "transaction must not be null"),
                normalizedDestination, logicalSize, clientName, backupId, backupFileId);
    }

    private static Path normalizeDestination(Path destinationPath) {
        return Objects.requireNonNull(destinationPath, "destinationFile must not be null")
                .toAbsolutePath()
                .normalize();
    }

    private enum State {
        IDLE,
        STARTING,
        STARTED,
        STOPING,
        STOPPED
    }
}
