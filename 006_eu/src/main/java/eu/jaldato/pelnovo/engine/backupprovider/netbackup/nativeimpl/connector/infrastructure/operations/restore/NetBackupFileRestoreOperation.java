/*
 * Pulls one file's backup stream out of NetBackup through the XBSA native calls and writes it to a
 * local path. restore opens a session and a transaction, then walks the query results for the
 * object path until a stream's 80-byte header matches the backup id and backup file id. It then
 * decodes 24-byte record headers and hands each data record's bytes to a thread pool that writes
 * them at their file offsets. The bytes go to a temporary file beside the destination, which is
 * moved into place only after data, transaction and session have closed successfully.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ReturnCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Vote;

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Restores one native NetBackup XBSA backup stream to a local file.
 */
public class NetBackupFileRestoreOperation {

    private final NetBackupXbsaApi nativeApi;
    private final NetBackupApiCallChecker callChecker;
    /**
     * Size of the write pool created for each restoreStream call; it is checked to be above zero
     * only when restore runs, not at construction.
     */
    private final int writeThreads;
    /**
     * Largest number of write futures held in flight before the reader blocks on the oldest one;
     * like writeThreads, it is checked in restore.
     */
    private final int queueDepth;

    /**
     * Restores the native backup stream matching the request.
     *
     * @param request restore details, including the file destination
     * @return restored file location and stream metadata
     */
    public NetBackupFileRestoreResult restore(final NetBackupFileRestoreRequest request) {

        // All validation of the request, destination and pipeline settings runs before any native
        // call, so bad input fails without opening a session.
        final NetBackupFileRestoreRequest validRequest = Objects.requireNonNull(request, "request must not be null");
        final String backupId = Objects.requireNonNull(request.getBackupId(), "backupId must not be null");
        final String backupFileId = request.getBackupFileId();
        // The absolute, normalized path is used for the checks, for placing the temporary file and
        // in every error message.
        final Path destinationFile = normalizeDestination(validRequest.getDestinationFile());
        validateDestination(destinationFile, validRequest.isOverwriteExisting());
        validatePipelineSettings();

        // Each flag below marks one native step that is currently open, so the finally block
        // closes exactly those; session stays 0 until BSAInit succeeds.
        final NativeEnvironment environment = NativeEnvironment.of();
        final NativeLongByReference sessionRef = new NativeLongByReference();
        final NetBackupXbsaApi.NativeObjectOwner bsaObjectOwner = createOwner(validRequest);
        NativeLong session = new NativeLong(0L);
        boolean sessionInitialized = false;
        boolean transactionOpened = false;
        boolean dataOpened = false;
        boolean sessionTerminated = false;
        Path temporaryFile = null;

        try {
            callChecker.checkCall(
                    "BSAInit",
                    nativeApi.BSAInit(sessionRef, Pointer.NULL, bsaObjectOwner, environment.pointer())
            );
            // The session handle is read only after the checker accepted BSAInit's return code.
            session = sessionRef.getValue();
            sessionInitialized = true;

            callChecker.checkCall("BSABeginTxn", nativeApi.BSABeginTxn(session), session);
            transactionOpened = true;

            final SelectedStream selectedStream = findStreamObject(session, validRequest, backupId, backupFileId);
            // findStreamObject ends data itself for every non-matching or failing candidate, and
            // returns with only the matching object's data still open, so the flag is set after it
            // returns.
            dataOpened = true;

            final NetBackupRestoreStreamCodec.StreamHeader streamHeader =
                    NetBackupRestoreStreamCodec.parseStreamHeader(selectedStream.header());
            // The temporary file is created only once a stream has matched, so a failed search
            // leaves nothing on disk.
            temporaryFile = createTemporaryFile(destinationFile);
            // The logical size from the stream header both preallocates the file and is passed to
            // the record parser with every record header.
            restoreStream(selectedStream.reader(), temporaryFile, streamHeader.logicalSize());

            // Data, transaction and session are closed in that order, each flag cleared right
            // after its call succeeds.
            callChecker.checkCall("BSAEndData", nativeApi.BSAEndData(session), session);
            dataOpened = false;

            callChecker.checkCall("BSAEndTxn(COMMIT)", nativeApi.BSAEndTxn(session, Vote.COMMIT), session);
            transactionOpened = false;
            // Set before the call so a failing BSATerminate is not retried in finally and its
            // error is not logged to the session being closed.
            sessionTerminated = true;
            callChecker.checkCall("BSATerminate", nativeApi.BSATerminate(session));

            // The destination appears only after the native session closed cleanly; if the move
            // fails, finally still deletes the temporary file.
            publishRestoredFile(temporaryFile, destinationFile, validRequest.isOverwriteExisting());
            // Cleared so the finally block does not try to delete a file that has just been moved.
            temporaryFile = null;

            // Both copy id halves are read as unsigned 32-bit values, so a stored -1 is reported
            // as 4294967295.
            return NetBackupFileRestoreResult.of(
                    destinationFile,
                    validRequest.getObjectPath(),
                    streamHeader.logicalSize(),
                    Integer.toUnsignedLong(selectedStream.descriptor().copyId.left),
                    Integer.toUnsignedLong(selectedStream.descriptor().copyId.right)
            );

        } catch (final NetBackupApiException e) {
            // The native log is reached only while the session is initialized and not yet
            // terminated.
            logFailureQuietly(session, sessionInitialized && !sessionTerminated, e.getMessage());
            throw e;

        } catch (final IOException e) {
            final NetBackupApiException wrapped =
                    new NetBackupApiException("Unable to restore file to " + destinationFile, e);
            logFailureQuietly(session, !sessionTerminated, wrapped.getMessage());
            throw wrapped;

        } catch (final RuntimeException | LinkageError e) {
            // LinkageError is caught as well, so a native library that fails to load or link is
            // reported as a NetBackupApiException.
            final NetBackupApiException wrapped =
                    new NetBackupApiException("Unexpected failure while restoring file to " + destinationFile, e);
            logFailureQuietly(session, sessionInitialized && !sessionTerminated, wrapped.getMessage());
            throw wrapped;

        } finally {
            // Cleanup runs in reverse of the opening order; a committed transaction has its flag
            // cleared, so only an unfinished one is aborted.
            if (dataOpened) {
                endDataQuietly(session);
            }
            if (transactionOpened) {
                abortQuietly(session);
            }
            if (sessionInitialized && !sessionTerminated) {
                terminateQuietly(session);
            }
            // Null after a successful publish; on any failure this removes the partial temporary
            // file.
            deleteQuietly(temporaryFile);
            // Keeps the native environment alive until the native session has been closed.
            Reference.reachabilityFence(environment);
        }
    }

