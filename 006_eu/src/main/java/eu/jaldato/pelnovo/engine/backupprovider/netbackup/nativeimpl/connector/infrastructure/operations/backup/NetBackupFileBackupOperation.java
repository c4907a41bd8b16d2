/*
 * Backs up one regular file as a single XBSA object, either in its own transaction that it starts
 * and commits, or in a transaction the caller owns. The object data is a framed little-endian
 * stream: an 80-byte stream header, one data record for each chunk of the file that is not all
 * zero bytes, and a 24-byte end record. Each piece goes out through the transaction's sendData. A
 * fixed thread pool reads chunks in parallel, with at most queueDepth chunks queued, but upload
 * stays strictly in file order.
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

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.lang3.StringUtils;

public class NetBackupFileBackupOperation {

    private final NetBackupXbsaApi api;
    /**
     * scanThreads and queueDepth are checked on each backup call, not at construction, and must
     * both be above zero.
     */
    private final int scanThreads;
    private final int queueDepth;

    /**
     * Checks the source path and buffer size before the transaction exists, so those failures
     * leave no native state to clean up. After that, any runtime or linkage failure aborts the
     * transaction and is rethrown unchanged. The abort does nothing if start or commit already
     * failed it.
     */
    public NetBackupFileBackupResult backup(NetBackupFileBackupRequest request) {
        NetBackupFileBackupRequest validatedRequest = Objects.requireNonNull(request, "request must not be null");

        Path normalizedSource = normalizeSource(validatedRequest.getSourceFile());
        validatePipelineSettings(validatedRequest.getBufferSize());

        NetBackupBackupTransaction transaction = NetBackupBackupTransaction.of(
                api,
                validatedRequest.getBsaObjectOwner(),
                validatedRequest.getAppObjectOwner(),
                validatedRequest.getPolicy(),
                validatedRequest.getSchedule(),
                validatedRequest.getKeyword());
        try {
            transaction.start();
            NetBackupFileBackupResult result = backupObject(transaction, validatedRequest, normalizedSource);
            transaction.commit();
            return result;
        } catch (RuntimeException | LinkageError failure) {
            transaction.abort(failure);
            throw failure;
        }
    }

    /**
     * Streams the file into a caller-owned transaction without committing it, so several files can
     * share one transaction. Any failure aborts that shared transaction. API and argument errors
     * are rethrown as they are; other errors are wrapped in NetBackupApiException.
     */
    public NetBackupFileBackupResult backup(NetBackupBackupTransaction transaction, NetBackupFileBackupRequest request) {
        NetBackupBackupTransaction validatedTransaction = Objects.requireNonNull(transaction, "transaction must not be null");
        NetBackupFileBackupRequest validatedRequest = Objects.requireNonNull(request, "request must not be null");
        try {
            validatedTransaction.validateRequest(validatedRequest);
            Path normalizedSource = normalizeSource(validatedRequest.getSourceFile());
            validatePipelineSettings(validatedRequest.getBufferSize());
            return backupObject(validatedTransaction, validatedRequest, normalizedSource);
        } catch (NetBackupApiException | IllegalArgumentException exception) {
            validatedTransaction.abort(exception);
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while backing up file " + validatedRequest.getSourceFile(), exception);
            validatedTransaction.abort(wrapped);
            throw wrapped;
        }
    }

    private NetBackupFileBackupResult backupObject(NetBackupBackupTransaction transaction, NetBackupFileBackupRequest request,
            Path normalizedSource) {
        try {
            long logicalSize = Files.size(normalizedSource);

            NetBackupXbsaApi.NativeObjectDescriptor descriptor = createDescriptor(request, normalizedSource, logicalSize);
            NetBackupXbsaApi.NativeDataBlock dataBlock = new NetBackupXbsaApi.NativeDataBlock();
            dataBlock.write();

            transaction.createObject(descriptor, dataBlock);

            // Reads both structs back from native memory because BSACreateObject fills fields such
            // as copyId, which the result reports.
            descriptor.read();
            dataBlock.read();

            sendData(transaction, dataBlock, createStreamHeader(logicalSize, request.getBufferSize(), request.getBackupId(),
                    request.getBackupFileId()));
            sendFile(transaction, dataBlock, normalizedSource, logicalSize, request.getBufferSize());
            // end-of-stream record
            sendData(transaction, dataBlock, createRecordHeader(2, 0, 0));
            transaction.endData();

            // The copyId halves are widened as unsigned values, so a half with the top bit set
            // reports 4294967295, not -1.
            return NetBackupFileBackupResult.of(
                    normalizedSource,
                    normalizedSource.toString(),
                    logicalSize,
                    Integer.toUnsignedLong(descriptor.copyId.left),
                    Integer.toUnsignedLong(descriptor.copyId.right));
        } catch (NetBackupApiException exception) {
            throw exception;
        } catch (IOException exception) {
            throw new NetBackupApiException("Unable to back up file " + normalizedSource, exception);
        } catch (RuntimeException | LinkageError exception) {
            throw new NetBackupApiException("Unexpected failure while backing up file " + normalizedSource, exception);
        }
    }

    private void sendFile(NetBackupBackupTransaction transaction, NetBackupXbsaApi.NativeDataBlock dataBlock, Path sourceFile,
            long logicalSize, int chunkSize) throws IOException {
        // Uses a new pool for each file. shutdownNow in finally tries to interrupt any scans still
        // running once the upload ends or fails.
        ExecutorService executor = Executors.newFixedThreadPool(scanThreads);
        try (FileChannel channel = FileChannel.open(sourceFile, StandardOpenOption.READ)) {
            runOrderedUpload(transaction, dataBlock, channel, logicalSize, chunkSize, executor);
        } finally {
            executor.shutdownNow();
        }
    }

    private void runOrderedUpload(NetBackupBackupTransaction transaction, NetBackupXbsaApi.NativeDataBlock dataBlock,
            FileChannel channel, long logicalSize, int chunkSize, ExecutorService executor) throws IOException {
        // Ceiling division: 10 bytes with chunkSize 4 gives ((10-1)/4)+1 = 3 chunks, at offsets 0,
        // 4 and 8. An empty file gives 0 chunks, so only the headers are sent.
        long totalChunks = logicalSize == 0 ? 0 : ((logicalSize - 1) / chunkSize) + 1;
        ArrayDeque<Future<ScannedChunk>> pending = new ArrayDeque<>();
        long nextChunkToScan = 0;
        long nextChunkToUpload = 0;
        try {
            while (nextChunkToUpload < totalChunks) {
                // Refills the queue up to queueDepth, then waits on the oldest future, so records
                // go out in chunk order even when later chunks finish first.
                while (nextChunkToScan < totalChunks && pending.size() < queueDepth) {
                    long chunkId = nextChunkToScan++;
                    pending.addLast(executor.submit(() -> scanChunk(channel, logicalSize, chunkSize, chunkId)));
                }
                ScannedChunk chunk = awaitChunk(pending.removeFirst());
                nextChunkToUpload++;
                // All-zero chunks are skipped. Each data record carries its file offset, so the
                // gaps can be located.
                if (chunk.data() != null) {
                    sendData(transaction, dataBlock, createDataRecord(chunk));
                }
            }
        } catch (IOException | RuntimeException exception) {
            // Cancels the scans still queued or running before the exception leaves the method.
            pending.forEach(future -> future.cancel(true));
            throw exception;
        }
    }

    /**
     * Positional reads leave the channel's own position unchanged, so several pool threads can
     * share one channel. A zero-byte read yields and retries. Reaching end of file early, as when
     * the file shrank after its size was taken, raises IOException. The last chunk is shorter:
     * offset 8 with logicalSize 10 gives length 2.
     */
    private ScannedChunk scanChunk(FileChannel channel, long logicalSize, int chunkSize, long chunkId) throws IOException {
        long offset = Math.multiplyExact(chunkId, (long) chunkSize);
        int length = (int) Math.min(chunkSize, logicalSize - offset);
        byte[] data = new byte[length];
        ByteBuffer buffer = ByteBuffer.wrap(data);
        while (buffer.hasRemaining()) {
            int bytesRead = channel.read(buffer, offset + buffer.position());
            if (bytesRead < 0) {
                throw new IOException("Short read at offset " + offset + ", expected " + length + " bytes");
            }
            if (bytesRead == 0) {
                Thread.yield();
            }
        }
        return new ScannedChunk(offset, isAllZero(data) ? null : data);
    }

    /**
     * Rethrows the scan's own IOException, RuntimeException or Error directly. On interrupt it
     * restores the thread's interrupt flag before failing.
     */
    private ScannedChunk awaitChunk(Future<ScannedChunk> future) throws IOException {
        try {
            return future.get();
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while scanning the backup file", exception);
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
            throw new IOException("Failed to scan the backup file", cause);
        }
    }

    /**
     * Writes the fields in order after the magic, then places the two identifiers at absolute
     * offsets 48 and 64. The value 24 equals the length of each record header built below.
     */
    private byte[] createStreamHeader(long logicalSize, int chunkSize, String backupId, String backupFileId) {
        ByteBuffer header = littleEndianBuffer(80);
        header.put(NetBackupConstants.STREAM_MAGIC);
        header.putInt(1);
        header.putInt(80);
        header.putLong(logicalSize);
        header.putLong(chunkSize);
        header.putLong(24);
        header.putLong(0);
        // fixed-width identifier fields at offsets 48 and 64
        putFixedString(header, 48, 16, backupId);
        putFixedString(header, 64, 16, backupFileId);
        return header.array();
    }

    /**
     * A null or empty value leaves the zero bytes from allocation; a longer value is cut to its
     * first size bytes of UTF-8.
     */
    private void putFixedString(ByteBuffer header, int offset, int size, String value) {
        if (StringUtils.isEmpty(value)) {
            return;
        }
        byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
        header.position(offset);
        header.put(encoded, 0, Math.min(encoded.length, size));
    }

    /**
     * Layout: int type 1, int 0, long file offset, long payload length, then the payload. A 4-byte
     * chunk at offset 8 gives a 28-byte record.
     */
    private byte[] createDataRecord(ScannedChunk chunk) {
        byte[] data = Objects.requireNonNull(chunk.data());
        ByteBuffer record = littleEndianBuffer(24 + data.length);
        record.putInt(1);
        record.putInt(0);
        record.putLong(chunk.offset());
        record.putLong(data.length);
        record.put(data);
        return record.array();
    }

    /**
     * Uses the same 24-byte layout as a data record header, with no payload; the end record uses
     * type 2 with offset and length 0.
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

    private boolean isAllZero(byte[] data) {
        for (byte value : data) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the bytes into a new native buffer on each call and points the shared data block at
     * it. The block is written before BSASendData and read back after it, and the fence keeps the
     * buffer reachable until that read is done.
     */
    private void sendData(NetBackupBackupTransaction transaction, NetBackupXbsaApi.NativeDataBlock dataBlock, byte[] bytes) {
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

    private NetBackupXbsaApi.NativeObjectDescriptor createDescriptor(NetBackupFileBackupRequest request, Path sourceFile,
            long logicalSize) {
        NetBackupXbsaApi.NativeObjectDescriptor descriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, sourceFile.toString(), "objectPath");
        NetBackupMapping.writeCString(descriptor.resourceType, request.getResourceType(), "resourceType");
        NetBackupMapping.writeCString(descriptor.objectDescription, request.getDescription(), "description");
        NetBackupMapping.writeCString(descriptor.objectInfo, request.getObjectInfo(), "objectInfo");
        descriptor.copyType = CopyType.BACKUP;
        // Splits the 64-bit size into two 32-bit halves: 5000000000 bytes gives left 1 and right
        // 705032704.
        descriptor.estimatedSize.left = (int) (logicalSize >>> 32);
        descriptor.estimatedSize.right = (int) logicalSize;
        descriptor.objectType = ObjectType.FILE;
        descriptor.objectStatus = ObjectStatus.ANY;
        descriptor.write();
        return descriptor;
    }

    private void validatePipelineSettings(int chunkSize) {
        // A data record holds a 24-byte header plus one chunk in a single byte array, so the chunk
        // size must leave room for the header within an int length.
        if (chunkSize > Integer.MAX_VALUE - 24) {
            throw new IllegalArgumentException("bufferSize is too large for a framed data record");
        }
        if (scanThreads <= 0) {
            throw new IllegalArgumentException("scanThreads must be greater than zero");
        }
        if (queueDepth <= 0) {
            throw new IllegalArgumentException("queueDepth must be greater than zero");
        }
    }

    private Path normalizeSource(Path sourceFile) {
        // The path is made absolute against the working directory and normalized before the
        // checks. The same path then becomes the object path name and the path in the result.
        Path normalizedSource = Objects.requireNonNull(sourceFile, "sourceFile must not be null").toAbsolutePath().normalize();
        if (!Files.isRegularFile(normalizedSource)) {
            throw new NetBackupApiException("Source is not a regular file: " + normalizedSource);
        }
        if (!Files.isReadable(normalizedSource)) {
            throw new NetBackupApiException("Source file is not readable: " + normalizedSource);
        }
        return normalizedSource;
    }

    public static NetBackupFileBackupOperation of(NetBackupXbsaApi api) {
        // Defaults to 16 scan threads and at most 128 queued chunks.
        return of(api, 16, 128);
    }

    static NetBackupFileBackupOperation of(NetBackupXbsaApi api, int scanThreads, int queueDepth) {
        NetBackupXbsaApi validatedApi = Objects.requireNonNull(api, "api must not be null");
        return new NetBackupFileBackupOperation(validatedApi, scanThreads, queueDepth);
    }

    private NetBackupFileBackupOperation(NetBackupXbsaApi api, int scanThreads, int queueDepth) {
        this.api = api;
        this.scanThreads = scanThreads;
        this.queueDepth = queueDepth;
    }

    /**
     * data is null for an all-zero chunk, and runOrderedUpload skips those chunks.
     */
    private record ScannedChunk(long offset, byte[] data) {
    }
}
