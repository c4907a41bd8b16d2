/*
 * Implements RestoreTransferApi as a session over one executor and one progress object. Restores
 * run one at a time: each restore first checks that the session is open and that any stream it
 * returned earlier has been closed. Closing marks the session closed and closes any active stream.
 * It clears the progress callbacks even when closing the stream fails.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import eu.jaldato.pelnovo.datatransfer.api.RestoreRequest;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferApi;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferResult;
import eu.jaldato.pelnovo.datatransfer.api.RestoredArtifact;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

final class RestoreTransferSession implements RestoreTransferApi {

    private final RestoreTransferExecutor executor;
    /**
     * Shared with the executor, so progress() reflects whichever restore ran last.
     */
    private final RestoreProgress progress = new RestoreProgress();

    private boolean closed;
    private RestoreInputStream activeStream;

    RestoreTransferSession(DestinationRestoreArtifacts artifacts) {
        this.executor = new RestoreTransferExecutor(artifacts, progress);
    }

    @Override
    public InputStream restore(RestoreRequest.Stream request) throws IOException {
        // The state check comes first, so a closed session reports its state even when the request
        // is null.
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        // Stored only after the executor succeeded; a failed open leaves the previous stream in
        // place.
        activeStream = executor.restore(request);
        return activeStream;
    }

    @Override
    public RestoreTransferResult restore(RestoreRequest.Disk request) {
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        return executor.restore(request);
    }

    @Override
    public RestoredArtifact restore(RestoreRequest.File request) throws IOException {
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        return executor.restore(request);
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Restore session is closed");
        }
        if (activeStream != null && !activeStream.isClosed()) {
            throw new IllegalStateException("Restore stream is still open");
        }
    }

    @Override
    public TransferProgress progress() {
        return progress;
    }

    @Override
    public void close() {
        // Set first, so no new restore can start even if closing the stream throws. A second close
        // is harmless, since the stream's close returns early once closed.
        closed = true;
        try {
            if (activeStream != null) activeStream.close();
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot close restore stream", failure);
        } finally {
            progress.close();
        }
    }
}
