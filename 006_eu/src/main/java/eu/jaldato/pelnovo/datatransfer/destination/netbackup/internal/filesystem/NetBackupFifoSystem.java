/*
 * Creates, opens and removes named pipes on the local file system, creating them by running the
 * external mkfifo command. Creation makes the parent directories first, then waits for mkfifo no
 * longer than the configured positive timeout, stopping the command if it is interrupted or runs
 * too long. Deletion treats an already missing pipe as done, so it can run as cleanup after a
 * start that only partly succeeded.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.filesystem;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class NetBackupFifoSystem implements NetBackupFifo {
    private final Duration commandTimeout;

    public NetBackupFifoSystem(Duration commandTimeout) {
        this.commandTimeout = Objects.requireNonNull(commandTimeout, "commandTimeout cannot be null");
        if (commandTimeout.isZero() || commandTimeout.isNegative()) {
            throw new IllegalArgumentException("commandTimeout must be positive");
        }
    }

    @Override
    public void create(Path path) throws IOException, InterruptedException {
        Files.createDirectories(requireParent(path));
        Process process = new ProcessBuilder(List.of("mkfifo", path.toString()))
                .redirectErrorStream(true)
                .start();

        try {
            // On timeout the command is killed before the IOException, so a hung mkfifo does not
            // outlive the call.
            if (!process.waitFor(commandTimeout.toMillis(), TimeUnit.MILLISECONDS)) {
                process.destroyForcibly();
                throw new IOException("mkfifo timed out for path: " + path);
            }
        } catch (InterruptedException exception) {
            // Kills the command, restores the interrupt flag and rethrows, so the caller still
            // sees the interruption and can clean up.
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw exception;
        }

        if (process.exitValue() != 0) {
            throw new IOException("mkfifo failed with exit code %d for path: %s".formatted(process.exitValue(), path));
        }
    }

    @Override
    public OutputStream openProducer(Path path) throws IOException {
        // Opened for both read and write, so opening the FIFO does not wait for a reader.
        return Channels.newOutputStream(Files.newByteChannel(path, StandardOpenOption.READ, StandardOpenOption.WRITE));
    }

    @Override
    public void delete(Path path) throws IOException {
        Files.deleteIfExists(path);
    }

    /**
     * A bare name such as "pipe" has no parent and is rejected before any directory is created or
     * any command is run.
     */
    private Path requireParent(Path path) {
        Objects.requireNonNull(path, "path cannot be null");
        Path parent = path.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("fifo path must have a parent");
        }
        return parent;
    }
}
