package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Overlaps reading the next block with writing the previous one on a two-thread pool. At most one
 * write is in flight, because each loop waits for the last write before submitting the next. Only
 * the first destination receives data.
 */
class AsyncByBlockDataTransferStrategy implements DataTransferStrategy {

    private static final int END_OF_FILE = -1;
    private final ExecutorService executor;

    public AsyncByBlockDataTransferStrategy() {
        this.executor = Executors.newFixedThreadPool(2, new NamedThreadFactory("async-by-block-transfer"));
    }

    @Override
    public void transfer(SourceReadSession source, List<DestinationTransferSession> destinations, Buffer buffer) throws IOException {
        // An empty destination list throws IndexOutOfBoundsException here.
        DestinationTransferSession destination = destinations.get(0);
        int read;
        CompletableFuture<Void> previousWrite = CompletableFuture.completedFuture(null);
        try {
            while ((read = source.read(buffer)) != END_OF_FILE) {
                // Switch the buffer into "read" mode to copy its content to a temporary buffer
                buffer.flip();
                buffer.read(read);
                // Allocate a new buffer for asynchronous processing
                ByteBuffer copy = ByteBuffer.allocate(buffer.capacity());
                copy.put(buffer.getBytes()); // Copy only the read portion of the buffer
                copy.flip(); // Reset the position of the copy
                // Waiting here keeps writes in source order and limits pending data to one copied
                // buffer.
                previousWrite.join(); // Ensure the previous write operation has completed
                // Submit an asynchronous task to process the buffer
                previousWrite = CompletableFuture.runAsync(() -> writeToDestination(Buffer.of(copy), destination), executor);
                // Clear the original buffer for the next read
                buffer.clear();
            }
            previousWrite.join(); // Wait for the last write operation to complete
            adjustFileLengthIfNeeded(source.currentFile().fileSize(), destination);
        } finally {
            // The pool is shut down at the end of every transfer, also when the read throws, so
            // this instance's executor accepts no new tasks afterwards.
            executor.shutdown();
            try {
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public boolean isNative() {
        return false;
    }

    private void adjustFileLengthIfNeeded(FileSize fileSize, DestinationTransferSession destinationContext) {
        try {
            if (destinationContext.capabilities().isSparsifyPossible()) {
                destinationContext.adjustFileLength(fileSize.size());
            }
        } catch (IOException e) {
            destinationContext.markAsFailed(e);
        }
    }

    /**
     * Write failures are recorded on the session instead of thrown, so the read loop keeps going.
     */
    private void writeToDestination(Buffer buffer, DestinationTransferSession destinationContext) {
        try {
            destinationContext.write(buffer);
            buffer.rewind();
        } catch (IOException e) {
            destinationContext.markAsFailed(e);
        }
    }

    public void shutdown() {
        executor.shutdown();
    }
}
