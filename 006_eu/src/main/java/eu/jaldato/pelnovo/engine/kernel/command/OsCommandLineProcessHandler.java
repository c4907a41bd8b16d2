/*
 * Runs a Command as an operating-system process and captures its output. Each call starts the
 * process and reads standard output and error on two daemon threads from a pool made for that
 * call, waiting up to the command's timeout. On timeout it stops the process and returns a timeout
 * result. Otherwise it waits briefly for both readers and returns the exit code with the captured
 * text. Failures are returned as results with exit code -1 instead of being thrown, and the pool
 * is shut down on every path.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class OsCommandLineProcessHandler implements ProcessHandler {

    private OsCommandLineProcessHandler() {
    }


    static OsCommandLineProcessHandler of() {
        return new OsCommandLineProcessHandler();
    }

    @Override
    public CommandResult result(Command command) {
        var pool = prepareThreadPool();
        // Declared outside the try so that the interrupt handler can kill a process that has
        // already started.
        Process started = null;

        try {
            var process = startProcess(command);
            started = process;

            // Both streams are drained while waiting. Reading them only after the wait could stall
            // a process whose output pipe fills up.
            CompletableFuture<String> output = CompletableFuture.supplyAsync(() -> collect(process.getInputStream()), pool);
            CompletableFuture<String> error = CompletableFuture.supplyAsync(() -> collect(process.getErrorStream()), pool);

            boolean finished = process.waitFor(command.timeout().toMillis(), TimeUnit.MILLISECONDS);

            if (!finished) {
                // Asks for a normal stop first and gives it 200 ms, then kills the process if it
                // is still running.
                process.destroy();
                process.waitFor(200, TimeUnit.MILLISECONDS);
                if (process.isAlive()) {
                    process.destroyForcibly();
                }
                // exitValue waits up to 200 ms more; if the process still has not ended, the code
                // is -1.
                return CommandResult.of(
                        exitValue(process),
                        "",
                        "Timeout",
                        new CommandTimeoutException(command)
                );
            }

            // Each reader gets at most 2 more seconds after exit. If it times out or fails, the
            // text becomes a message with the exception message appended, in place of the output.
            var out = output.orTimeout(2, TimeUnit.SECONDS)
                    .exceptionally(e -> "Timeout awaiting std out (2 seconds)" + e.getMessage())
                    .join();
            var err = error.orTimeout(2, TimeUnit.SECONDS)
                    .exceptionally(e -> "Timeout awaiting std err (2 seconds)" + e.getMessage())
                    .join();

            return CommandResult.of(
                    exitValue(process),
                    out,
                    err,
                    null
            );
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interrupted wait cleared, so callers still see
            // it.
            Thread.currentThread().interrupt();
            if (started != null) {
                started.destroyForcibly();
            }
            return CommandResult.of(-1, "", "Interrupted: " + e.getMessage(), new CommandFailedException(command, e));
        } catch (IOException e) {
            return CommandResult.of(-1, "", "IO Error: " + e.getMessage(), new CommandFailedException(command, e));
        } catch (Throwable e) {
            return CommandResult.of(-1, "", "Unknown error: " + e.getMessage(), new CommandFailedException(command, e));
        } finally {
            // shutdownNow interrupts any reader threads still running, and collect checks that
            // flag after each line it reads.
            pool.shutdownNow();
        }
    }

    private Process startProcess(Command command) throws IOException {
        var process = new ProcessBuilder().command(command.arguments().value());

        // The variables are added to the environment this JVM passes down, replacing any keys with
        // the same name.
        process.environment().putAll(command.allEnvironmentVariables().value());

        return process.start();
    }

    private int exitValue(Process process) {
        try {
            // Returns the exit code if the process ends within 200 ms, otherwise -1. After a
            // normal finish, waitFor returns true at once.
            return process.waitFor(200, TimeUnit.MILLISECONDS) ? process.exitValue() : -1;
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    private ExecutorService prepareThreadPool() {
        // One thread per stream. They are daemon threads, so a read that never ends does not keep
        // the JVM alive.
        return Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "process-handler-thread");
            t.setDaemon(true);

            return t;
        });
    }

    private String collect(InputStream inputStream) {
        var result = new StringBuilder();

        try (var reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            // Stops at end of stream or once the thread is interrupted. Each line is re-ended with
            // the platform separator, so the original line endings are not kept.
            while ((line = reader.readLine()) != null && !Thread.currentThread().isInterrupted()) {
                result.append(line).append(System.lineSeparator());
            }
            return result.toString();
        } catch (Exception e) {
            // On a read error, the exception message is returned in place of the text read so far.
            return e.getMessage();
        }
    }
}
