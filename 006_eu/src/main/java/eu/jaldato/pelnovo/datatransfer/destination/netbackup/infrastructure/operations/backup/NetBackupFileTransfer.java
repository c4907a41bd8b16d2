/*
 * Streams one file into NetBackup through the XBSA native API as a framed, little-endian byte
 * stream. start opens a session, begins a transaction, creates the backup object and sends an
 * 80-byte stream header. Each sendBlock call then sends a 24-byte record header followed by the
 * block's bytes. stop sends an end record, ends the data, commits and terminates the session. A
 * single state field enforces the order start, any number of sendBlock calls, then stop, and the
 * methods are synchronized. Any failure goes through fail, which cleans up the native session and
 * leaves the transfer STOPPED for good.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.backup;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi.NativeDataBlock;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi.NativeObjectDescriptor;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi.NativeObjectOwner;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupConstants;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Vote;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Objects;

public class NetBackupFileTransfer {

    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;
    private final Path destinationPath;
    private final long logicalSize;
    private final String clientName;
    private final String policy;
    private final String schedule;
    private final String keyword;
    private final String backupId;
    private final String backupFileId;
    /**
     * Moves IDLE, STARTING, STARTED, STOPING, STOPPED; nothing resets it, so a stopped or failed
     * transfer cannot be started again.
     */
    private State state = State.IDLE;
    /**
     * Held in a field and fenced in stop and fail so the object behind environment.pointer(),
     * handed to BSAInit, stays reachable while the session is open.
     */
    private NativeEnvironment environment;
    /**
     * Stays 0 until BSAInit succeeds and is never cleared afterwards; the flags below say whether
     * it is still usable.
     */
    private NativeLong handle = new NativeLong(0);
    private NativeDataBlock dataBlock;
    /**
     * True from a successful BSAInit until a successful BSATerminate in stop.
     */
    private boolean initialized;
    /**
     * True only between a successful BSABeginTxn and a successful commit, so fail aborts exactly
     * when a transaction may still be open.
     */
    private boolean transactionOpen;
    /**
     * Set before BSATerminate is called, so a terminate that fails is not retried, and not logged
     * against, by fail.
     */
    private boolean terminationAttempted;

    public NetBackupFileTransfer(NetBackupXbsaApi api, NetBackupApiCallChecker callChecker, Path destinationPath, long logicalSize,
                                 String clientName, String policy, String schedule, String keyword, String backupId, String backupFileId) {
        this.api = api;
        this.callChecker = callChecker;
        this.destinationPath = destinationPath;
        this.logicalSize = logicalSize;
        this.clientName = clientName;
        this.policy = policy;
        this.schedule = schedule;
        this.keyword = keyword;
        this.backupId = backupId;
        this.backupFileId = backupFileId;
    }

    public synchronized void start() {
        requireState(State.IDLE, "A NetBackup transfer is already active");
        // Built before the state changes and outside the try, so an exception here leaves the
        // transfer IDLE and start can be retried.
        NativeEnvironment transferEnvironment = NativeEnvironment.of(policy, schedule, keyword);
        NativeObjectOwner owner = createOwner();
        state = State.STARTING;
        environment = transferEnvironment;
        NativeLongByReference handleReference = new NativeLongByReference();
        try {
            callChecker.checkCall("BSAInit", api.BSAInit(handleReference, Pointer.NULL, owner, environment.pointer()));
            // The handle is read only after BSAInit's status has been checked.
            handle = handleReference.getValue();
            initialized = true;
            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle));
            transactionOpen = true;
            NativeObjectDescriptor descriptor = createDescriptor();
            // An empty data block is pushed to native memory before BSACreateObject, and read back
            // afterwards to pick up anything the library filled in.
            dataBlock = new NativeDataBlock();
            dataBlock.write();
            callChecker.checkCall("BSACreateObject", api.BSACreateObject(handle, descriptor, dataBlock));
            descriptor.read();
            dataBlock.read();
            // The stream header must be the object's first bytes, so it is sent before the state
            // becomes STARTED.
            sendData(createStreamHeader());
            state = State.STARTED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while starting backup transfer for " + destinationPath, exception
            );
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    public synchronized void sendBlock(long offset, byte[] data) {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        byte[] validatedData = Objects.requireNonNull(data, "data must not be null");
        // Validation runs before the try, so a bad offset or length throws
        // IllegalArgumentException and the transfer stays usable.
        validateBlock(offset, validatedData.length);
        try {
            // All-zero blocks are skipped and left as holes in the stream
            if (!isAllZero(validatedData)) {
                sendData(createDataRecord(offset, validatedData));
            }
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while sending a backup block for " + destinationPath, exception
            );
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    public synchronized void stop() {
        requireState(State.STARTED, "No NetBackup transfer has been started");
        state = State.STOPING;
        // A local copy is fenced in finally, because fail may run in between and the field must
        // not be the only reference.
        NativeEnvironment activeEnvironment = environment;
        try {
            // Record type 2 terminates the framed stream
            sendData(createRecordHeader(2, 0L, 0L));
            callChecker.checkCall("BSAEndData", api.BSAEndData(handle));
            int commitStatus = api.BSAEndTxn(handle, Vote.COMMIT);
            callChecker.checkCall("BSAEndTxn(COMMIT)", commitStatus);
            // Cleared only after the commit status passes, so a rejected commit makes fail send an
            // abort.
            transactionOpen = false;
            terminationAttempted = true;
            callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
            initialized = false;
            state = State.STOPPED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while finalizing backup transfer for " + destinationPath, exception
            );
            fail(wrapped.getMessage());
            throw wrapped;
        } finally {
            Reference.reachabilityFence(activeEnvironment);
        }
    }

    // 80-byte header: magic, version, header size, logical size, max transfer size, record header size,
    // reserved, then two 16-byte identifier fields
    private byte[] createStreamHeader() {
        // Fields are written in sequence, then the two identifiers are placed at fixed offsets 48
        // and 64.
        ByteBuffer header = littleEndianBuffer(80);
        header.put(NetBackupConstants.STREAM_MAGIC);
        header.putInt(1);
        header.putInt(80);
        header.putLong(logicalSize);
        // Maximum transfer size of 8388608 bytes, which is 8 MiB.
        header.putLong(8388608L);
        // Matches the 24-byte record header built by createDataRecord and createRecordHeader.
        header.putLong(24L);
        header.putLong(0L);
        putFixedString(header, 48, 16, backupId);
        putFixedString(header, 64, 16, backupFileId);
        return header.array();
    }

    /**
     * Null or empty values write nothing and leave the field as the zeros from
     * ByteBuffer.allocate. Longer values are cut to size bytes, which can split a multi-byte UTF-8
     * character, and a value that fills all 16 bytes has no terminating zero.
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
     * Type 1 record: type, a zero int, offset, length, then the payload. For example, 4096 bytes
     * at offset 8192 give a 4120-byte record whose length field is 4096.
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
     * Called here only for the end record, type 2 with offset and length 0.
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
     * Each call copies the bytes into a fresh native Memory and points the data block at it, with
     * bufferLen and numBytes both equal to the full length. The fence keeps that Memory from being
     * freed until BSASendData and the read-back are done.
     */
    private void sendData(byte[] bytes) {
        Memory nativeBuffer = new Memory(bytes.length);
        nativeBuffer.write(0L, bytes, 0, bytes.length);
        dataBlock.bufferPtr = nativeBuffer;
        dataBlock.bufferLen = bytes.length;
        dataBlock.numBytes = bytes.length;
        dataBlock.write();
        callChecker.checkCall("BSASendData", api.BSASendData(handle, dataBlock));
        dataBlock.read();
        Reference.reachabilityFence(nativeBuffer);
    }

    /**
     * Uses the same owner strings as createDescriptor, so the session owner and the object owner
     * match.
     */
    private NativeObjectOwner createOwner() {
        NativeObjectOwner owner = new NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, clientName, "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, "SBR Application", "appObjectOwner");
        owner.write();
        return owner;
    }

    private NativeObjectDescriptor createDescriptor() {
        long estimatedObjectSize = getEstimatedObjectSize();
        NativeObjectDescriptor descriptor = new NativeObjectDescriptor();
        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, clientName, "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, "SBR Application", "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, destinationPath.toString(), "objectPath");
        NetBackupMapping.writeCString(descriptor.resourceType, "File", "resourceType");
        NetBackupMapping.writeCString(descriptor.objectDescription, "File backup", "description");
        NetBackupMapping.writeCString(descriptor.objectInfo, "File", "objectInfo");
        descriptor.copyType = CopyType.BACKUP;
        // The 64-bit estimate is split into high and low 32 bits. For a 5 GiB file, 5368709120 +
        // 104 = 5368709224 gives left 1 and right 1073741928.
        descriptor.estimatedSize.left = (int) (estimatedObjectSize >>> 32);
        descriptor.estimatedSize.right = (int) estimatedObjectSize;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        descriptor.write();
        return descriptor;
    }

    private void validateBlock(long offset, int length) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset must not be negative");
        }
        if (length == 0) {
            throw new IllegalArgumentException("data must not be empty");
        }
        // The record header must still fit into an int-sized buffer
        if (length > 2147483623) {
            throw new IllegalArgumentException("data is too large for a framed data record");
        }
        // Written as a subtraction to avoid overflow. With logicalSize 100, offset 90 and length
        // 20, 20 > 10 rejects the block; offset 100 with any length is rejected by the second
        // check.
        if (offset > logicalSize || length > logicalSize - offset) {
            throw new IllegalArgumentException("Backup block exceeds the logical file size: offset="
                    + offset + ", length=" + length);
        }
    }

    /**
     * Returns at the first non-zero byte, so only zero blocks are scanned fully.
     */
    private boolean isAllZero(byte[] data) {
        for (byte value : data) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Logging comes first because it needs a live session; then the transaction is aborted; then
     * the session is terminated. The state ends STOPPED whatever happens.
     */
    private void fail(String message) {
        NativeEnvironment activeEnvironment = environment;
        logFailureQuietly(message);
        if (transactionOpen) {
            abortQuietly();
        }
        if (initialized && !terminationAttempted) {
            terminateQuietly();
        }
        state = State.STOPPED;
        Reference.reachabilityFence(activeEnvironment);
    }

    private void logFailureQuietly(String message) {
        // Skips logging when there is no session or termination has already been attempted.
        if (!initialized || terminationAttempted) {
            return;
        }
        try {
            // The return code and any exception are ignored, so the original failure is the one
            // rethrown.
            api.NBBSALogMsg(handle, 16, NetBackupMapping.toCString(message), NetBackupMapping.toCString("Backup"));
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    private void abortQuietly() {
        try {
            // The abort status is not checked; cleanup keeps going to the terminate step.
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    private void terminateQuietly() {
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    private void requireState(State expected, String message) {
        if (state != expected) {
            throw new IllegalStateException(message);
        }
    }

    // Stream header plus end-of-stream record header, capped to avoid overflow
    private long getEstimatedObjectSize() {
        long framingSize = 104L;
        return logicalSize > Long.MAX_VALUE - framingSize ? Long.MAX_VALUE : logicalSize + framingSize;
    }

    public static NetBackupFileTransfer of(NetBackupXbsaApi api, Path destinationPath, long logicalSize,
                                           String clientName, String policy, String schedule, String keyword,
                                           String backupId, String backupFileId) {
        // The checker is built from the same api instance that the transfer calls.
        NetBackupApiCallChecker callChecker = NetBackupApiCallChecker.of(api);
        Path normalizedDestination = normalizeDestination(destinationPath);
        return new NetBackupFileTransfer(api, callChecker, normalizedDestination, logicalSize, clientName, policy, schedule, keyword, backupId, backupFileId);
    }

    private static Path normalizeDestination(Path destinationPath) {
        // A null path fails at once with NullPointerException. Otherwise the path is made absolute
        // against the working directory, and segments such as "a/../b" are collapsed to "b" before
        // being sent as the object path.
        return Objects.requireNonNull(destinationPath, "destinationFile must not be null").toAbsolutePath().normalize();
    }

    private enum State {
        IDLE, STARTING, STARTED, STOPING, STOPPED
    }
}
