/*
 * Opens one backed-up file as a Java InputStream by running the native XBSA call sequence: start a
 * session, begin a transaction, query objects by owner and path, then open each candidate until
 * its 80-byte header matches the requested backup and file ids. The selected reader and the parsed
 * logical size go to NativeObjectInputStream, which rebuilds the file from sequential record
 * headers and fills the gaps between records with zero bytes. Data, transaction and session are
 * closed in reverse order of opening. This happens on a failure during open, on a failed read or
 * on an early close, or by commit and terminate once the end record is reached.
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
import java.io.InputStream;
import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Objects;

/**
 * Opens streams for native backup objects by opening and closing the native
 * NetBackup transaction and surfacing the stream contents through standard
 * Java stream API semantics.
 *
 * @see InputStream
 * @see NetBackupXbsaReader
 */
public final class NetBackupObjectInputStreamOperation {
    /**
     * Native XBSA entry points; every BSA call made by this class and by its stream goes through
     * this instance.
     */
    private final NetBackupXbsaApi api;
    /**
     * Turns return codes into exceptions that name the failing call; only the query loop inspects
     * statuses directly before handing unexpected ones here.
     */
    private final NetBackupApiCallChecker callChecker;


    /**
     * Opens and returns a readable stream.
     * Behind this layer, the implementation hides the complexities of working
     * with the backup object, such as zero-filled gaps and logical file sizes.
     *
     * @param request the logical description of the object to be found and
     *                reconstructed, plus the caller's buffer size policy
     * @return a readable stream that must be closed by the caller
     */
    public InputStream open(NetBackupObjectInputStreamRequest request) {
        NetBackupObjectInputStreamRequest validatedRequest = Objects.requireNonNull(request, "request must not be null");
        // Native environment whose pointer is handed to BSAInit; it is fenced below and in the
        // stream so it stays reachable until the native session has been torn down.
        NativeEnvironment environment = NativeEnvironment.of();
        NativeLongByReference handleReference = new NativeLongByReference();
        NetBackupXbsaApi.NativeObjectOwner owner = createOwner(validatedRequest);
        // Zero until BSAInit succeeds; the cleanup helpers use it only when initialized is true.
        NativeLong handle = new NativeLong(0L);
        boolean initialized = false;
        boolean transactionOpen = false;
        boolean dataOpen = false;
        // Becomes true only after the stream exists; the finally block then leaves the
        // environment's lifetime to the stream.
        boolean ownershipTransferred = false;

        try {
            // Track each opened BSA stage so that a failure undoes exactly
            // what has been opened; on success the stream takes ownership.
            callChecker.checkCall(
                "BSAInit",
                api.BSAInit(handleReference, Pointer.NULL, owner, environment.pointer())
            );

            // BSAInit fills the reference with the session handle, and every later call uses this
            // value.
            handle = handleReference.getValue();
            initialized = true;
            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle), handle);
            transactionOpen = true;

