/*
 * Runs a catalog command through a process launcher and returns its exit code and captured output.
 * The system implementation starts the command writing to a log file, waits up to the timeout
 * through NetBackupProcessExecution, and reads the output back. Its two-argument form creates a
 * temporary log and deletes it in a finally block, while its three-argument form uses the caller's
 * log path.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Objects;

@FunctionalInterface
public interface NetBackupCatalogCommandExecutor {
    Result execute(List<String> command, Duration timeout) throws IOException, InterruptedException;

    /**
     * Implementations that only supply the two-argument method ignore the given log path and fall
     * back to their own output handling.
     */
    default Result execute(List<String> command, Duration timeout, Path outputLog)
            throws IOException, InterruptedException {
        return execute(command, timeout);
    }

    static NetBackupCatalogCommandExecutor system(NetBackupProcessLauncher launcher) {
        Objects.requireNonNull(launcher, "launcher cannot be null");
        return new NetBackupCatalogCommandExecutor() {
            @Override
            public Result execute(List<String> command, Duration timeout)
                    throws IOException, InterruptedException {
                Path outputLog = Files.createTempFile("netbackup-bplist-", ".log");
                try {
                    return execute(command, timeout, outputLog);
                } finally {
                    Files.deleteIfExists(outputLog);
                }
            }

            @Override
            public Result execute(List<String> command, Duration timeout, Path outputLog)
                    throws IOException, InterruptedException {
                NetBackupProcessExecution process =
                        NetBackupProcessExecution.start(launcher, command, outputLog, timeout);
                NetBackupProcessExecution.Result result = process.await("bplist", outputLog);
                return new Result(result.exitCode(), result.output());
            }
        };
    }

    /**
     * A null output fails construction, so callers can split the output into lines without a null
     * check; an empty string is allowed.
     */
    record Result(int exitCode, String output) {
        public Result {
            output = Objects.requireNonNull(output, "output cannot be null");
        }
    }
}
