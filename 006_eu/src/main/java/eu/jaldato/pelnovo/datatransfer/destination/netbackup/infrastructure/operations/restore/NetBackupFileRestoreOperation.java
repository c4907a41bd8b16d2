/*
 * Restores one file from NetBackup through XBSA native calls. It opens a session and transaction,
 * queries backup file objects for the requested owners and path, and reads each result's 80-byte
 * stream header until one matches the requested ids. The matching stream's typed records are
 * decoded into a temporary file beside the destination, which is moved into place only after the
 * session closes. Calls run in the order BSAInit, BSABeginTxn, BSAQueryObject with BSAGetObject,
 * BSAGetData, BSAEndData, BSAEndTxn and BSATerminate, and flags record which steps still need
 * undoing on failure. XbsaReader turns native data blocks into exact-length reads while a thread
 * pool writes parts at their file offsets.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.restore;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupConstants;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ReturnCode;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Vote;

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Restores a NetBackup native file stream into the requested destination file.
 */
public class NetBackupFileRestoreOperation {
    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;
    /**
     * Size of the fixed pool created for each restore; each pool thread performs positional writes
     * of data parts.
     */
    private final int writeThreads;
    /**
     * Most writes allowed to be pending before the reading thread waits for the oldest one, which
     * bounds how many buffer-sized parts are held in memory at once.
     */
    private final int queueDepth;

    /**
     * Instances come from of(), which also builds the call checker from the same API; the two
     * pipeline numbers are validated on each restore call, not here.
     */
    private NetBackupFileRestoreOperation(NetBackupXbsaApi api,
                                          NetBackupApiCallChecker callChecker,
                                          int writeThreads,
                                          int queueDepth) {
        this.api = api;
        this.callChecker = callChecker;
        this.writeThreads = writeThreads;
        this.queueDepth = queueDepth;
    }

    /**
     * Runs one complete restore session and returns the size, version and copy number of the
     * restored object. Any failure is rethrown as NetBackupApiException after a best-effort log
     * message to NetBackup. The finally block then ends the data transfer, aborts the transaction,
     * terminates the session and deletes the temporary file, each only as far as the flags show it
     * is still needed.
     */
    public NetBackupFileRestoreResult restore(NetBackupFileRestoreRequest request) {
        NetBackupFileRestoreRequest validRequest = Objects.requireNonNull(request, "request must not be null");
        // backupId is required while backupFileId may be null; matchesFixedString treats a null or
        // empty value as matching any stream, so an empty backupId also selects the first valid
        // stream.
        String backupId = Objects.requireNonNull(request.getBackupId(), "backupId must not be null");
        String backupFileId = request.getBackupFileId();
        // All local checks run before BSAInit, so bad input fails without opening a native
        // session.
        Path destinationFile = normalizeDestination(validRequest.getDestinationFile());
        validateDestination(destinationFile, validRequest.isOverwriteExisting());
        validatePipelineSettings();

        // The environment's native memory is handed to BSAInit; the reachability fence in the
        // finally block keeps it from being collected while the session may still use it.
        NativeEnvironment environment = NativeEnvironment.of();
        NativeLongByReference handleRef = new NativeLongByReference();
        NetBackupXbsaApi.NativeObjectOwner owner = createOwner(validRequest);
        // Starts as 0 so the catch and finally blocks have a handle to pass even when BSAInit
        // fails; they only use it once initialized is set.
        NativeLong handle = new NativeLong(0);
        boolean initialized = false;
        boolean txnStarted = false;
        boolean dataOpen = false;
        boolean terminated = false;
        Path temporaryFile = null;

        try {
            callChecker.checkCall("BSAInit", api.BSAInit(handleRef, Pointer.NULL, owner, environment.pointer()));
            handle = handleRef.getValue();
            initialized = true;

            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle));
            txnStarted = true;

            // findStreamObject returns with the chosen object's data transfer still open and its
            // reader positioned just after the header, so the flag is set right after it returns.
            SelectedStream pendingStream = findStreamObject(handle, validRequest, backupId, backupFileId);
            dataOpen = true;

            // matchesStream has already checked the magic, version and header size; this adds the
            // size fields needed to lay out the file.
            StreamHeader header = parseStreamHeader(pendingStream.header());
            temporaryFile = createTemporaryFile(destinationFile);
            restoreStream(pendingStream.reader(), temporaryFile, header.logicalSize());

