package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCatalogCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCatalogVerifier;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCommandFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BplistNetBackupCatalogVerifier implements NetBackupCatalogVerifier {
    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupCommandFactory commandFactory;
    private final NetBackupCatalogCommandExecutor executor;

    public BplistNetBackupCatalogVerifier(NetBackupDestinationConfiguration configuration) {
        this(configuration, new NetBackupCommandFactory(configuration), BplistNetBackupCatalogVerifier::execute);
    }

    public BplistNetBackupCatalogVerifier(
            NetBackupDestinationConfiguration configuration,
            NetBackupCommandFactory commandFactory,
            NetBackupCatalogCommandExecutor executor) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.commandFactory = Objects.requireNonNull(commandFactory, "commandFactory cannot be null");
        this.executor = Objects.requireNonNull(executor, "executor cannot be null");
    }

    @Override
    public void verify(Path materializedPath) {
        Objects.requireNonNull(materializedPath, "materializedPath cannot be null");
        Path expected = materializedPath.normalize();
        final NetBackupCatalogCommandExecutor.Result result;
        try {
            result =
                    executor.execute(commandFactory.list(expected.getParent()), configuration.processTimeout());
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            throw failure("bplist interrupted", expected, exception);
        } catch (IOException exception) {
            throw failure("Could not execute bplist", expected, exception);
        }
        if (result.exitCode() != 0) {
            throw new NetBackupOperationException("bplist failed with exit code %d for: %s"
                    .formatted(result.exitCode(), expected));
        }
        boolean present = result.output().lines()
                .map(String::strip)
                .map(this::stripTrailingNulls)
                .anyMatch(expected.toString()::equals);
        if (!present) {
            throw new NetBackupOperationException("bplist did not contain expected artifact: " + expected);
        }
    }

    private static NetBackupOperationException failure(
            String message, Path path, Exception cause) {
        return new NetBackupOperationException(message + ": " + path, cause);
    }

    private static NetBackupCatalogCommandExecutor.Result execute(
            List<String> command, Duration timeout)
            throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        InputStream input = process.getInputStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try (input) {
                input.transferTo(buffer);
            } catch (IOException ignored) {
                // stream closed when the process ends or is destroyed
            }
        });
        reader.setDaemon(true);
        reader.start();
        if (!process.waitFor(timeout.toMillis(), TimeUnit.MILLISECONDS)) {
            process.destroyForcibly();
            throw new IOException("bplist timed out");
        }
        reader.join();
        String output = buffer.toString();
        return new NetBackupCatalogCommandExecutor.Result(process.exitValue(), output);
    }

    private String stripTrailingNulls(String value) {
        int end = value.length();
        while (end > 0 && value.charAt(end - 1) == '\u0000') {
            end--;
        }
        return value.substring(0, end);
    }
}
