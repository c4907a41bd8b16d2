/*
 * Starts a bpbackup run either on a named pipe that the caller streams data into or on a file
 * already written to disk, and returns a handle that later completes or aborts that run. Each
 * start derives a unique progress log path from the configured clock and a counter, creates the
 * log directory, and launches the process through the launcher with a command from the factory and
 * the configured timeout. If starting fails, the process is aborted if it was launched, or else
 * the log is deleted, and the pipe is removed too before NetBackupOperationException is thrown.
 * Each handle accepts one complete or abort; a later complete throws and a later abort does
 * nothing.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactTransfer;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class NetBackupSaveOperation {
    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupCommandFactory commandFactory;
    private final NetBackupProcessLauncher processLauncher;
    private final NetBackupFifo fifo;
    /**
     * Counter appended to the clock reading so two starts within the same millisecond still get
     * distinct progress log names.
     */
    private final AtomicLong sequence = new AtomicLong();

    public NetBackupSaveOperation(NetBackupDestinationConfiguration configuration,
                                  NetBackupCommandFactory commandFactory,
                                  NetBackupProcessLauncher processLauncher,
                                  NetBackupFifo fifo) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.commandFactory = Objects.requireNonNull(commandFactory, "commandFactory cannot be null");
        this.processLauncher = Objects.requireNonNull(processLauncher, "processLauncher cannot be null");
        this.fifo = Objects.requireNonNull(fifo, "fifo cannot be null");
    }

    /**
     * The path must be relative and already normalized, and it is placed under the configured
     * fifoRoot, e.g. "daily/db.dump" under root "/fifo" gives "/fifo/daily/db.dump"; invalid input
     * throws IllegalArgumentException before any directory, pipe or process is created.
     */
    public ActiveSave start(Path destinationArtifactPath) {
        Path relativePath = validateRelative(destinationArtifactPath);
        Path fifoPath = exactPath(configuration.fifoRoot(), relativePath);

        return startFifo(fifoPath);
    }

    public ActiveFileSave startFile(Path filePath) {
        return startMaterializedFile(filePath);
    }

    /**
     * Same start as startFile, returned through the artifact transfer interface rather than the
     * concrete handle type.
     */
    public NetBackupArtifactTransfer.ActiveTransfer startMaterialized(Path materializedArtifact) {
        return startMaterializedFile(materializedArtifact);
    }

    public NetBackupFifo fifo() {
        return fifo;
    }

    /**
     * Unlike the pipe start, the input may be absolute and gets no traversal or root check, only
     * non-null, non-blank and normalization.
     */
    private ActiveFileSave startMaterializedFile(Path filePath) {
        Path input = validateMaterializedPath(filePath);
        Path progressLogPath = progressLogPath(uniquePart(), "save");
        NetBackupProcessExecution process = null;

        try {
            // The log directory must exist before launch because the launched command is given
            // this log path.
            Files.createDirectories(progressLogPath.getParent());
            process = NetBackupProcessExecution.start(processLauncher,
                    commandFactory.saveFile(input, progressLogPath),
                    progressLogPath,
                    configuration.processTimeout());

            return new ActiveFileSave(input, progressLogPath, process);
        } catch (IOException | RuntimeException exception) {
            // Once the process exists, cleanup is left to its abort; before that only the log file
            // may be left behind.
            if (process != null) {
                process.abort(exception);
            } else {
                deleteProgressLog(progressLogPath, exception);
            }

            throw new NetBackupOperationException("Could not start NetBackup bpbackup for: " + input, exception);
        }
    }

    /**
     * Steps run in order: log directory, pipe, process, then the producer stream, so each failure
     * point has already created only what startFailure removes.
     */
    private ActiveSave startFifo(Path fifoPath) {
        Path progressLogPath = progressLogPath(uniquePart(), "save");
        NetBackupProcessExecution process = null;

        try {
            Files.createDirectories(progressLogPath.getParent());
            fifo.create(fifoPath);
            process = NetBackupProcessExecution.start(processLauncher,
                    commandFactory.save(fifoPath, progressLogPath),
                    progressLogPath,
                    configuration.processTimeout());
            // The buffer batches small writes; its contents reach the pipe only on flush or close,
            // which complete and abort perform.
            OutputStream producer = new BufferedOutputStream(fifo.openProducer(fifoPath));

            return new ActiveSave(fifoPath, progressLogPath, producer, process, fifo);
        } catch (InterruptedException exception) {
            // Restores the interrupt flag cleared by catching the exception, so callers further up
            // still see the interruption.
            Thread.currentThread().interrupt();
            return startFailure(fifoPath, progressLogPath, process, exception);
        } catch (IOException | RuntimeException exception) {
            return startFailure(fifoPath, progressLogPath, process, exception);
        }
    }

    /**
     * Always throws; the ActiveSave return type only lets the catch blocks write "return
     * startFailure(...)". Errors from cleanup are attached as suppressed exceptions to the
     * original failure rather than replacing it.
     */
    private ActiveSave startFailure(Path fifoPath,
                                    Path progressLogPath,
                                    NetBackupProcessExecution process,
                                    Throwable failure) {
        if (process != null) {
            process.abort(failure);
        } else {
            deleteProgressLog(progressLogPath, failure);
        }

        try {
            fifo.delete(fifoPath);
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }

        throw new NetBackupOperationException("Could not start NetBackup bpbackup for: " + fifoPath, failure);
    }

    /**
     * Example: a clock reading of 1000 ms on the third call gives "1000-3", so the log becomes
     * "netbackup-save-1000-3.log".
     */
    private String uniquePart() {
        return configuration.clock().instant().toEpochMilli() + "-" + sequence.incrementAndGet();
    }

    private Path progressLogPath(String uniquePart, String command) {
        return configuration.progressLogDirectory().resolve("netbackup-" + command + "-" + uniquePart + ".log");
    }

    /**
     * Normalization removes redundant elements, e.g. "/data/./a.bin" becomes "/data/a.bin"; a
     * blank string is rejected before that.
     */
    private static Path validateMaterializedPath(Path path) {
        Objects.requireNonNull(path, "materializedArtifact cannot be null");
        if (path.toString().isBlank()) {
            throw new IllegalArgumentException("materializedArtifact cannot be empty");
        }
        return path.normalize();
    }

    /**
     * Any path that normalization would change is rejected, so "a/./b" and "a/../b" fail even
     * though they stay inside the root, and the returned value always equals the input.
     */
    private static Path validateRelative(Path path) {
        Objects.requireNonNull(path, "destinationArtifactPath cannot be null");
        if (path.isAbsolute() || path.toString().isBlank()) {
            throw new IllegalArgumentException("destinationArtifactPath must be a non-empty relative path");
        }
        Path normalized = path.normalize();
        // Path.startsWith compares name elements, so only a leading ".." element matches, not a
        // name such as "..data".
        if (normalized.startsWith("..") || !normalized.equals(path)) {
            throw new IllegalArgumentException("destinationArtifactPath cannot contain traversal: " + path);
        }
        return normalized;
    }

    /**
     * Second guard after validation: the resolved path must still start with the normalized root
     * by whole name elements, so "/fifo2/x" does not count as under "/fifo".
     */
    private static Path exactPath(Path root, Path relativePath) {
        Path normalizedRoot = root.normalize();
        Path result = normalizedRoot.resolve(relativePath).normalize();
        if (!result.startsWith(normalizedRoot)) {
            throw new IllegalArgumentException("destinationArtifactPath escapes fifoRoot: " + relativePath);
        }
        return result;
    }

    /**
     * Deletion errors never replace the failure being reported; they are added to it as suppressed
     * exceptions.
     */
    private static void deleteProgressLog(Path path, Throwable failure) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
    }

    /**
     * Handle for a streaming run: the caller writes to producer() and then calls complete(), or
     * calls abort() if producing the data fails.
     */
    public static final class ActiveSave {
        private final Path fifoPath;
        private final Path progressLogPath;
        private final OutputStream producer;
        private final NetBackupProcessExecution process;
        private final NetBackupFifo fifo;
        private boolean closed;

        private ActiveSave(Path fifoPath,
                           Path progressLogPath,
                           OutputStream producer,
                           NetBackupProcessExecution process,
                           NetBackupFifo fifo) {
            this.fifoPath = fifoPath;
            this.progressLogPath = progressLogPath;
            this.producer = producer;
            this.process = process;
            this.fifo = fifo;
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
         * Closing the producer first flushes the buffer and ends the stream, which lets the
         * reading bpbackup finish before await. A nonzero exit code becomes the failure; the
         * finally block marks the handle closed, aborts the process on any failure and deletes the
         * pipe in every case.
         */
        public void complete() {
            ensureOpen();
            Throwable failure = null;

            try {
                producer.close();
                NetBackupProcessExecution.Result result = process.await("bpbackup", fifoPath);
                failure = failureForExitCode(result.exitCode(), fifoPath);
            } catch (IOException | RuntimeException exception) {
                failure = exception;
            } finally {
                closed = true;
                if (failure != null) {
                    process.abort(failure);
                }
                deleteFifo(failure);
            }

            // Runtime failures, including the exit code failure, propagate unchanged; an
            // IOException from closing the producer is wrapped in NetBackupOperationException.
            rethrow(failure, fifoPath);
        }

        /**
         * Does nothing after complete or an earlier abort. Errors from closing the producer or
         * deleting the pipe are attached to transferFailure and not thrown.
         */
        public void abort(Throwable transferFailure) {
            Objects.requireNonNull(transferFailure, "transferFailure cannot be null");
            if (closed) {
                return;
            }
            closed = true;
            // Stopped before the producer closes, so bpbackup never sees a clean end of the
            // truncated stream, and a stalled reader cannot block the final flush.
            process.abort(transferFailure);
            try {
                producer.close();
            } catch (IOException cleanupFailure) {
                transferFailure.addSuppressed(cleanupFailure);
            }
            deleteFifo(transferFailure);
        }

        /**
         * A cleanup error is thrown only when nothing failed before it; otherwise it is suppressed
         * into the existing failure so the first cause stays visible.
         */
        private void deleteFifo(Throwable failure) {
            if (fifo == null) {
                return;
            }
            try {
                fifo.delete(fifoPath);
            } catch (IOException cleanupFailure) {
                if (failure == null) {
                    throw new NetBackupOperationException("Could not clean NetBackup FIFO: " + fifoPath, cleanupFailure);
                }
                failure.addSuppressed(cleanupFailure);
            }
        }

        private void ensureOpen() {
            if (closed) {
                throw new IllegalStateException("NetBackup save is already closed");
            }
        }
    }

    /**
     * Handle for a run on a file already on disk: there is no stream to close or pipe to remove,
     * so complete only waits and abort only stops the process.
     */
    public static final class ActiveFileSave implements NetBackupArtifactTransfer.ActiveTransfer {
        private final Path filePath;
        private final Path progressLogPath;
        private final NetBackupProcessExecution process;
        private boolean closed;

        private ActiveFileSave(Path filePath,
                               Path progressLogPath,
                               NetBackupProcessExecution process) {
            this.filePath = filePath;
            this.progressLogPath = progressLogPath;
            this.process = process;
        }

        public Path filePath() {
            return filePath;
        }

        public Path progressLogPath() {
            return progressLogPath;
        }

        @Override
        public void complete() {
            ensureOpen();
            Throwable failure = null;

            try {
                NetBackupProcessExecution.Result result = process.await("bpbackup", filePath);
                failure = failureForExitCode(result.exitCode(), filePath);
            } catch (RuntimeException exception) {
                failure = exception;
            } finally {
                closed = true;
                if (failure != null) {
                    process.abort(failure);
                }
            }

            rethrow(failure, filePath);
        }

        @Override
        public void abort(Throwable transferFailure) {
            Objects.requireNonNull(transferFailure, "transferFailure cannot be null");
            if (closed) {
                return;
            }

            closed = true;
            process.abort(transferFailure);
        }

        private void ensureOpen() {
            if (closed) {
                throw new IllegalStateException("NetBackup save is already closed");
            }
        }
    }

    /**
     * Zero means success and yields null, which callers treat as "no failure"; e.g. exit code 2
     * yields "bpbackup failed with exit code 2 for: <path>".
     */
    private static NetBackupOperationException failureForExitCode(int exitCode, Path path) {
        if (exitCode == 0) {
            return null;
        }
        return new NetBackupOperationException("bpbackup failed with exit code %d for: %s".formatted(exitCode, path));
    }

    /**
     * A null failure means success and returns normally; checked throwables are wrapped so callers
     * only ever see unchecked exceptions.
     */
    private static void rethrow(Throwable failure, Path path) {
        if (failure == null) {
            return;
        }
        if (failure instanceof RuntimeException runtimeException) {
            throw runtimeException;
        }
        throw new NetBackupOperationException("Could not complete NetBackup bpbackup for: " + path, failure);
    }
}
