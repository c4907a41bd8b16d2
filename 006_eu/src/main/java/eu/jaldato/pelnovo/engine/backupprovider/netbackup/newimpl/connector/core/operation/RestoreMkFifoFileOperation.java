/*
 * Streams data from an external writer into a file through a named pipe. start() creates the pipe
 * with mkfifo and launches a reader thread. The thread first opens the destination file, then
 * blocks until a writer opens the pipe, and copies bytes until end of stream. Callers must call
 * start(), then let a writer write to getFifoPath(), then call waitFor(), and finally call
 * cleanup(). The caller learns of reader failures through a shared AtomicReference and learns the
 * reader has started through a one-count latch.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestoreMkFifoFileOperation {

    private static final Logger log = LogManager.getLogger(RestoreMkFifoFileOperation.class);
    /**
     * Six hours, that is 21,600,000 ms, is the longest waitFor() blocks on the reader.
     */
    private static final long DEFAULT_TIMEOUT = TimeUnit.HOURS.toMillis(6);

    private final Path fifoPath;
    private final Path destinationPath;
    /**
     * Written by the reader thread and read by the caller. The AtomicReference makes the write
     * visible across threads.
     */
    private final AtomicReference<Throwable> readerFailure = new AtomicReference<>();
    /**
     * Released once the destination file is open, or on any failure, so start() does not sit out
     * its full 10-second wait when the reader fails early.
     */
    private final CountDownLatch readerStarted = new CountDownLatch(1);
    private Thread readerThread;

    public RestoreMkFifoFileOperation(Path fifoPath, Path destinationPath) {
        this.fifoPath = fifoPath;
        this.destinationPath = destinationPath;
    }

    public RestoreMkFifoFileOperation start() throws IOException {
        createFifo();
        startReader();
        awaitReaderStart();

        // Only failures recorded before the latch opened are reported here. A later failure, such
        // as one in the copy, is reported by waitFor().
        if (readerFailure.get() != null) {
            throw new IOException(
                    "FIFO reader initialization failed for: " + destinationPath,
                    readerFailure.get()
            );
        }

        return this;
    }

    public void waitFor() throws IOException {
        try {
            if (readerThread != null) {
                // After join returns, the reader's writes to readerFailure are visible to this
                // thread.
                readerThread.join(DEFAULT_TIMEOUT);

                // The interrupt may not free a reader still blocked opening the pipe, so a timeout
                // is reported whether or not the thread stops.
                if (readerThread.isAlive()) {
                    readerThread.interrupt();
                    throw new IOException("FIFO reader timeout");
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for FIFO reader", e);
        }

        if (readerFailure.get() != null) {
            throw new IOException(
                    "FIFO reader failed for: " + destinationPath,
                    readerFailure.get()
            );
        }
    }

    public void cleanup() throws IOException {
        // Opening a FIFO blocks until a writer comes and ignores interrupts. When no writer ever
        // came, opening it for reading and writing here (which does not block) releases the
        // reader, which then sees end of stream.
        if (readerThread != null && readerThread.isAlive()) {
            FileChannel.open(fifoPath, StandardOpenOption.READ, StandardOpenOption.WRITE).close();
        }
        Files.deleteIfExists(fifoPath);
    }

    private void createFifo() throws IOException {
        // mkfifo fails when the path already exists, so any leftover pipe or file is removed
        // first.
        Files.deleteIfExists(fifoPath);
        try {
            Process process = new ProcessBuilder("mkfifo", fifoPath.toString()).start();

            // If mkfifo does not finish within 30 seconds, the process is killed and the call
            // fails instead of hanging.
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("mkfifo timeout for path: " + fifoPath);
            }

            if (process.exitValue() != 0) {
                throw new IOException("mkfifo failed for path: " + fifoPath + ", exit: " + process.exitValue());
            }

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while creating fifo for path: " + fifoPath, e);
        }
    }

    private void startReader() {
        readerThread = new Thread(() -> {
            // The destination is opened, created or truncated before the pipe, so a target that
            // cannot be written is reported by start() and is not hidden behind the blocking pipe
            // open.
            try (OutputStream out = new BufferedOutputStream(
                    Files.newOutputStream(
                            destinationPath,
                            StandardOpenOption.CREATE,
                            StandardOpenOption.TRUNCATE_EXISTING,
                            StandardOpenOption.WRITE))) {

                log.debug("FIFO reader target file opened: {}", destinationPath);
                // The latch is released before the pipe is opened, because that open blocks until
                // a writer arrives, which happens only after start() returns.
                readerStarted.countDown();

                log.debug("FIFO reader waiting for writer on pipe: {}", fifoPath);
                try (InputStream in = Files.newInputStream(fifoPath)) {
                    log.debug("FIFO reader connected to pipe: {}", fifoPath);

                    byte[] buffer = new byte[1024 * 1024];
                    int read;
                    // The loop reads in 1 MiB chunks until read returns -1, which happens once
                    // every writer has closed the pipe.
                    while ((read = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                    }
                }

                log.debug("FIFO reader completed copy for: {}", destinationPath);

            } catch (Throwable t) {
                log.error("FIFO reader failed (fifo='{}', target='{}')", fifoPath, destinationPath, t);
                readerFailure.set(t);
                // Releases start() even when the failure came before the target file was open. A
                // second countDown after the earlier one has no effect.
                readerStarted.countDown();
            }
        }, "nb-raw-restore-reader");

        readerThread.setUncaughtExceptionHandler((thread, throwable) -> {
            log.error("Uncaught exception in thread {}", thread.getName(), throwable);
            readerFailure.set(throwable);
            readerStarted.countDown();
        });

        readerThread.start();
    }

    private void awaitReaderStart() throws IOException {
        try {
            // The reader has 10 seconds to open the destination file or fail.
            if (!readerStarted.await(10, TimeUnit.SECONDS)) {
                throw new IOException("FIFO reader did not start in time");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for FIFO reader to start", e);
        }
    }

    public Path getFifoPath() { return fifoPath; }
    public Path getDestinationPath() { return destinationPath; }
    public AtomicReference<Throwable> getReaderFailure() { return readerFailure; }
    public CountDownLatch getReaderStarted() { return readerStarted; }
    public Thread getReaderThread() { return readerThread; }
}