    private SelectedStream findStreamObject(
            final NativeLong session,
            final NetBackupFileRestoreRequest request,
            final String backupId,
            final String backupFileId
    ) {
        // The descriptor is written to native memory before the query so the native side starts
        // from the Java field values.
        final NetBackupXbsaApi.NativeQueryDescriptor query = createQueryDescriptor(request);
        final NetBackupXbsaApi.NativeObjectDescriptor descriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
        descriptor.write();

        // The loop visits each query result in turn until the native call returns something other
        // than success.
        int status = nativeApi.BSAQueryObject(session, query, descriptor);
        while (status == ReturnCode.BSA_RC_SUCCESS.getCode()) {
            // Copies what the query call filled in native memory back into the Java fields before
            // they are used.
            descriptor.read();
            // Each candidate gets its own reader and data block, sized by the request's buffer
            // size.
            final NetBackupXbsaReader reader =
                    new NetBackupXbsaReader(nativeApi, callChecker, session, request.getBufferSize());
            final NetBackupXbsaApi.NativeDataBlock openBlock = reader.dataBlock();
            callChecker.checkCall(
                    "BSAGetObject",
                    nativeApi.BSAGetObject(session, descriptor, openBlock),
                    session
            );

            try {
                reader.takeOpenBlock(openBlock);
                // Stream header size
                final byte[] header = reader.readExact(80);
                // A match returns with the object's data still open and the reader positioned
                // right after the 80 header bytes.
                if (NetBackupRestoreStreamCodec.matchesStream(header, backupId, backupFileId)) {
                    return new SelectedStream(descriptor, reader, header);
                }

                // A non-matching object is drained and its data ended before the next query result
                // is requested.
                reader.discardRemaining();
                callChecker.checkCall("BSAEndData", nativeApi.BSAEndData(session), session);
            } catch (final IOException e) {
                // On failure the candidate's data is ended here, because the caller's dataOpened
                // flag is not yet set.
                endDataQuietly(session);
                throw new NetBackupApiException("Unable to inspect a native backup stream", e);
            } catch (final RuntimeException | LinkageError e) {
                endDataQuietly(session);
                throw e;
            }

            status = nativeApi.BSAGetNextQueryObject(session, descriptor);
        }

        // NO_MATCH and NO_MORE_DATA both mean the results are exhausted; any other code is handed
        // to the checker with the session.
        if (status != ReturnCode.BSA_RC_NO_MATCH.getCode() && status != ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
            callChecker.checkCall("BSAGetNextQueryObject", status, session);
        }

        // Reached when the results run out without a match, or when the checker returns for the
        // final status.
        throw noMatchingBackup(request, backupId, backupFileId);
    }

