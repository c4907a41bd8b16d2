/*
 * Creates a uniquely named FIFO under the configured root, launches the NetBackup save command
 * that reads from it, and hands the caller an ActiveSave holding a buffered producer stream to
 * write the payload into. The FIFO and the progress log share one suffix, taken from the
 * configured clock in epoch milliseconds. If any start step fails, a launched process is stopped
 * and the FIFO deleted before a NetBackupOperationException is thrown. On the ActiveSave, only the
 * first of complete or abort does any work, and both delete the FIFO; complete closes the stream
 * and checks the exit code within the process timeout, while abort stops the process first.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.netbackup;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Objects;

/** Starts a NetBackup save process that is fed through a producer-side FIFO. */
public final class NetBackupSaveOperation {

    /**
     * Grace period between the polite destroy and destroyForcibly in stop.
     */
    private static final Duration TERMINATION_TIMEOUT = Duration.ofSeconds(5);

    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupCommandFactory commandFactory;
    private final NetBackupProcessLauncher processLauncher;
    /**
     * The default instance is built with the configured process timeout.
     */
    private final NetBackupFifo fifo;

    /**
     * Arguments are evaluated left to right, so a null configuration fails in requireNonNull with
     * its message before configuration.processTimeout() is reached.
     */
    public NetBackupSaveOperation(NetBackupDestinationConfiguration configuration) {
        this(
                Objects.requireNonNull(configuration, "configuration cannot be null"),
                new NetBackupCommandFactory(configuration),
                NetBackupProcessLauncher.system(),
                NetBackupFifo.system(configuration.processTimeout()));
    }

    /**
     * Takes each collaborator explicitly so another command factory, launcher or FIFO can be
     * supplied; every argument must be non-null.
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
     * Example: for artifact db/dump.bak and a clock reading of 1700000000000 ms, the FIFO becomes
     * fifoRoot/db/dump.bak.1700000000000.fifo and the log becomes
     * progressLogDirectory/netbackup-progress-1700000000000.log. The log name does not include the
     * artifact path.
     */
    public ActiveSave start(Path destinationArtifactPath) {
        Path relativePath = validateRelative(destinationArtifactPath);
        String uniquePart = String.valueOf(configuration.clock().instant().toEpochMilli());
        Path fifoPath = uniquePath(configuration.fifoRoot(), relativePath, uniquePart, ".fifo");
        Path progressLogPath = progressLogPath(uniquePart);
        return start(fifoPath, progressLogPath);
    }

    private Path progressLogPath(String uniquePart) {
        return configuration.progressLogDirectory().resolve("netbackup-progress-" + uniquePart + ".log");
    }

    /**
     * Order matters: the log directory and the FIFO must exist before the process is launched, and
     * the producer end is opened only after the process that reads the FIFO has been started.
     */
    private ActiveSave start(Path fifoPath, Path progressLogPath) {
        // Declared outside the try so the failure path can stop a process that was launched before
        // a later step failed; it is still null if the failure came earlier.
        NetBackupProcess process = null;
        try {
            Files.createDirectories(progressLogPath.getParent());
            fifo.create(fifoPath);
            process = processLauncher.start(commandFactory.save(fifoPath, progressLogPath), progressLogPath);
            OutputStream producer = new BufferedOutputStream(fifo.openProducer(fifoPath));
            return new ActiveSave(fifoPath, progressLogPath, producer, process, fifo, configuration.processTimeout());
        } catch (InterruptedException exception) {
            // Restores the interrupt flag before converting to an unchecked failure, so callers
            // can still see the interruption.
            Thread.currentThread().interrupt();
            throw startFailure(fifoPath, process, exception);
        } catch (IOException | RuntimeException exception) {
            throw startFailure(fifoPath, process, exception);
        }
    }

