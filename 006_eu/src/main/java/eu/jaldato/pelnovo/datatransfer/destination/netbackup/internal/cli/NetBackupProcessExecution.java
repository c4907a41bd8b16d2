/*
 * Wraps one started NetBackup process with a timeout and a log file path and drives it to a single
 * outcome. await waits for the process and on success reads the exit code and output, then deletes
 * the log; on interruption, timeout or a read failure it terminates the process, deletes the log
 * and throws. The closed flag makes an instance single-use: a second await is rejected, and abort
 * after completion does nothing.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Objects;

/**
 * Owns one NetBackup process invocation and its output log file.
 */
final class NetBackupProcessExecution {
    /**
     * Grace period after a normal destroy before destroyForcibly is used.
     */
    private static final Duration TERMINATION_TIMEOUT = Duration.ofSeconds(5);

    private final NetBackupProcess process;
    private final Duration timeout;
    private final Path outputLog;
    /**
     * Set when await succeeds or fails and on abort; it blocks further awaits and repeated aborts.
     */
    private boolean closed;

    private NetBackupProcessExecution(NetBackupProcess process, Duration timeout, Path outputLog) {
        this.process = Objects.requireNonNull(process, "process cannot be null");
        // requirePositive rejects null, zero and negative durations, so Duration.ZERO ends in an
        // IllegalArgumentException.
        this.timeout = requirePositive(timeout, "timeout");
        this.outputLog = Objects.requireNonNull(outputLog, "outputLog cannot be null");
    }

    static NetBackupProcessExecution start(
            NetBackupProcessLauncher launcher,
            List<String> command,
            Path outputLog,
            Duration timeout) throws IOException {
        Objects.requireNonNull(launcher, "launcher cannot be null");
        Objects.requireNonNull(command, "command cannot be null");
        Objects.requireNonNull(outputLog, "outputLog cannot be null");
        return new NetBackupProcessExecution(launcher.start(command, outputLog), timeout, outputLog);
    }

    /**
     * The target appears only in error messages; a completed process returns its exit code without
     * judging it, so a non-zero code is left to the caller.
     */
    Result await(String commandName, Path target) {
        ensureOpen();
        boolean completed;
        try {
            completed = process.waitFor(timeout);
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            return fail(new NetBackupOperationException(
                    commandName + " interrupted for: " + target, exception));
        }
        if (!completed) {
            return fail(timeoutFailure(commandName, target));
        }
        return completedResult(commandName, target);
    }

    private Result completedResult(String commandName, Path target) {
        try {
            int exitCode = process.exitCode();
            String output = process.output();
            // If deleting the log fails here, the exception falls into the RuntimeException branch
            // below, whose fail call retries the deletion and attaches the second failure as
            // suppressed before rethrowing.
            closed = true;
            deleteOutputLog(null);
            return new Result(exitCode, output);
        } catch (IOException exception) {
            return fail(new NetBackupOperationException(
                    "Could not read " + commandName + " output for: " + target, exception));
        } catch (RuntimeException exception) {
            return fail(exception);
        }
    }

    /**
     * Lets a caller give up on the execution instead of awaiting it; once closed it returns at
     * once, so calling it after a successful await has no effect.
     */
    void abort(Throwable cause) {
        Objects.requireNonNull(cause, "cause cannot be null");
        if (closed) {
            return;
        }
        closed = true;
        terminate(cause);
        deleteOutputLog(cause);
    }

    private Result fail(Throwable failure) {
        closed = true;
        terminate(failure);
        deleteOutputLog(failure);
        // throwFailure always throws, so the null return is never reached; the Result type only
        // lets callers write return fail(...).
        throwFailure(failure);
        return null;
    }

    /**
     * A graceful destroy gets up to five seconds before the forcible one; errors here are attached
     * to the original failure instead of replacing it.
     */
    private void terminate(Throwable failure) {
        if (!process.isAlive()) {
            return;
        }
        try {
            process.destroy();
            if (process.waitFor(TERMINATION_TIMEOUT)) {
                return;
            }
            process.destroyForcibly();
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            forceDestroy(failure, exception);
        } catch (RuntimeException exception) {
            failure.addSuppressed(exception);
        }
    }

    private void forceDestroy(Throwable failure, InterruptedException waitFailure) {
        try {
            process.destroyForcibly();
        } catch (RuntimeException forceFailure) {
            failure.addSuppressed(forceFailure);
        }
        failure.addSuppressed(waitFailure);
    }

    private void deleteOutputLog(Throwable failure) {
        try {
            Files.deleteIfExists(outputLog);
        } catch (IOException cleanupFailure) {
            if (failure == null) {
                throw new NetBackupOperationException(
                        "Could not clean NetBackup command output log: " + outputLog, cleanupFailure);
            }
            failure.addSuppressed(cleanupFailure);
        }
    }

    private NetBackupOperationException timeoutFailure(String commandName, Path target) {
        return new NetBackupOperationException(commandName + " timed out for: " + target);
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("NetBackup process is already closed");
        }
    }

    private static Duration requirePositive(Duration duration, String name) {
        Objects.requireNonNull(duration, name + " cannot be null");
        if (duration.isNegative() || duration.isZero()) {
            throw new IllegalArgumentException(name + " must be positive");
        }
        return duration;
    }

    /**
     * Runtime exceptions propagate unchanged; any checked cause is wrapped in a
     * NetBackupOperationException.
     */
    private static void throwFailure(Throwable failure) {
        if (failure instanceof RuntimeException runtimeException) {
            throw runtimeException;
        }
        throw new NetBackupOperationException("Could not complete NetBackup process", failure);
    }

    record Result(int exitCode, String output) {
        Result {
            output = Objects.requireNonNull(output, "output cannot be null");
        }
    }
}
