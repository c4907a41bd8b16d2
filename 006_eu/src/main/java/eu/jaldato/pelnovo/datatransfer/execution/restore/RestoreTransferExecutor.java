/*
 * Carries out three kinds of restore against artifacts opened from DestinationRestoreArtifacts,
 * all sharing one RestoreProgress. A stream restore returns a RestoreInputStream over the chain's
 * base. A disk restore writes the base, then each increment's changed blocks, into the target, and
 * then completes or aborts it. A file restore delegates to ArtifactFileRestore, which calls back
 * into copyArtifact. Each disk artifact must supply exactly the bytes its ranges cover, no fewer
 * and no more.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import eu.jaldato.pelnovo.datatransfer.api.RestoreChain;
import eu.jaldato.pelnovo.datatransfer.api.RestoreRequest;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTarget;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferResult;
import eu.jaldato.pelnovo.datatransfer.api.RestoredArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class RestoreTransferExecutor {

    private final DestinationRestoreArtifacts artifacts;
    private final RestoreProgress progress;

    RestoreTransferExecutor(DestinationRestoreArtifacts artifacts, RestoreProgress progress) {
        this.artifacts = artifacts;
        this.progress = progress;
    }

    RestoreInputStream restore(RestoreRequest.Stream request) throws IOException {
        RestoreChain.Base base = request.base();
        // The stream adds each read to the base's size; only its close calls finish().
        progress.start(base.logicalSize());
        try {
            // Progress has already been started when open fails; the runtime failure is wrapped as
            // an IOException.
            return new RestoreInputStream(artifacts.open(base.artifactId()), base.logicalSize(), progress);
        } catch (RuntimeException failure) {
            throw new IOException("Cannot open restore base", failure);
        }
    }

    RestoreTransferResult restore(RestoreRequest.Disk request) {
        long payloadSize = request.chain().payloadSize();
        // Progress here is counted in payload bytes, and each chunk copied adds its length.
        progress.start(payloadSize);
        try {
            restoreBase(request.chain().base(), request.target());
            // Increments are written after the base, in the order the chain iterates them.
            for (RestoreChain.Increment increment : request.chain().increments()) {
                restoreArtifact(
                        increment.artifactId(),
                        increment.logicalSize(),
                        increment.changedBlocks(),
                        request.target());
            }
            request.target().complete();
        } catch (RuntimeException | Error failure) {
            abort(request.target(), failure);
            throw failure;
        }
        progress.finish();
        // The byte count reported comes from the chain's declared payload size, not from the bytes
        // counted during the copy.
        return new RestoreTransferResult(request.diskExternalId(), request.chain().layerCount(), payloadSize);
    }

    RestoredArtifact restore(RestoreRequest.File request) throws IOException {
        ArtifactFileRestore restore = new ArtifactFileRestore(this, request.directory(), progress);
        // With a total of 1, the single add(1) reaches just below 100, and finish then sets 100.
        progress.start(1L);
        RestoredArtifact result = restore.restore(request.artifact());
        progress.finish();
        return result;
    }

    long copyArtifact(ArtifactId artifactId, OutputStream output) throws Exception {
        try (RestoreArtifactReader reader = new RestoreArtifactReader(artifacts.open(artifactId))) {
            // The buffer is 1 MiB. The loop reads until end of stream, with no declared size,
            // returns the byte count and leaves progress alone.
            byte[] buffer = reader.allocateBuffer(Integer.MAX_VALUE);
            long position = 0;
            for (int read; (read = reader.read(buffer, position)) != -1; position += read) {
                output.write(buffer, 0, read);
            }
            return position;
        }
    }

    private void restoreBase(RestoreChain.Base base, RestoreTarget target) {
        restoreArtifact(
                base.artifactId(),
                base.logicalSize(),
                BlockReadPlan.sequential(base.logicalSize(), Integer.MAX_VALUE).ranges(),
                target);
    }

    private void restoreArtifact(
            ArtifactId artifactId,
            long logicalSize,
            Iterable<BlockReadRange> ranges,
            RestoreTarget target) {
        try (RestoreArtifactReader reader = new RestoreArtifactReader(artifacts.open(artifactId))) {
            // The logical size is established before any block of this artifact is written.
            target.establishLogicalSize(logicalSize);
            // The payload is read as the ranges packed back to back. For example, ranges (start 0,
            // 4096) and (start 65536, 4096) take payload bytes 0–4095 to disk 0 and bytes
            // 4096–8191 to disk 65536.
            long payloadOffset = 0;
            for (BlockReadRange range : ranges) {
                copy(reader, target, payloadOffset, range.startPosition(), range.lengthInBytes());
                payloadOffset += range.lengthInBytes();
            }
            // After the last range, the artifact must end exactly at the summed range lengths.
            reader.requireEnd(payloadOffset);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new IllegalStateException("Cannot read or close restore artifact", exception);
        }
    }

    private void copy(
            RestoreArtifactReader reader,
            BlockAccessTransferAccess target,
            long payloadOffset,
            long diskOffset,
            int length) throws IOException {
        int copied = 0;
        while (copied < length) {
            // Each buffer shrinks to what remains. For example, a length of 3,000,000 asks for 1
            // MiB twice and then 902,848, and shorter reads simply loop again.
            byte[] buffer = reader.allocateBuffer(length - copied);
            int read = reader.readRequired(buffer, payloadOffset + copied);
            writeFully(target, ByteBuffer.wrap(buffer, 0, read), diskOffset + copied);
            copied += read;
            progress.add(read);
        }
    }

    private void writeFully(BlockAccessTransferAccess target, ByteBuffer buffer, long diskOffset) {
        long offset = diskOffset;
        while (buffer.hasRemaining()) {
            int before = buffer.remaining();
            int written = target.write(buffer, offset);
            // Each write must make progress and advance the buffer by exactly the count it
            // returns. A partial write repeats at the advanced disk offset.
            if (written <= 0 || written != before - buffer.remaining()) {
                throw new IllegalStateException("Incomplete or invalid restore target write");
            }
            offset += written;
        }
    }

    private void abort(RestoreTarget target, Throwable failure) {
        try {
            target.abort(failure);
        } catch (RuntimeException | Error cleanupFailure) {
            // If the target rethrows the same failure, it is not added as suppressed to itself,
            // which addSuppressed would reject.
            if (cleanupFailure != failure) {
                failure.addSuppressed(cleanupFailure);
            }
        }
    }
}