    /**
     * Cleanup is best effort: stop ignores a null or finished process, and a FIFO delete error is
     * attached to the original cause as suppressed instead of replacing it.
     */
    private NetBackupOperationException startFailure(Path fifoPath, NetBackupProcess process, Throwable failure) {
        stop(process);
        try {
            fifo.delete(fifoPath);
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
        return new NetBackupOperationException("Could not start NetBackup save for: " + fifoPath, failure);
    }

    /**
     * Rejects null, absolute or blank paths, then requires the input to be normalized already. For
     * example, a/../b normalizes to b, which differs from the input and is rejected; a/./b is
     * rejected for the same reason; ../x stays unchanged but starts with .. and is rejected.
     */
    private static Path validateRelative(Path relativePath) {
        Objects.requireNonNull(relativePath, "destinationArtifactPath cannot be null");
        if (relativePath.isAbsolute() || relativePath.toString().isBlank()) {
            throw new IllegalArgumentException("destinationArtifactPath must be a non-empty relative path");
        }
        Path normalized = relativePath.normalize();
        if (normalized.startsWith("..") || !normalized.equals(relativePath)) {
            throw new IllegalArgumentException("destinationArtifactPath cannot contain traversal: " + relativePath);
        }
        return normalized;
    }

    /**
     * Keeps the relative parent directories under root and appends the unique part and suffix to
     * the file name. For root /fifo, a/b.dat, 42 and .fifo, the result is /fifo/a/b.dat.42.fifo.
     * The final startsWith check compares normalized paths element by element.
     */
    private static Path uniquePath(Path root, Path relativePath, String uniquePart, String suffix) {
        Path parent = relativePath.getParent();
        Path targetParent = parent == null ? root : root.resolve(parent);
        String fileName = relativePath.getFileName() + "." + uniquePart + suffix;
        Path normalizedRoot = root.normalize();
        Path result = targetParent.resolve(fileName).normalize();
        if (!result.startsWith(normalizedRoot)) {
            throw new IllegalArgumentException("destinationArtifactPath escapes fifoRoot: " + relativePath);
        }
        return result;
    }

    /**
     * Asks the process to end, waits up to TERMINATION_TIMEOUT, then forces it. On interrupt it
     * forces termination at once and restores the flag. A null or already exited process is left
     * alone.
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

    public static final class ActiveSave {
        private final Path fifoPath;
        private final Path progressLogPath;
        private final OutputStream producer;
        private final NetBackupProcess process;
        private final NetBackupFifo fifo;
        private final Duration timeout;
        /**
         * Set by whichever of complete or abort runs first; after that, complete throws and abort
         * returns without doing anything.
         */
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

        public OutputStream producer() {
            return producer;
        }

        public Path fifoPath() {
            return fifoPath;
        }

        public Path progressLogPath() {
            return progressLogPath;
        }

        /**
         * Closing the producer flushes the buffer and ends the stream for the reader, and only
         * then does waiting for exit mean anything. A timeout or a nonzero exit throws a
         * NetBackupOperationException that the RuntimeException branch captures, so the process is
         * stopped and the FIFO deleted before it is rethrown.
         */
        public void complete() {
            ensureOpen();
            Throwable failure = null;
            try {
                producer.close();
                // waitFor returns false when the process is still running after the configured
                // process timeout.
                if (!process.waitFor(timeout)) {
                    throw new NetBackupOperationException("NetBackup save timed out for: " + fifoPath);
                }
                int exitCode = process.exitCode();
                if (exitCode != 0) {
                    throw new NetBackupOperationException(
                            "NetBackup save failed with exit code %d for: %s"
                                    .formatted(exitCode, fifoPath));
                }
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                failure = new NetBackupOperationException("NetBackup save interrupted for: " + fifoPath, exception);
            } catch (IOException | RuntimeException exception) {
                failure = exception;
            } finally {
                // Marked closed even on failure, so a later abort does not repeat the cleanup.
                closed = true;
                if (failure != null) {
                    // Only a failed completion needs stop; after a zero exit the process has
                    // already ended.
                    stop(process);
                }
                // The FIFO is deleted on every path. A delete error becomes the failure when there
                // was none, and is otherwise suppressed onto the existing failure.
                failure = cleanup(failure);
            }
            rethrow(failure);
        }

        /**
         * Never throws for cleanup problems; it attaches them to transferFailure as suppressed
         * exceptions. It does nothing after complete or after an earlier abort.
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
         * Returns the failure to carry forward: unchanged when the delete works, the delete error
         * when there was no earlier failure, or the earlier failure with the delete error
         * suppressed on it.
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
         * Unchecked failures propagate as they are, while a checked one, such as an IOException
         * from closing or deleting, is wrapped.
         */
        private void rethrow(Throwable failure) {
            if (failure == null) {
                return;
            }
            if (failure instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new NetBackupOperationException("Could not complete NetBackup save for: " + fifoPath, failure);
        }
    }
}
