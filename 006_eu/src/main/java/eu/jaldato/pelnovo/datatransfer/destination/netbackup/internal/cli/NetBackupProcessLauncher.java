/*
 * Starts a NetBackup command as an operating-system process and exposes it through
 * NetBackupProcess. The system launcher merges standard error into standard output and appends
 * both to the given log file, and the returned wrapper reads that whole file back as UTF-8 when
 * output is requested.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@FunctionalInterface
public interface NetBackupProcessLauncher {
    NetBackupProcess start(List<String> command, Path outputLog) throws IOException;

    static NetBackupProcessLauncher system() {
        return (command, outputLog) -> {
            Objects.requireNonNull(command, "command cannot be null");
            Objects.requireNonNull(outputLog, "outputLog cannot be null");
            // Appending rather than truncating keeps any existing content of the log, which then
            // also appears in the output read back later.
            Process process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(outputLog.toFile()))
                    .start();
            return new SystemNetBackupProcess(process, outputLog);
        };
    }

    final class SystemNetBackupProcess implements NetBackupProcess {
        private final Process process;
        private final Path outputLog;

        private SystemNetBackupProcess(Process process, Path outputLog) {
            this.process = Objects.requireNonNull(process, "process cannot be null");
            this.outputLog = Objects.requireNonNull(outputLog, "outputLog cannot be null");
        }

        @Override
        public boolean waitFor(Duration timeout) throws InterruptedException {
            Objects.requireNonNull(timeout, "timeout cannot be null");
            // The timeout is cut to whole milliseconds, so a sub-millisecond duration becomes a
            // zero wait that returns at once.
            return process.waitFor(timeout.toMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int exitCode() {
            // exitValue throws IllegalThreadStateException while the process is still running, so
            // this only works after waitFor has returned true.
            return process.exitValue();
        }

        @Override
        public boolean isAlive() {
            return process.isAlive();
        }

        @Override
        public void destroy() {
            process.destroy();
        }

        @Override
        public void destroyForcibly() {
            process.destroyForcibly();
        }

        @Override
        public String output() throws IOException {
            // A missing log yields an empty string instead of an error.
            if (!Files.exists(outputLog)) {
                return "";
            }
            return Files.readString(outputLog, StandardCharsets.UTF_8);
        }
    }
}
