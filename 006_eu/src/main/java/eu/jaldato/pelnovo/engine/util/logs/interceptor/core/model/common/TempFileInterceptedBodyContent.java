/*
 * Holds body content in a file on disk and deletes that file once nobody still needs it. A
 * reference count starts at one for the owner. Each replay stream adds one and gives it back on
 * close, and the owner's close gives back its one. The file is deleted when the count reaches
 * zero. For example, if the owner closes while one replay is open, the count goes from 2 to 1 and
 * the file stays. When the replay closes, the count reaches 0 and the file is deleted. Streams
 * from openStream are not counted, so closing them never deletes the file.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class TempFileInterceptedBodyContent implements InterceptedBodyContent {

    private final Path path;
    private final long size;
    /**
     * Starts at 1 for the owner's reference, which close() gives back.
     */
    private final AtomicInteger references = new AtomicInteger(1);
    /**
     * Ensures repeated owner close() calls release the owner reference at most once.
     */
    private final AtomicBoolean ownerReleased = new AtomicBoolean(false);

    TempFileInterceptedBodyContent(Path path, long size) {
        this.path = path;
        this.size = size;
    }

    @Override
    public InputStream openStream() throws IOException {
        return Files.newInputStream(path);
    }

    @Override
    public InputStream openReplayStream() throws IOException {
        // Taken before opening so the file cannot reach a count of zero between opening and
        // returning the stream.
        references.incrementAndGet();
        try {
            return new FilterInputStream(Files.newInputStream(path)) {
                private boolean closed;

                @Override
                public void close() throws IOException {
                    // A second close on the same replay stream must not decrement the count again.
                    if (closed) {
                        return;
                    }
                    closed = true;
                    try {
                        super.close();
                    } finally {
                        releaseReference();
                    }
                }
            };
        } catch (IOException e) {
            // Opening failed, so no stream will ever release the reference just taken; give it
            // back here.
            releaseReference();
            throw e;
        }
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public void close() throws IOException {
        if (ownerReleased.compareAndSet(false, true)) {
            releaseReference();
        }
    }

    private void releaseReference() throws IOException {
        if (references.decrementAndGet() == 0) {
            Files.deleteIfExists(path);
        }
    }
}