    private void restoreStream(
            final NetBackupXbsaReader reader,
            final Path temporaryFile,
            final long logicalSize
    ) throws IOException {

        // A new pool is created for each restore and shut down in the finally block below.
        final ExecutorService writeExecutor = Executors.newFixedThreadPool(writeThreads);
        final ArrayDeque<Future<?>> pendingWrites = new ArrayDeque<>();

        // The temporary file already exists, so it is opened for writing only, without a create
        // option.
        try (FileChannel channel = FileChannel.open(temporaryFile, StandardOpenOption.WRITE)) {
            setFileLength(channel, logicalSize);

            boolean trailerFound = false;
            while (!trailerFound) {
                // Record header size
                final byte[] header = reader.readExact(24);
                final NetBackupRestoreStreamCodec.StreamRecord record =
                        NetBackupRestoreStreamCodec.parseRecordHeader(header, logicalSize);

                // Record type 2 ends the stream, type 1 carries data
                if (record.type() == 2) {
                    // The trailer must carry zero offset and length; anything else is rejected as
                    // a malformed stream.
                    if (record.offset() != 0L || record.length() != 0L) {
                        throw new NetBackupApiException("Invalid native backup end record");
                    }
                    trailerFound = true;
                } else if (record.type() == 1) {
                    restoreRecord(reader, channel, record, pendingWrites, writeExecutor);
                } else {
                    throw new NetBackupApiException(
                            "Unsupported native backup record type: " + record.type()
                    );
                }
            }

            // On success every queued write must finish before the channel is closed.
            awaitAllWrites(pendingWrites);

        } finally {
            // On success the deque is already empty; on failure the remaining writes are cancelled
            // and the workers interrupted.
            pendingWrites.forEach(write -> write.cancel(true));
            writeExecutor.shutdownNow();
        }
    }

    private void restoreRecord(
            final NetBackupXbsaReader reader,
            final FileChannel channel,
            final NetBackupRestoreStreamCodec.StreamRecord record,
            final ArrayDeque<Future<?>> pendingWrites,
            final ExecutorService writeExecutor
    ) throws IOException {

        // A record is split into parts no larger than the reader's buffer: with a buffer of 65536
        // and length 150000, the parts are 65536, 65536 and 18928 bytes at offsets offset,
        // offset+65536 and offset+131072.
        long remaining = record.length();
        long offset = record.offset();

        while (remaining > 0L) {
            // The cast cannot overflow because the result is never larger than the int buffer
            // size.
            final int partSize = (int) Math.min(reader.bufferSize(), remaining);
            final byte[] part = reader.readExact(partSize);
            // Copied into a final local because the lambda needs this part's own offset, while
            // offset keeps advancing.
            final long partOffset = offset;
            // Positional writes do not move the channel's position, so several workers can write
            // different offsets of the same channel at once.
            final Future<?> write = writeExecutor.submit(() -> {
                writeFully(channel, part, partOffset);
                return null;
            });
            pendingWrites.addLast(write);

            // The deque is shared across records, so this bounds queued data to about queueDepth
            // parts overall; when it is full, reading waits on the oldest write.
            if (pendingWrites.size() >= queueDepth) {
                awaitWrite(pendingWrites.removeFirst());
            }

            remaining -= partSize;
            offset += partSize;
        }
    }

    /**
     * Writes are awaited oldest first; the first failure is thrown and the rest are cancelled by
     * the caller's finally block.
     */
    private void awaitAllWrites(final ArrayDeque<Future<?>> pendingWrites) throws IOException {
        while (!pendingWrites.isEmpty()) {
            awaitWrite(pendingWrites.removeFirst());
        }
    }

