package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Verifies a materialized artifact through a bplist listing of its parent directory.
 */
public final class BplistNetBackupCatalogVerifier implements NetBackupCatalogVerifier {
    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupCommandFactory commandFactory;
    private final NetBackupCatalogCommandExecutor executor;
    private final AtomicLong sequence = new AtomicLong();

    public BplistNetBackupCatalogVerifier(NetBackupDestinationConfiguration configuration) {
        this(configuration, NetBackupProcessLauncher.system());
    }

    public BplistNetBackupCatalogVerifier(
            NetBackupDestinationConfiguration configuration,
            NetBackupProcessLauncher processLauncher) {
        this(configuration, new NetBackupCommandFactory(configuration),
                NetBackupCatalogCommandExecutor.system(processLauncher));
    }

    public BplistNetBackupCatalogVerifier(
            NetBackupDestinationConfiguration configuration,
            NetBackupCommandFactory commandFactory,
            Object processLauncher) {
        this(configuration, commandFactory, executorFor(processLauncher));
    }

    public BplistNetBackupCatalogVerifier(
            NetBackupDestinationConfiguration configuration,
            NetBackupCommandFactory commandFactory,
            NetBackupCatalogCommandExecutor executor) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.commandFactory = Objects.requireNonNull(commandFactory, "commandFactory cannot be null");
        this.executor = Objects.requireNonNull(executor, "executor cannot be null");
    }

    private static NetBackupCatalogCommandExecutor executorFor(Object processLauncher) {
        if (processLauncher instanceof NetBackupProcessLauncher launcher) {
            return NetBackupCatalogCommandExecutor.system(launcher);
        }
        throw new IllegalArgumentException("processLauncher must be a NetBackupProcessLauncher");
    }

    @Override
    public void verify(Path materializedPath) {
        Objects.requireNonNull(materializedPath, "materializedPath cannot be null");
        Path expected = materializedPath.normalize();
        Path commonDirectory = expected.getParent();
        if (commonDirectory == null) {
            throw new IllegalArgumentException("materializedPath must have a parent directory: " + expected);
        }

        Path outputLog = outputLogPath();
        NetBackupCatalogCommandExecutor.Result result;
        try {
            Files.createDirectories(outputLog.getParent());
            result = Objects.requireNonNull(
                    executor.execute(commandFactory.list(commonDirectory),
                            configuration.processTimeout(),
                            outputLog),
                    "bplist result cannot be null");
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            throw cleanupAndReturn(
                    new NetBackupOperationException("bplist interrupted for: " + expected, exception),
                    outputLog);
        } catch (IOException exception) {
            throw cleanupAndReturn(
                    new NetBackupOperationException("Could not execute bplist for: " + expected, exception),
                    outputLog);
        } catch (RuntimeException exception) {
            throw cleanupAndReturn(exception, outputLog);
        }

        cleanupOrThrow(outputLog, null);
        if (result.exitCode() != 0) {
            throw new NetBackupOperationException(
                    "bplist failed with exit code %d for: %s".formatted(result.exitCode(), expected));
        }
        boolean present = result.output().lines()
                .map(String::strip)
                .map(BplistNetBackupCatalogVerifier::stripTrailingNulls)
                .anyMatch(expected.toString()::equals);
        if (!present) {
            throw new NetBackupOperationException(
                    "bplist did not contain expected artifact: " + expected);
        }
    }

    private Path outputLogPath() {
        String uniquePart = configuration.clock().instant().toEpochMilli() + "-" + sequence.incrementAndGet();
        return configuration.progressLogDirectory().resolve("netbackup-bplist-" + uniquePart + ".log");
    }

    private static NetBackupOperationException cleanupAndReturn(Throwable failure, Path outputLog) {
        cleanupOrThrow(outputLog, failure);
        if (failure instanceof NetBackupOperationException operationException) {
            return operationException;
        }
        if (failure instanceof RuntimeException runtimeException) {
            throw runtimeException;
        }
        return new NetBackupOperationException("Could not verify NetBackup catalog", failure);
    }

    private static void cleanupOrThrow(Path outputLog, Throwable failure) {
        try {
            Files.deleteIfExists(outputLog);
        } catch (IOException cleanupFailure) {
            if (failure != null) {
                failure.addSuppressed(cleanupFailure);
                return;
            }
            throw new NetBackupOperationException(
                    "Could not clean bplist output log: " + outputLog, cleanupFailure);
        }
    }

    private static String stripTrailingNulls(String value) {
        int end = value.length();
        while (end > 0 && value.charAt(end - 1) == '\u0000') {
            end--;
        }
        return value.substring(0, end);
    }
}