            // findStreamObject ends the data itself on its own failures and returns with data
            // still open on the matching object, so dataOpen is set only after it returns.
            SelectedReader reader = findStreamObject(handle, validatedRequest);
            dataOpen = true;
            NetBackupRestoreStreamCodec.StreamHeader header =
                NetBackupRestoreStreamCodec.parseStreamHeader(reader.header());
            NativeObjectInputStream stream = new NativeObjectInputStream(
                handle,
                environment,
                reader.reader(),
                header.logicalSize()
            );
            // From here the stream's end-of-data or close path does all native teardown, so open
            // must not undo anything.
            ownershipTransferred = true;
            return stream;
        } catch (NetBackupApiException exception) {
            // Native logging needs a live session, so the initialized flag is passed on; cleanup
            // then ends data, aborts and terminates, attaching teardown failures as suppressed
            // exceptions on the one rethrown.
            logFailureQuietly(handle, initialized, exception.getMessage());
            cleanupAfterOpenFailure(handle, initialized, transactionOpen, dataOpen, exception);
            throw exception;
        } catch (IOException exception) {
            // For IOException, runtime and linkage failures alike, callers of open receive a
            // NetBackupApiException carrying the cause.
            NetBackupApiException wrapped =
                new NetBackupApiException("Unable to open native backup object stream", exception);
            logFailureQuietly(handle, initialized, wrapped.getMessage());
            cleanupAfterOpenFailure(handle, initialized, transactionOpen, dataOpen, wrapped);
            throw wrapped;
        } catch (RuntimeException | LinkageError exception) {
            // NetBackupApiException is caught by the first clause, so it is rethrown as is and not
            // wrapped twice.
            NetBackupApiException wrapped =
                new NetBackupApiException("Unexpected failure while opening native backup object stream", exception);
            logFailureQuietly(handle, initialized, wrapped.getMessage());
            cleanupAfterOpenFailure(handle, initialized, transactionOpen, dataOpen, wrapped);
            throw wrapped;
        } finally {
            // After a successful open the stream fences the environment itself once it finishes.
            if (!ownershipTransferred) {
                Reference.reachabilityFence(environment);
            }
        }
    }

    private SelectedReader findStreamObject(NativeLong handle, NetBackupObjectInputStreamRequest request)
        throws IOException {
        // The query selects backup copies of file objects in any status for the request's owners
        // and path.
        NetBackupXbsaApi.NativeQueryDescriptor query = createQueryDescriptor(request);
        NetBackupXbsaApi.NativeObjectDescriptor descriptor =
            new NetBackupXbsaApi.NativeObjectDescriptor();
        // Writes the empty structure to native memory so BSAQueryObject can fill it.
        descriptor.write();

        // A success status means the descriptor holds a candidate; any other code ends the loop.
        int status = api.BSAQueryObject(handle, query, descriptor);
        while (status == ReturnCode.BSA_RC_SUCCESS.getCode()) {
            // Pulls the fields written by the native query back into the Java structure before
            // BSAGetObject uses it.
            descriptor.read();
            // Each candidate gets a fresh reader with the request's buffer size; only the matching
            // one is returned.
            NetBackupXbsaReader reader = new NetBackupXbsaReader(
                api,
                callChecker,
                handle,
                request.getBufferSize()
            );
            NetBackupXbsaApi.NativeDataBlock openBlock = reader.dataBlock();
            callChecker.checkCall(
                "BSAGetObject",
                api.BSAGetObject(handle, descriptor, openBlock),
                handle
            );

            // Data for this candidate is open from here; any failure below ends it quietly before
            // the exception is rethrown.
            boolean dataOpen = true;
            try {
                reader.takeOpenBlock(openBlock);
                // The first 80 bytes of each object form its stream header, which identifies the
                // backup and file it belongs to.
                byte[] header = reader.readExact(80);
                if (NetBackupRestoreStreamCodec.matchesStream(header, request.getBackupId(), request.getBackupFileId())) {
                    return new SelectedReader(reader, header);
                }
                // A non-matching candidate is drained before its data is ended; dataOpen is
                // cleared first so a failing BSAEndData is not repeated in the catch.
                reader.discardRemaining();
                dataOpen = false;
                callChecker.checkCall("BSAEndData", api.BSAEndData(handle), handle);
                // Advances the result set; the new status decides whether the loop continues.
                status = api.BSAGetNextQueryObject(handle, descriptor);
            } catch (IOException | RuntimeException | LinkageError exception) {
                if (dataOpen) {
                    endDataQuietly(handle, exception);
                }
                throw exception;
            }
        }

        // NO_MATCH and NO_MORE_DATA only mean the results are exhausted; any other status goes to
        // the checker before the not-found error is thrown.
        if (status != ReturnCode.BSA_RC_NO_MATCH.getCode()
            && status != ReturnCode.BSA_RC_NO_MORE_DATA.getCode()
        ) {
            callChecker.checkCall("BSAGetNextQueryObject", status, handle);
        }
        // Reached when no candidate header matched the requested ids.
        throw new NetBackupApiException(
            "No native backup stream found for path=%s, backupId=%s, backupFileId=%s".formatted(
                request.getObjectPath(),
                request.getBackupId(),
                request.getBackupFileId()
            )
        );
    }

    /**
     * Owner names are copied into fixed native character fields, and write() flushes them to
     * native memory before BSAInit reads the structure.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner(NetBackupObjectInputStreamRequest request) {
        NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        owner.write();
        return owner;
    }

    private NetBackupXbsaApi.NativeQueryDescriptor createQueryDescriptor(
        NetBackupObjectInputStreamRequest request
    ) {
        NetBackupXbsaApi.NativeQueryDescriptor descriptor =
            new NetBackupXbsaApi.NativeQueryDescriptor();
        descriptor.copyType = CopyType.BACKUP;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        NetBackupMapping.writeCString(
            descriptor.objectOwner.bsaObjectOwner,
            request.getBsaObjectOwner(),
            "bsaObjectOwner"
        );
        NetBackupMapping.writeCString(
            descriptor.objectOwner.appObjectOwner,
            request.getAppObjectOwner(),
            "appObjectOwner"
        );
        // The object space name is left empty, so the query is narrowed only by owners and path
        // name.
        NetBackupMapping.writeCString(
            descriptor.objectName.objectSpaceName,
            "",
            "objectSpaceName"
        );
        NetBackupMapping.writeCString(
            descriptor.objectName.pathName,
            request.getObjectPath(),
            "objectPath"
        );
        // Flushes all fields to native memory before the query reads them.
        descriptor.write();
        return descriptor;
    }

    private void cleanupAfterOpenFailure(
        NativeLong handle,
        boolean initialized,
        boolean transactionOpen,
        boolean dataOpen,
        Throwable primary
    ) {
        // Teardown runs in reverse order of opening; each quiet step suppresses its own failure,
        // so the later steps still run.
        if (dataOpen) {
            endDataQuietly(handle, primary);
        }
        if (transactionOpen) {
            abortQuietly(handle, primary);
        }
        if (initialized) {
            terminateQuietly(handle, primary);
        }
    }

    private void logFailureQuietly(NativeLong handle, boolean initialized, String message) {
        // Always logged to the JVM logger; the native log is tried only when a session handle
        // exists.
        System.getLogger(getClass().getName()).log(System.Logger.Level.ERROR, message);
        if (!initialized) {
            return;
        }
        try {
            // Best-effort copy to the native log under a fixed context label, with the level value
            // passed as is.
            api.NBBSALogMsg(
                handle,
                16,
                NetBackupMapping.toCString(message),
                NetBackupMapping.toCString("Restore stream")
            );
        } catch (RuntimeException | LinkageError ignored) {
            // Logging is best effort and must not hide the primary failure.
        }
    }

    private void endDataQuietly(NativeLong handle, Throwable primary) {
        try {
            // A failing BSAEndData is attached to the primary failure instead of replacing it.
            callChecker.checkCall("BSAEndData", api.BSAEndData(handle), handle);
        } catch (RuntimeException | LinkageError cleanupFailure) {
            primary.addSuppressed(cleanupFailure);
        }
    }

    private void abortQuietly(NativeLong handle, Throwable primary) {
        try {
            // Failure paths always abort the transaction; commit happens only in
            // finishSuccessfully.
            callChecker.checkCall("BSAEndTxn(ABORT)", api.BSAEndTxn(handle, Vote.ABORT), handle);
        } catch (RuntimeException | LinkageError cleanupFailure) {
            primary.addSuppressed(cleanupFailure);
        }
    }

    private void terminateQuietly(NativeLong handle, Throwable primary) {
        try {
            // Checked without the handle, since this call ends the session itself.
            callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
        } catch (RuntimeException | LinkageError cleanupFailure) {
            primary.addSuppressed(cleanupFailure);
        }
    }

    public static NetBackupObjectInputStreamOperation of(NetBackupXbsaApi api) {
        NetBackupXbsaApi validatedApi = Objects.requireNonNull(api, "api must not be null");
        // The call checker is built from the same api instance that the operation uses.
        return new NetBackupObjectInputStreamOperation(validatedApi, NetBackupApiCallChecker.of(validatedApi));
    }

    private NetBackupObjectInputStreamOperation(NetBackupXbsaApi api, NetBackupApiCallChecker callChecker) {
        this.api = api;
        this.callChecker = callChecker;
    }

    /**
     * Rebuilds the selected file as logicalSize bytes from the records in the native data. It owns
     * the handle, reader and environment from the moment open returns, and must be read to EOF or
     * closed by the caller.
     */
    private final class NativeObjectInputStream extends InputStream {
        private final NativeLong handle;
        private final NativeEnvironment environment;
        private final NetBackupXbsaReader reader;
        private final long logicalSize;
        /**
         * Logical bytes delivered so far, from 0 up to logicalSize.
         */
        private long position;
        /**
         * Bytes in [position, gapEnd) are delivered as zeros; after the end record gapEnd equals
         * logicalSize.
         */
        private long gapEnd;
        /**
         * Bytes of the current data record not yet copied to the caller.
         */
        private long recordRemaining;
        private boolean endSeen;
        /**
         * These three flags track which native stages are still open, so each is undone at most
         * once.
         */
        private boolean dataOpen = true;
        private boolean transactionOpen = true;
        private boolean terminationAttempted;
        /**
         * True once end data, commit and terminate have all succeeded; later reads return -1.
         */
        private boolean completed;
        /**
         * Set by close or by a failed read; later reads then throw.
         */
        private boolean closed;

        private NativeObjectInputStream(
            NativeLong handle,
            NativeEnvironment environment,
            NetBackupXbsaReader reader,
            long logicalSize
        ) {
            this.handle = handle;
            this.environment = environment;
            this.reader = reader;
            this.logicalSize = logicalSize;
        }

        @Override
        public int read() throws IOException {
            byte[] oneByte = new byte[1];
            int count = read(oneByte, 0, 1);
            // Returns -1 at end, otherwise the byte as a value from 0 to 255.
            return count < 0 ? -1 : Byte.toUnsignedInt(oneByte[0]);
        }

        @Override
        public int read(byte[] target, int offset, int length) throws IOException {
            // An invalid range throws IndexOutOfBoundsException before the closed or completed
            // state is checked.
            Objects.checkFromIndexSize(offset, length, target.length);
            ensureOpen();
            if (length == 0) {
                return 0;
            }
            if (completed) {
                return -1;
            }

            try {
                int copied = 0;
                while (copied < length && !completed) {
                    // Once every logical byte is delivered, only the end record may follow;
                    // completing commits and terminates the session.
                    if (position == logicalSize) {
                        validateEndAndComplete();
                        break;
                    }
                    prepareReadableRegion();

                    // Example: at position 0 a record with offset 10 and length 30 gives gapEnd
                    // 10, so 10 zeros are filled, then 30 record bytes are copied, leaving
                    // position at 40.
                    if (gapEnd > position) {
                        // The result fits in an int because length - copied is already an int.
                        int count = (int) Math.min(length - copied, gapEnd - position);
                        Arrays.fill(target, offset + copied, offset + copied + count, (byte) 0);
                        position += count;
                        copied += count;
                        continue;
                    }

                    if (recordRemaining > 0) {
                        int count = (int) Math.min(length - copied, recordRemaining);
                        reader.readExact(target, offset + copied, count);
                        position += count;
                        recordRemaining -= count;
                        copied += count;
                    }
                }
                // A read that ends exactly at logicalSize completes at once, so the session closes
                // without waiting for another call.
                if (position == logicalSize && !completed) {
                    validateEndAndComplete();
                }
                // Returns -1 only when nothing was copied and the stream is done; otherwise it
                // returns the partial count.
                return copied == 0 && completed ? -1 : copied;
            } catch (IOException exception) {
                // Any failure tears down the native session and marks the stream closed; non-IO
                // failures are wrapped as IOException.
                throw failRead(exception);
            } catch (RuntimeException | LinkageError exception) {
                throw failRead(
                    new IOException("Unable to read native backup object stream", exception)
                );
            }
        }

        private void prepareReadableRegion() throws IOException {
            // Keeps reading record headers until there is a gap or data to serve, or the end
            // record has been seen; zero-length records at the current position simply loop again.
            while (gapEnd <= position && recordRemaining == 0 && !endSeen) {
                NetBackupRestoreStreamCodec.StreamRecord record =
                    NetBackupRestoreStreamCodec.parseRecordHeader(
                        reader.readExact(24),
                        logicalSize
                    );
                // Type 2 marks the end of the stream, type 1 a data record.
                if (record.type() == 2) {
                    // An end record must have zero offset and length; it turns the rest of the
                    // file, up to logicalSize, into a zero gap.
                    if (record.offset() != 0 || record.length() != 0) {
                        throw new NetBackupApiException("Invalid native backup end record");
                    }
                    endSeen = true;
                    gapEnd = logicalSize;
                    continue;
                }
                if (record.type() != 1) {
                    throw new NetBackupApiException(
                        "Unsupported native backup record type: " + record.type()
                    );
                }
                // Records may only move forward: an offset past position leaves a gap, while an
                // earlier offset would mean overlap and is rejected.
                if (record.offset() < position) {
                    throw new NetBackupApiException(
                        "Native backup records are not sequential: offset=%d, currentPosition=%d".formatted(
                            record.offset(),
                            position
                        )
                    );
                }
                gapEnd = record.offset();
                recordRemaining = record.length();
            }
        }

        private void validateEndAndComplete() throws IOException {
            while (!endSeen) {
                prepareReadableRegion();
                // Once position equals logicalSize, only zero-length records and the end record
                // may follow; a record that still holds data fails the stream.
                if (gapEnd > position || recordRemaining > 0) {
                    throw new NetBackupApiException(
                        "Native backup stream contains data beyond its logical size"
                    );
                }
            }
            finishSuccessfully();
        }

        private void finishSuccessfully() throws IOException {
            try {
                // Cleared before the call so that cleanup does not retry a failing BSAEndData.
                dataOpen = false;
                callChecker.checkCall("BSAEndData", api.BSAEndData(handle), handle);
                callChecker.checkCall(
                    "BSAEndTxn(COMMIT)",
                    api.BSAEndTxn(handle, Vote.COMMIT),
                    handle
                );
                // Cleared only after the commit succeeds, so a failed commit is still aborted by
                // cleanup.
                transactionOpen = false;
                // Set before BSATerminate so a failing terminate is neither retried nor followed
                // by native logging on the ended handle.
                terminationAttempted = true;
                callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
                completed = true;
                Reference.reachabilityFence(environment);
            } catch (RuntimeException | LinkageError exception) {
                // Wrapped as IOException so the caller in read routes it through failRead.
                throw new IOException("Unable to complete native backup object stream", exception);
            }
        }

        private IOException failRead(IOException failure) {
            // Native logging is attempted only while termination has not yet been tried.
            logFailureQuietly(handle, !terminationAttempted, failure.getMessage());
            cleanup(failure);
            closed = true;
            return failure;
        }

        private void cleanup(Throwable primary) {
            // Each flag is cleared before its step, so cleanup is harmless if both failRead and
            // close reach it.
            if (dataOpen) {
                dataOpen = false;
                endDataQuietly(handle, primary);
            }
            if (transactionOpen) {
                transactionOpen = false;
                abortQuietly(handle, primary);
            }
            if (!terminationAttempted) {
                terminationAttempted = true;
                terminateQuietly(handle, primary);
            }
            // Keeps the environment reachable until the teardown calls have returned.
            Reference.reachabilityFence(environment);
        }

        private void ensureOpen() throws IOException {
            if (closed) {
                throw new IOException("Native backup object stream is closed");
            }
        }

        @Override
        public void close() throws IOException {
            if (closed) {
                return;
            }
            closed = true;
            // A completed stream has already released every native stage.
            if (completed) {
                Reference.reachabilityFence(environment);
                return;
            }
            // Closing before EOF abandons the restore: data is ended, the transaction aborted and
            // the session terminated.
            IOException failure = new IOException("Native backup object stream was closed before reaching EOF");
            cleanup(failure);
            // Thrown only when a teardown step failed; a clean early close returns quietly.
            if (failure.getSuppressed().length > 0) {
                throw failure;
            }
        }
    }

    /** Carries the reader and stream header of the object selected from the query result set. */
    private record SelectedReader(NetBackupXbsaReader reader, byte[] header) {
    }
}