    /**
     * ExecutionException is unwrapped so callers see the worker's own IOException,
     * RuntimeException or Error; any other cause is wrapped in an IOException.
     */
    private void awaitWrite(final Future<?> write) throws IOException {
        try {
            write.get();
        } catch (final InterruptedException e) {
            // The interrupt flag is restored before the interruption is turned into an
            // IOException.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while writing the restored file", e);
        } catch (final ExecutionException e) {
            final Throwable cause = e.getCause();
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

    private void writeFully(final FileChannel channel, final byte[] data, final long offset) throws IOException {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        while (buffer.hasRemaining()) {
            // The target position adds the buffer's progress, so after a short write the next call
            // continues where the last one stopped.
            final int written = channel.write(buffer, offset + buffer.position());
            // A write that makes no progress raises an error instead of spinning forever.
            if (written <= 0) {
                throw new IOException("Unable to write restored data at offset " + offset);
            }
        }
    }

    /**
     * Both owner names are copied into the structure's character fields, and write() then syncs
     * the structure to native memory.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner(final NetBackupFileRestoreRequest request) {
        final NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        owner.write();
        return owner;
    }

    /**
     * Asks for backup copies of file objects in any status, with the request's owners, an empty
     * object space name and the request's object path.
     */
    private NetBackupXbsaApi.NativeQueryDescriptor createQueryDescriptor(final NetBackupFileRestoreRequest request) {
        final NetBackupXbsaApi.NativeQueryDescriptor query = new NetBackupXbsaApi.NativeQueryDescriptor();
        query.copyType = CopyType.BACKUP;
        query.objectType = ObjectType.FILE;
        query.objectStatus = ObjectStatus.ANY;

        NetBackupMapping.writeCString(query.objectOwner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(query.objectOwner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");

        NetBackupMapping.writeCString(query.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(query.objectName.pathName, request.getObjectPath(), "objectPath");

        query.write();
        return query;
    }

    /**
     * Truncating first drops any old content, then one zero byte at length - 1 extends the file: a
     * length of 1000 puts that byte at 999, giving 1000 bytes, and a length of 0 leaves it empty.
     */
    private void setFileLength(final FileChannel channel, final long length) throws IOException {
        channel.truncate(0L);
        if (length > 0L) {
            writeFully(channel, new byte[]{0}, length - 1L);
        }
    }

    /**
     * Runs on every restore, because the factory overload accepts these values without checking
     * them.
     */
    private void validatePipelineSettings() {
        if (writeThreads <= 0) {
            throw new IllegalArgumentException("writeThreads must be greater than zero");
        }
        if (queueDepth <= 0) {
            throw new IllegalArgumentException("queueDepth must be greater than zero");
        }
    }

    private NetBackupApiException noMatchingBackup(
            final NetBackupFileRestoreRequest request,
            final String backupId,
            final String backupFileId
    ) {
        return new NetBackupApiException(
                "No native backup stream found for path=" + request.getObjectPath()
                        + ", backupId=" + backupId
                        + ", backupFileId=" + backupFileId
        );
    }

    /**
     * The platform logger always receives the message; the native log is written only when
     * activeSession is true.
     */
    private void logFailureQuietly(
            final NativeLong session,
            final boolean activeSession,
            final String message
    ) {
        System.getLogger(getClass().getName()).log(System.Logger.Level.ERROR, message);
        if (!activeSession) {
            return;
        }

        try {
            nativeApi.NBBSALogMsg(
                    session,
                    16,
                    NetBackupMapping.toCString(message),
                    NetBackupMapping.toCString("Restore")
            );
        } catch (final RuntimeException | LinkageError ignored) {
            // Do not hide the original restore failure.
        }
    }

    private void endDataQuietly(final NativeLong session) {
        try {
            // The return code is ignored; only thrown runtime and linkage errors are swallowed.
            nativeApi.BSAEndData(session);
        } catch (final RuntimeException | LinkageError ignored) {
            // Cleanup must not hide the original restore failure.
        }
    }

    private void abortQuietly(final NativeLong session) {
        try {
            // Aborting is the only vote used in cleanup, since a committed transaction has already
            // cleared its flag.
            nativeApi.BSAEndTxn(session, Vote.ABORT);
        } catch (final RuntimeException | LinkageError ignored) {
            // Cleanup must not hide the original restore failure.
        }
    }

    private void terminateQuietly(final NativeLong session) {
        try {
            nativeApi.BSATerminate(session);
        } catch (final RuntimeException | LinkageError ignored) {
            // Cleanup must not hide the original restore failure.
        }
    }

    /**
     * Resolving against the working directory and collapsing "." and ".." gives later checks and
     * the parent lookup a fixed path, so "a/../b.txt" becomes "<cwd>/b.txt".
     */
    private static Path normalizeDestination(final Path destinationFile) {
        return Objects.requireNonNull(destinationFile, "destinationFile must not be null")
                .toAbsolutePath()
                .normalize();
    }

    private static void validateDestination(final Path destinationFile, final boolean overwriteExisting) {
        // Checked up front to fail fast; without overwrite, the final move rejects a file that
        // appears in the meantime.
        if (Files.isDirectory(destinationFile)) {
            throw new NetBackupApiException("Restore destination is a directory: " + destinationFile);
        }
        if (Files.exists(destinationFile) && !overwriteExisting) {
            throw new NetBackupApiException("Restore destination already exists: " + destinationFile);
        }
    }

    private static Path createTemporaryFile(final Path destinationFile) throws IOException {
        final Path parent = destinationFile.getParent();
        // After normalization the parent is null only for a filesystem root.
        if (parent == null) {
            throw new NetBackupApiException("Restore destination has no parent directory: " + destinationFile);
        }
        Files.createDirectories(parent);
        // Creating the temporary file in the destination's own directory keeps the final move on
        // the same filesystem.
        return Files.createTempFile(parent, ".xbsa-stream-restore-", ".tmp");
    }

    private static void publishRestoredFile(
            final Path temporaryFile,
            final Path destinationFile,
            final boolean overwriteExisting
    ) throws IOException {
        // Without REPLACE_EXISTING the move throws if the destination now exists, so a file
        // created after validation is not overwritten.
        if (!overwriteExisting) {
            Files.move(temporaryFile, destinationFile);
            return;
        }

        try {
            Files.move(
                    temporaryFile,
                    destinationFile,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING
            );
        } catch (final AtomicMoveNotSupportedException ignored) {
            // When an atomic replace is not supported, a plain replacing move is used instead.
            Files.move(temporaryFile, destinationFile, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void deleteQuietly(final Path path) {
        // Null means there is nothing to clean up, either because no temporary file was created or
        // because it was already published.
        if (path == null) {
            return;
        }
        try {
            Files.deleteIfExists(path);
        } catch (final IOException ignored) {
            // Cleanup must not hide the original restore failure.
        }
    }

    /**
     * Default pipeline: 16 write threads and up to 128 queued writes.
     */
    public static NetBackupFileRestoreOperation of(final NetBackupXbsaApi api) {
        return of(
                api,
                16,
                128
        );
    }

    /**
     * Package-private overload for custom pipeline sizes; invalid sizes are accepted here and
     * rejected only when restore runs.
     */
    static NetBackupFileRestoreOperation of(
            final NetBackupXbsaApi api,
            final int writeThreads,
            final int queueDepth
    ) {
        final NetBackupXbsaApi validApi = Objects.requireNonNull(api, "api must not be null");

        return new NetBackupFileRestoreOperation(
                validApi,
                NetBackupApiCallChecker.of(validApi),
                writeThreads,
                queueDepth
        );
    }

    private NetBackupFileRestoreOperation(
            final NetBackupXbsaApi nativeApi,
            final NetBackupApiCallChecker callChecker,
            final int writeThreads,
            final int queueDepth
    ) {
        this.nativeApi = nativeApi;
        this.callChecker = callChecker;
        this.writeThreads = writeThreads;
        this.queueDepth = queueDepth;
    }

    /**
     * Bundles the matched object's descriptor, its reader positioned just after the header, and
     * the 80 header bytes, so restore can keep reading the same open data.
     */
    private static final class SelectedStream {
        private final NetBackupXbsaApi.NativeObjectDescriptor descriptor;
        private final NetBackupXbsaReader reader;
        private final byte[] header;

        private SelectedStream(
                final NetBackupXbsaApi.NativeObjectDescriptor descriptor,
                final NetBackupXbsaReader reader,
                final byte[] header
        ) {
            this.descriptor = descriptor;
            this.reader = reader;
            this.header = header;
        }

        private NetBackupXbsaApi.NativeObjectDescriptor descriptor() {
            return descriptor;
        }

        private NetBackupXbsaReader reader() {
            return reader;
        }

        private byte[] header() {
            return header;
        }
    }
}