            // The success path closes the native steps in reverse order of opening, clearing each
            // flag as soon as its step succeeds so the finally block does not repeat it.
            callChecker.checkCall("BSAEndData", api.BSAEndData(handle));
            dataOpen = false;
            callChecker.checkCall("BSAEndTxn(COMMIT)", api.BSAEndTxn(handle, Vote.COMMIT));
            txnStarted = false;
            // Set before BSATerminate so that, if the call fails, neither the failure log nor the
            // finally block uses the handle again.
            terminated = true;
            callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
            // The file is published only after the session is fully closed; if the move fails,
            // temporaryFile is still set and the finally block deletes it.
            publishRestoredFile(temporaryFile, destinationFile, validRequest.isOverwriteExisting());
            // Cleared so the finally block does not delete the file that now sits at the
            // destination.
            temporaryFile = null;

            // The copy id halves are read as unsigned 32-bit values, so a left half of -1 becomes
            // version 4294967295.
            long version = Integer.toUnsignedLong(pendingStream.descriptor().copyId.left);
            long copyNumber = Integer.toUnsignedLong(pendingStream.descriptor().copyId.right);
            return NetBackupFileRestoreResult.of(destinationFile, validRequest.getObjectPath(),
                    header.logicalSize(), version, copyNumber);
        } catch (NetBackupApiException exception) {
            // NetBackupApiException is caught first, so it propagates unchanged; the failure is
            // only logged while the session is initialized and not yet terminated.
            logFailureQuietly(handle, initialized && !terminated, exception.getMessage());
            throw exception;
        } catch (IOException exception) {
            NetBackupApiException restoreException = new NetBackupApiException("Unable to restore file to " + destinationFile, exception);
            logFailureQuietly(handle, initialized && !terminated, restoreException.getMessage());
            throw restoreException;
        } catch (RuntimeException | LinkageError exception) {
            // LinkageError is included so a native library problem surfaces as
            // NetBackupApiException after the same logging and cleanup.
            NetBackupApiException restoreException = new NetBackupApiException("Unexpected failure while restoring file to " + destinationFile, exception);
            logFailureQuietly(handle, initialized && !terminated, restoreException.getMessage());
            throw restoreException;
        } finally {
            // Cleanup follows the same reverse order as the success path; on success every flag is
            // already cleared and temporaryFile is null, so only the fence has an effect.
            if (dataOpen) {
                endDataQuietly(handle);
            }
            if (txnStarted) {
                abortQuietly(handle);
            }
            if (initialized && !terminated) {
                terminateQuietly(handle);
            }
            deleteQuietly(temporaryFile);
            Reference.reachabilityFence(environment);
        }
    }

    /**
     * Walks the query results. For each object a new reader with its own native buffer of the
     * request's buffer size opens the data with BSAGetObject and reads the 80-byte header, then
     * either returns it as the selected stream or drains the object and ends its data. The same
     * descriptor structure is reused for every result and is the one handed back. NO_MATCH or
     * NO_MORE_DATA ends the search with a not-found error; any other status goes through the call
     * checker first.
     */
    private SelectedStream findStreamObject(NativeLong handle,
                                            NetBackupFileRestoreRequest request,
                                            String backupId,
                                            String backupFileId) {
        NetBackupXbsaApi.NativeQueryDescriptor query = createQueryDescriptor(request);
        NetBackupXbsaApi.NativeObjectDescriptor descriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
        // Pushes the zero-initialised Java fields into native memory before BSAQueryObject fills
        // it; read() below pulls the native result back into the fields.
        descriptor.write();

        int status = api.BSAQueryObject(handle, query, descriptor);
        while (status == ReturnCode.BSA_RC_SUCCESS.getCode()) {
            descriptor.read();
            XbsaReader reader = new XbsaReader(handle, request.getBufferSize());

            NetBackupXbsaApi.NativeDataBlock openBlock = reader.dataBlock();
            int openStatus = api.BSAGetObject(handle, descriptor, openBlock);
            callChecker.checkCall("BSAGetObject", openStatus);
            try {
                reader.takeOpenBlock(openBlock);
                // If BSAGetObject delivered fewer than 80 bytes, readExact fetches the rest with
                // BSAGetData; a stream shorter than that fails with IOException.
                byte[] header = reader.readExact(80);
                if (matchesStream(header, backupId, backupFileId)) {
                    return new SelectedStream(descriptor, reader, header);
                }
                // A rejected object is read to its end and its data closed before
                // BSAGetNextQueryObject is called for the next result.
                reader.discardRemaining();
                callChecker.checkCall("BSAEndData", api.BSAEndData(handle));
            } catch (IOException exception) {
                endDataQuietly(handle);
                throw new NetBackupApiException("Unable to inspect a native backup stream", exception);
            } catch (RuntimeException | LinkageError exception) {
                endDataQuietly(handle);
                throw exception;
            }

            status = api.BSAGetNextQueryObject(handle, descriptor);
        }
        if (status != ReturnCode.BSA_RC_NO_MATCH.getCode() && status != ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
            callChecker.checkCall("BSAGetNextQueryObject", status);
        }
        // Reached when the results run out without a match; if the call checker did not throw for
        // an unexpected status, the not-found error is raised instead.
        throw noMatchingBackup(request, backupId, backupFileId);
    }

    /**
     * Preallocates the temporary file to the logical size, then reads 24-byte record headers until
     * the end record, handing each data record to restoreRecord and finally waiting for every
     * queued write. Bytes after the end record are not read from the stream. The pool exists only
     * for this call: the finally block cancels writes still queued, which can only remain on
     * failure, and shuts the pool down after try-with-resources has closed the channel.
     */
    private void restoreStream(XbsaReader reader,
                               Path temporaryFile,
                               long logicalSize) throws IOException {
        ExecutorService writerExecutor = Executors.newFixedThreadPool(writeThreads);
        ArrayDeque<Future<?>> inFlightWrites = new ArrayDeque<>();

        try (FileChannel channel = FileChannel.open(temporaryFile, StandardOpenOption.WRITE)) {
            setFileLength(channel, logicalSize);
            boolean reachedEnd = false;
            while (!reachedEnd) {
                // parseRecordHeader rejects any record reaching past the logical size, so writes
                // never extend the file beyond the length set by setFileLength.
                StreamRecord record = parseRecordHeader(reader.readExact(24), logicalSize);
                // Record type 2 marks the end of the stream, type 1 carries file data.
                if (record.type() == 2) {
                    // An end record must carry zero offset and length; anything else is treated as
                    // a corrupt stream.
                    if (record.offset() != 0L || record.length() != 0L) {
                        throw new NetBackupApiException("Invalid native backup end record");
                    }
                    reachedEnd = true;
                    continue;
                }
                if (record.type() != 1) {
                    throw new NetBackupApiException("Unsupported native backup record type: " + record.type());
                }

                restoreRecord(reader, channel, record, inFlightWrites, writerExecutor);
            }
            // Reached only after the end record; waiting here surfaces any writer failure before
            // the channel is closed.
            awaitAllWrites(inFlightWrites);
        } finally {
            inFlightWrites.forEach(future -> future.cancel(true));
            writerExecutor.shutdownNow();
        }
    }

    /**
     * Splits one data record into parts of at most the reader's buffer size and queues each as a
     * positional write. For a 10000-byte record at offset 500 with a 4096-byte buffer, parts of
     * 4096, 4096 and 1808 bytes go to offsets 500, 4596 and 8692. Each part is a fresh array from
     * readExact, so writer threads never share a buffer with the reader.
     */
    private void restoreRecord(XbsaReader reader,
                               FileChannel channel,
                               StreamRecord record,
                               ArrayDeque<Future<?>> inFlightWrites,
                               ExecutorService writerExecutor) throws IOException {
        long remaining = record.length();
        long destinationOffset = record.offset();
        while (remaining > 0) {
            int partSize = (int) Math.min(reader.bufferSize(), remaining);
            byte[] part = reader.readExact(partSize);
            // Copied into an effectively final local because the lambda cannot capture
            // destinationOffset, which changes on every iteration.
            long offset = destinationOffset;
            inFlightWrites.addLast(writerExecutor.submit(() -> {
                writeFully(channel, part, offset);
                return null;
            }));
            // Once queueDepth writes are pending, the reader waits for the oldest one, which also
            // surfaces a failed write before more data is read.
            if (inFlightWrites.size() >= queueDepth) {
                awaitWrite(inFlightWrites.removeFirst());
            }
            remaining -= partSize;
            destinationOffset += partSize;
        }
    }

    private void awaitAllWrites(ArrayDeque<Future<?>> inFlightWrites) throws IOException {
        while (!inFlightWrites.isEmpty()) {
            awaitWrite(inFlightWrites.removeFirst());
        }
    }

    /**
     * Waits for one write; an IOException, RuntimeException or Error raised by the writer is
     * rethrown as is, and any other cause is wrapped in IOException.
     */
    private void awaitWrite(Future<?> future) throws IOException {
        try {
            future.get();
        } catch (InterruptedException exception) {
            // Restores the interrupt flag that get() cleared before converting the interrupt to
            // IOException.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while writing the restored file", exception);
        } catch (ExecutionException exception) {
            Throwable cause = exception.getCause();
            if (cause instanceof IOException ioException) {
                throw ioException;
            }
            if (cause instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new IOException("Failed to write the restored file", cause);
        }
    }

    /**
     * Positional writes do not move the channel's position, so several threads can write different
     * parts at once. A single write may store fewer bytes than asked, so the loop continues from
     * offset plus the bytes already written; a write of zero or fewer bytes raises IOException
     * rather than looping forever.
     */
    private void writeFully(FileChannel channel, byte[] data, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        while (buffer.hasRemaining()) {
            int written = channel.write(buffer, offset + buffer.position());
            if (written <= 0) {
                throw new IOException("Unable to write restored data at offset " + offset);
            }
        }
    }

    /**
     * Reads little-endian fields: the header size at byte 12 must be 80, then the logical size,
     * chunk size and record header size follow as longs at bytes 16, 24 and 32. The logical size
     * must not be negative, the chunk size must be positive, and the record header size must be 24
     * to match the fixed 24-byte reads in restoreStream.
     */
    private StreamHeader parseStreamHeader(byte[] bytes) {
        ByteBuffer header = littleEndian(bytes);
        int headerSize = header.getInt(12);
        if (headerSize != 80) {
            throw new NetBackupApiException("Unsupported native backup stream header size: " + headerSize);
        }
        header.position(16);
        long logicalSize = header.getLong();
        long chunkSize = header.getLong();
        long recordHeaderSize = header.getLong();
        if (logicalSize < 0) {
            throw new NetBackupApiException("Native backup stream has an unsupported logical size");
        }
        if (chunkSize <= 0) {
            throw new NetBackupApiException("Native backup stream has an invalid chunk size");
        }
        if (recordHeaderSize != 24L) {
            throw new NetBackupApiException("Unsupported native backup record header size: " + recordHeaderSize);
        }
        return new StreamHeader(logicalSize);
    }

    /**
     * Decodes a 24-byte record header as a 4-byte type, 4 skipped bytes, then offset and length as
     * little-endian longs. The bound is written as length greater than logicalSize minus offset so
     * it cannot overflow: with logical size 100, offset 90 and length 20 is rejected because 20
     * exceeds 10, while offset 100 with length 0 is accepted.
     */
    private StreamRecord parseRecordHeader(byte[] bytes, long logicalSize) {
        ByteBuffer header = littleEndian(bytes);
        int type = header.getInt();
        header.getInt();
        long offset = header.getLong();
        long length = header.getLong();
        // Offset is checked against logicalSize first, so the subtraction is never negative.
        if (offset < 0 || length < 0 || offset > logicalSize || length > logicalSize - offset) {
            throw new NetBackupApiException("Native backup record exceeds the logical file size: offset=" + offset + ", length=" + length);
        }
        return new StreamRecord(type, offset, length);
    }

    /**
     * A stream matches when its first 8 bytes equal the stream magic, the int at byte 8 is 1, the
     * int at byte 12 is 80, and the 16-byte fields at bytes 48 and 64 hold the requested backup id
     * and backup file id.
     */
    private boolean matchesStream(byte[] header, String backupId, String backupFileId) {
        if (header.length != 80
                || !Arrays.equals(NetBackupConstants.STREAM_MAGIC, Arrays.copyOf(header, 8))) {
            return false;
        }
        ByteBuffer metadata = littleEndian(header);
        if (metadata.getInt(8) != 1
                || metadata.getInt(12) != 80) {
            return false;
        }
        return matchesFixedString(header, 48, 16, backupId) && matchesFixedString(header, 64, 16, backupFileId);
    }

    /**
     * Encodes the value as UTF-8 into a zero-padded field of size bytes and compares it with the
     * whole field in the header. For size 16, "ab" must appear as its two bytes followed by 14
     * zero bytes; a value longer than 16 bytes is cut, so only its first 16 bytes take part.
     */
    private boolean matchesFixedString(byte[] header, int offset, int size, String value) {
        // A null or empty value acts as a wildcard and matches any field contents.
        if (value == null || value.isEmpty()) {
            return true;
        }
        byte[] expected = new byte[size];
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(data, 0, expected, 0, Math.min(data.length, expected.length));
        return Arrays.equals(expected, Arrays.copyOfRange(header, offset, offset + size));
    }

    /**
     * Every multi-byte field in the stream header and record headers is read little-endian through
     * this wrapper.
     */
    private ByteBuffer littleEndian(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Copies both owner names into the owner structure and writes it to native memory so BSAInit
     * sees the values.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner(NetBackupFileRestoreRequest request) {
        NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        owner.write();
        return owner;
    }

    /**
     * Builds the query for backup copies of file objects in any status owned by the requested
     * owners at the requested path, with an empty object space name, and writes it to native
     * memory before BSAQueryObject reads it.
     */
    private NetBackupXbsaApi.NativeQueryDescriptor createQueryDescriptor(NetBackupFileRestoreRequest request) {
        NetBackupXbsaApi.NativeQueryDescriptor descriptor = new NetBackupXbsaApi.NativeQueryDescriptor();
        descriptor.copyType = CopyType.BACKUP;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, request.getObjectPath(), "objectPath");
        descriptor.write();
        return descriptor;
    }

    /**
     * Truncates the file and writes one zero byte at logicalSize - 1 to give it its full length
     * before any data arrives; for a logical size of 1000 that byte lands at offset 999. A logical
     * size of 0 leaves the file empty. A record covering the last byte overwrites it later.
     */
    private void setFileLength(FileChannel channel, long logicalSize) throws IOException {
        channel.truncate(0L);
        if (logicalSize > 0) {
            writeFully(channel, new byte[] {0}, logicalSize - 1);
        }
    }

    /**
     * Checked on every restore rather than at construction, since the package-private factory
     * accepts any values; newFixedThreadPool would reject a thread count of zero anyway.
     */
    private void validatePipelineSettings() {
        if (writeThreads <= 0) {
            throw new IllegalArgumentException("writeThreads must be greater than zero");
        }
        if (queueDepth <= 0) {
            throw new IllegalArgumentException("queueDepth must be greater than zero");
        }
    }

    private NetBackupApiException noMatchingBackup(NetBackupFileRestoreRequest request,
                                                   String backupId,
                                                   String backupFileId) {
        return new NetBackupApiException("No native backup stream found for path=" + request.getObjectPath()
                + ", backupId=" + backupId + ", backupFileId=" + backupFileId);
    }

    /**
     * Sends the failure text to the NetBackup log with the fixed code 16 and the "Restore" label,
     * only while a session handle is open; native errors from the logging call itself are
     * swallowed.
     */
    private void logFailureQuietly(NativeLong handle, boolean sessionOpen, String message) {
        if (!sessionOpen) {
            return;
        }
        try {
            api.NBBSALogMsg(handle, 16, NetBackupMapping.toCString(message), NetBackupMapping.toCString("Restore"));
        } catch (RuntimeException | LinkageError ignored) {
            // Logging must not hide the original failure.
        }
    }

    /**
     * Return codes of the cleanup calls are ignored; only RuntimeException and LinkageError are
     * swallowed, so other errors still propagate.
     */
    private void endDataQuietly(NativeLong handle) {
        try {
            api.BSAEndData(handle);
        } catch (RuntimeException | LinkageError ignored) {
            // Best-effort cleanup.
        }
    }

    private void abortQuietly(NativeLong handle) {
        try {
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException | LinkageError ignored) {
            // Best-effort cleanup.
        }
    }

    private void terminateQuietly(NativeLong handle) {
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException | LinkageError ignored) {
            // Preserve the original restore failure.
        }
    }

    /**
     * Making the path absolute and normalized gives even a bare file name such as out.bin a parent
     * directory, which createTemporaryFile needs.
     */
    private static Path normalizeDestination(Path destinationFile) {
        return Objects.requireNonNull(destinationFile, "destinationFile must not be null")
                .toAbsolutePath()
                .normalize();
    }

    /**
     * Rejects a directory destination always and an existing file unless overwriting is allowed;
     * the non-overwrite move in publishRestoredFile applies the existing-file rule again at the
     * end.
     */
    private static void validateDestination(Path destinationFile, boolean overwrite) {
        if (Files.isDirectory(destinationFile)) {
            throw new NetBackupApiException("Restore destination is a directory: " + destinationFile);
        }
        if (Files.exists(destinationFile) && !overwrite) {
            throw new NetBackupApiException("Restore destination already exists: " + destinationFile);
        }
    }

    /**
     * The temporary file is created in the destination's own directory, creating missing parents
     * first, so the final move stays within one file system; a destination with no parent is
     * rejected.
     */
    private static Path createTemporaryFile(Path destinationFile) throws IOException {
        Path parent = destinationFile.getParent();
        if (parent == null) {
            throw new NetBackupApiException("Restore destination has no parent directory: " + destinationFile);
        }
        Files.createDirectories(parent);
        return Files.createTempFile(parent, ".xbsa-stream-restore-", ".tmp");
    }

    /**
     * Without overwrite a plain move is used, which fails if the destination has appeared
     * meanwhile. With overwrite an atomic replacing move is tried first, and a plain replacing
     * move is used if the file system cannot move atomically.
     */
    private static void publishRestoredFile(Path temporaryFile, Path destinationFile, boolean overwrite) throws IOException {
        if (!overwrite) {
            Files.move(temporaryFile, destinationFile);
            return;
        }
        try {
            Files.move(temporaryFile, destinationFile,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException ignored) {
            Files.move(temporaryFile, destinationFile, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Null means the file was never created or has already been published; a delete failure is
     * ignored.
     */
    private static void deleteQuietly(Path temporaryFile) {
        if (temporaryFile == null) {
            return;
        }
        try {
            Files.deleteIfExists(temporaryFile);
        } catch (IOException ignored) {
            // Preserve the original restore or publish failure.
        }
    }

    /**
     * Defaults to 16 writer threads and at most 128 pending writes.
     */
    public static NetBackupFileRestoreOperation of(NetBackupXbsaApi api) {
        return of(api, 16, 128);
    }

    /**
     * Package-private factory for choosing the pipeline sizes; they are validated only when
     * restore runs.
     */
    static NetBackupFileRestoreOperation of(NetBackupXbsaApi api, int writeThreads, int queueDepth) {
        NetBackupXbsaApi validApi = Objects.requireNonNull(api, "api must not be null");
        return new NetBackupFileRestoreOperation(validApi, NetBackupApiCallChecker.of(validApi), writeThreads, queueDepth);
    }

    /**
     * Buffered reader over one object's data transfer. Each instance owns a native buffer of
     * bufferSize bytes that BSAGetObject and BSAGetData fill; the latest block is copied into
     * available and consumed from offset. reachedEnd is set once BSAGetData returns NO_MORE_DATA,
     * after which refill makes no further native calls.
     */
    private final class XbsaReader {
        private final NativeLong handle;
        private final int bufferSize;
        private final Memory nativeBuffer;
        /**
         * Starts empty so the first read triggers a refill unless takeOpenBlock has stored the
         * bytes from BSAGetObject first.
         */
        private byte[] available = new byte[0];
        private int offset;
        private boolean reachedEnd;

        private XbsaReader(NativeLong handle, int bufferSize) {
            this.handle = handle;
            this.bufferSize = bufferSize;
            this.nativeBuffer = new Memory(bufferSize);
        }

        private int bufferSize() {
            return bufferSize;
        }

        /**
         * Block handed to BSAGetObject, pointing at this reader's buffer with its full length as
         * capacity.
         */
        private NetBackupXbsaApi.NativeDataBlock dataBlock() {
            NetBackupXbsaApi.NativeDataBlock dataBlock = new NetBackupXbsaApi.NativeDataBlock();
            dataBlock.bufferPtr = nativeBuffer;
            dataBlock.bufferLen = bufferSize;
            dataBlock.write();
            return dataBlock;
        }

        /**
         * Takes the bytes that BSAGetObject delivered, so they are read before any BSAGetData.
         */
        private void takeOpenBlock(NetBackupXbsaApi.NativeDataBlock dataBlock) {
            take(dataBlock, checkedNumBytes(dataBlock, "BSAGetObject"));
        }

        /**
         * Copies from the current block until length bytes are gathered, refilling whenever it is
         * exhausted. With an 80-byte request and a 50-byte open block, 50 bytes are copied, one
         * refill follows and 30 more come from the new block. An empty refill before the end
         * simply loops again; an empty refill after the end raises IOException.
         */
        private byte[] readExact(int length) throws IOException {
            byte[] result = new byte[length];
            int read = 0;
            while (read < length) {
                if (offset == available.length) {
                    refill();
                    if (available.length == 0 && reachedEnd) {
                        throw new IOException("Unexpected end of native backup stream");
                    }
                }
                int copied = Math.min(available.length - offset, length - read);
                System.arraycopy(available, offset, result, read, copied);
                offset += copied;
                read += copied;
            }
            return result;
        }

        /**
         * Drops buffered bytes and keeps calling BSAGetData until the end is reported, then marks
         * the last block as consumed.
         */
        private void discardRemaining() throws IOException {
            while (!reachedEnd) {
                offset = available.length;
                refill();
            }
            offset = available.length;
        }

        private void refill() throws IOException {
            if (reachedEnd) {
                available = new byte[0];
                offset = 0;
                return;
            }

            // The native buffer is zeroed and a new block with numBytes 0 is written to native
            // memory before each BSAGetData call.
            nativeBuffer.clear();
            NetBackupXbsaApi.NativeDataBlock dataBlock = new NetBackupXbsaApi.NativeDataBlock();
            dataBlock.bufferPtr = nativeBuffer;
            dataBlock.bufferLen = bufferSize;
            dataBlock.numBytes = 0;
            dataBlock.write();
            int status = api.BSAGetData(handle, dataBlock);
            // The byte count is checked before the status, so data delivered together with
            // NO_MORE_DATA is still kept; other non-success statuses go through the call checker.
            long numBytes = checkedNumBytes(dataBlock, "BSAGetData");
            if (status == ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
                reachedEnd = true;
            } else if (status != ReturnCode.BSA_RC_SUCCESS.getCode()) {
                callChecker.checkCall("BSAGetData", status);
            }
            take(dataBlock, numBytes);
        }

        /**
         * Reads the block back from native memory and returns the byte count the named call left
         * in it.
         */
        private long checkedNumBytes(NetBackupXbsaApi.NativeDataBlock dataBlock, String call) {
            dataBlock.read();
            // Read as unsigned, so a negative native int becomes a large count that fails the
            // buffer bound instead of passing as negative.
            long numBytes = Integer.toUnsignedLong(dataBlock.numBytes);
            // This bound keeps the copy in take within the allocated native buffer and makes the
            // int cast there lossless.
            if (numBytes > bufferSize) {
                throw new NetBackupApiException(call + " returned " + numBytes + " bytes for a " + bufferSize + "-byte buffer");
            }
            if (dataBlock.bufferPtr == null && numBytes > 0) {
                throw new NetBackupApiException(call + " returned data without a buffer pointer");
            }
            return numBytes;
        }

        /**
         * Copies the delivered bytes out of native memory into a new Java array and resets the
         * read position. The copy goes through the pointer read back from the block, so the fence
         * keeps the Memory that owns the buffer reachable until the copy is done.
         */
        private void take(NetBackupXbsaApi.NativeDataBlock dataBlock, long numBytes) {
            available = numBytes == 0 ? new byte[0] : dataBlock.bufferPtr.getByteArray(0, (int) numBytes);
            offset = 0;
            Reference.reachabilityFence(nativeBuffer);
        }
    }

    /**
     * Only the logical size from the stream header is kept for the restore.
     */
    private record StreamHeader(long logicalSize) {
    }

    /**
     * One decoded record header; type 1 carries data and type 2 ends the stream, and offset and
     * length are already bounded by the logical size.
     */
    private record StreamRecord(int type, long offset, long length) {
    }

    /**
     * Result of the object search: the reused query descriptor filled for the chosen object, the
     * reader positioned just after the 80-byte header with data still open, and the header bytes
     * themselves.
     */
    private final class SelectedStream {
        private final NetBackupXbsaApi.NativeObjectDescriptor descriptor;
        private final XbsaReader reader;
        private final byte[] header;

        private SelectedStream(NetBackupXbsaApi.NativeObjectDescriptor descriptor,
                               XbsaReader reader,
                               byte[] header) {
            this.descriptor = descriptor;
            this.reader = reader;
            this.header = header;
        }

        private NetBackupXbsaApi.NativeObjectDescriptor descriptor() {
            return descriptor;
        }

        private XbsaReader reader() {
            return reader;
        }

        private byte[] header() {
            return header;
        }
    }
}
