/*
 * Starts NetBackup save processes and hands back single-use handles that finish or cancel them.
 * The process either reads bytes through a named pipe or is given a file path directly. start
 * checks a relative artifact path, creates a FIFO under the configured fifo root, launches the
 * process with a uniquely named progress log, and opens a buffered producer stream on the pipe.
 * startFile launches the process on a file path with no pipe. If starting fails, the launched
 * process is stopped and, on the pipe path, the FIFO is deleted before a
 * NetBackupOperationException is thrown.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupProcess;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupProcessLauncher;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCommandFactory;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class NetBackupSaveOperation {

    /**
     * Grace period that stop gives a process after a normal destroy before it uses
     * destroyForcibly.
     */
    private static final Duration TERMINATION_TIMEOUT = Duration.ofSeconds(5);

    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupCommandFactory commandFactory;
    private final NetBackupProcessLauncher processLauncher;
    private final NetBackupFifo fifo;
    /**
     * Appended to the millisecond timestamp so that saves started in the same millisecond still
     * get distinct progress log names. It is an AtomicLong so concurrent callers never draw the
     * same number.
     */
    private final AtomicLong sequence = new AtomicLong();

    /**
     * The null check is the first argument, so it runs before NetBackupCommandFactory receives the
     * configuration, and a null fails with the stated message.
     */
    public NetBackupSaveOperation(NetBackupDestinationConfiguration configuration) {
        this(
                Objects.requireNonNull(configuration, "configuration cannot be null"),
                new NetBackupCommandFactory(configuration),
                NetBackupProcessLauncher.system(),
                NetBackupFifo.system(configuration.processTimeout())
        );
    }

    /**
     * Takes every collaborator explicitly, so each one can be replaced, for example in tests.
     */
    public NetBackupSaveOperation(
            NetBackupDestinationConfiguration configuration,
            NetBackupCommandFactory commandFactory,
            NetBackupProcessLauncher processLauncher,
            NetBackupFifo fifo) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.commandFactory = Objects.requireNonNull(commandFactory, "commandFactory cannot be null");
        this.processLauncher = Objects.requireNonNull(processLauncher, "processLauncher cannot be null");
        this.fifo = Objects.requireNonNull(fifo, "fifo cannot be null");
    }

    /**
     * Example: with fifoRoot "/var/fifo", the path "vm/disk-1.raw" becomes the FIFO
     * "/var/fifo/vm/disk-1.raw", and the log name becomes "netbackup-progress-<millis>-<n>.log".
     */
    public ActiveSave start(Path destinationArtifactPath) {
        Path relativePath = validateRelative(destinationArtifactPath);
        Path fifoPath = exactPath(configuration.fifoRoot(), relativePath);
        Path progressLogPath = progressLogPath(uniquePart());
        return start(fifoPath, progressLogPath);
    }

    public ActiveFileSave startFile(Path filePath) {
        // Only normalizes the path; unlike start, it does not reject absolute paths or traversal.
        Path input = Objects.requireNonNull(filePath, "filePath cannot be null").normalize();
        String uniquePart = uniquePart();
        Path progressLogPath = progressLogPath(uniquePart);
        NetBackupProcess process = null;
        try {
            // Creates the log directory before launch so the process has somewhere to write
            // progress.
            Files.createDirectories(progressLogPath.getParent());
            process = processLauncher.start(
                    commandFactory.saveFile(input, progressLogPath),
                    progressLogPath
            );
            return new ActiveFileSave(input, progressLogPath, process, configuration.processTimeout());
        } catch (IOException | RuntimeException exception) {
            // process is still null if the launch itself threw, and in that case stop does
            // nothing.
            stop(process);
            throw new NetBackupOperationException(
                    "Could not start NetBackup save for: " + input,
                    exception
            );
        }
    }

    private String uniquePart() {
        // Example: a clock reading of 1000 ms on the third call gives "1000-3".
        return configuration.clock().instant().toEpochMilli() + "-" + sequence.incrementAndGet();
    }

    private Path progressLogPath(String uniquePart) {
        return configuration.progressLogDirectory()
                .resolve("netbackup-progress-" + uniquePart + ".log");
    }

    private ActiveSave start(Path fifoPath, Path progressLogPath) {
        NetBackupProcess process = null;
        try {
            Files.createDirectories(progressLogPath.getParent());
            // The order matters. The FIFO must exist before the process is told to read it, and
            // the producer end is opened only after the process, the reader, has been launched.
            fifo.create(fifoPath);
            process = processLauncher.start(commandFactory.save(fifoPath, progressLogPath), progressLogPath);
            OutputStream producer = new BufferedOutputStream(fifo.openProducer(fifoPath));
            return new ActiveSave(
                    fifoPath, progressLogPath, producer, process, fifo,
                    configuration.processTimeout()
            );
        } catch (InterruptedException exception) {
            // Restores the interrupt flag that was cleared when InterruptedException was thrown,
            // so callers further up can still see it.
            Thread.currentThread().interrupt();
            throw startFailure(fifoPath, process, exception);
        } catch (IOException | RuntimeException exception) {
            throw startFailure(fifoPath, process, exception);
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers can write "throw
     * startFailure(...)". A failed FIFO delete is attached as suppressed, which keeps the start
     * failure as the primary cause.
     */
    private NetBackupOperationException startFailure(
            Path fifoPath, NetBackupProcess process, Throwable failure
    ) {
        stop(process);
        try {
            // Also runs when the failure happened before or inside fifo.create.
            fifo.delete(fifoPath);
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
        return new NetBackupOperationException(
                "Could not start NetBackup save for: " + fifoPath,
                failure
        );
    }

    /**
     * Examples: "/x" and "  " are rejected by the first check. "../x" fails the traversal check.
     * "a/../b" and "./a" normalize to "b" and "a", which differ from the input, so they are
     * rejected too.
     */
    private static Path validateRelative(Path path) {
        Objects.requireNonNull(path, "destinationArtifactPath cannot be null");
        if (path.isAbsolute() || path.toString().isBlank()) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must be a non-empty relative path");
        }
        Path normalized = path.normalize();
        if (normalized.startsWith("..") || !normalized.equals(path)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath cannot contain traversal: " + path);
        }
        return normalized;
    }

    /**
     * Second guard: the resolved and normalized result must still lie under the normalized root,
     * or the path is rejected.
     */
    private static Path exactPath(Path root, Path relativePath) {
        Path normalizedRoot = root.normalize();
        Path result = normalizedRoot.resolve(relativePath).normalize();
        if (!result.startsWith(normalizedRoot)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath escapes fifoRoot: " + relativePath);
        }
        return result;
    }

    /**
     * Does nothing for a null or already exited process. Otherwise it asks the process to end,
     * waits up to TERMINATION_TIMEOUT, then forces it. If interrupted, it forces at once and
     * restores the interrupt flag.
     */
    private static void stop(NetBackupProcess process) {
        if (process == null || !process.isAlive()) {
            return;
        }
        process.destroy();
        try {
            if (!process.waitFor(TERMINATION_TIMEOUT)) {
                process.destroyForcibly();
            }
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            process.destroyForcibly();
        }
    }

    /**
     * Handle for a save that reads a file directly. After complete or abort, complete throws
     * IllegalStateException and abort does nothing.
     */
    public static final class ActiveFileSave {

        private final Path filePath;
        private final Path progressLogPath;
        private final NetBackupProcess process;
        private final Duration timeout;
        private boolean closed;

        private ActiveFileSave(
                Path filePath,
                Path progressLogPath,
                NetBackupProcess process,
                Duration timeout
        ) {
            this.filePath = filePath;
            this.progressLogPath = progressLogPath;
            this.process = process;
            this.timeout = timeout;
        }

        public Path filePath() { return filePath; }
        public Path progressLogPath() { return progressLogPath; }

        /**
         * Waits up to the configured timeout for the process to exit; a non-zero exit code becomes
         * the failure. The timeout exception thrown inside the try is caught as a
         * RuntimeException, so a timed-out process is also stopped.
         */
        public void complete() {
            ensureOpen();
            RuntimeException failure = null;
            try {
                if (!process.waitFor(timeout)) {
                    throw new NetBackupOperationException(
                            "NetBackup save timed out for: " + filePath
                    );
                }
                int exitCode = process.exitCode();
                if (exitCode != 0) {
                    failure = new NetBackupOperationException(
                            "NetBackup save failed with exit code %d for: %s"
                                    .formatted(exitCode, filePath)
                    );
                }
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                failure = new NetBackupOperationException(
                        "NetBackup save interrupted for: " + filePath,
                        exception
                );
            } catch (RuntimeException exception) {
                failure = exception;
            } finally {
                // Set in finally so the handle cannot be completed a second time, even after a
                // failure.
                closed = true;
                if (failure != null) {
                    stop(process);
                }
            }
            if (failure != null) {
                throw failure;
            }
        }

        /**
         * Marks the handle closed and stops the process. A second call, or a call after complete,
         * returns at once.
         */
        public void abort(Throwable transferFailure) {
            Objects.requireNonNull(transferFailure, "transferFailure cannot be null");
            if (closed) {
                return;
            }
            closed = true;
            stop(process);
        }

        private void ensureOpen() {
            if (closed) {
                throw new IllegalStateException("NetBackup save is already closed");
            }
        }
    }

    /**
     * Handle for a pipe save. The caller writes the payload to producer(), then calls complete on
     * success or abort on failure.
     */
    public static final class ActiveSave {

        private final Path fifoPath;
        private final Path progressLogPath;
        private final OutputStream producer;
        private final NetBackupProcess process;
        private final NetBackupFifo fifo;
        private final Duration timeout;
        private boolean closed;

        private ActiveSave(
                Path fifoPath,
                Path progressLogPath,
                OutputStream producer,
                NetBackupProcess process,
                NetBackupFifo fifo,
                Duration timeout) {
            this.fifoPath = fifoPath;
            this.progressLogPath = progressLogPath;
            this.producer = producer;
            this.process = process;
            this.fifo = fifo;
            this.timeout = timeout;
        }

        public OutputStream producer() { return producer; }
        public Path fifoPath() { return fifoPath; }
        public Path progressLogPath() { return progressLogPath; }

        /**
         * Closing the producer flushes the buffer and ends the stream for the reader, so the
         * process can finish; only after that does it wait. Timeout and exit-code exceptions
         * thrown in the try are caught as RuntimeException, so the process is stopped and the FIFO
         * deleted.
         */
        public void complete() {
            ensureOpen();
            Throwable failure = null;
            try {
                producer.close();
                if (!process.waitFor(timeout)) {
                    throw new NetBackupOperationException(
                            "NetBackup save timed out for: " + fifoPath);
                }
                int exitCode = process.exitCode();
                if (exitCode != 0) {
                    throw new NetBackupOperationException(
                            "NetBackup save failed with exit code %d for: %s"
                                    .formatted(exitCode, fifoPath));
                }
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                failure = new NetBackupOperationException(
                        "NetBackup save interrupted for: " + fifoPath, exception);
            } catch (IOException | RuntimeException exception) {
                failure = exception;
            } finally {
                closed = true;
                if (failure != null) {
                    stop(process);
                }
                // The FIFO is deleted on both success and failure. On success, a failed delete
                // becomes the failure that is thrown.
                failure = cleanup(failure);
            }
            // Runs after finally, so the handle is already closed and the FIFO cleaned up when a
            // failure propagates.
            rethrow(failure);
        }

        /**
         * Cleanup errors are attached to transferFailure as suppressed instead of thrown, so the
         * caller's original error stays the one reported.
         */
        public void abort(Throwable transferFailure) {
            Objects.requireNonNull(transferFailure, "transferFailure cannot be null");
            if (closed) {
                return;
            }
            Throwable cleanupFailure = null;
            try {
                // Stopped before the producer closes, so the process never sees a clean end of
                // the truncated stream, and a stalled reader cannot block the final flush.
                stop(process);
                producer.close();
            } catch (IOException exception) {
                cleanupFailure = exception;
            } finally {
                closed = true;
                cleanupFailure = cleanup(cleanupFailure);
            }
            if (cleanupFailure != null) {
                transferFailure.addSuppressed(cleanupFailure);
            }
        }

        /**
         * Returns the delete error when there was no earlier failure; otherwise it attaches the
         * delete error to that failure and returns the failure.
         */
        private Throwable cleanup(Throwable failure) {
            try {
                fifo.delete(fifoPath);
            } catch (IOException cleanupFailure) {
                if (failure == null) {
                    return cleanupFailure;
                }
                failure.addSuppressed(cleanupFailure);
            }
            return failure;
        }

        private void ensureOpen() {
            if (closed) {
                throw new IllegalStateException("NetBackup save is already closed");
            }
        }

        /**
         * Runtime exceptions are rethrown unchanged. Checked ones, such as an IOException from
         * closing the producer, are wrapped in NetBackupOperationException.
         */
        private void rethrow(Throwable failure) {
            if (failure == null) {
                return;
            }
            if (failure instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new NetBackupOperationException(
                    "Could not complete NetBackup save for: " + fifoPath, failure);
        }
    }
}
