/*
 * Builds argument lists for the NetBackup bpbackup and bplist programs, both resolved under the
 * bin directory of the configured NetBackup home. The two save variants share one bpbackup vector
 * that differs only in the input path, and list builds a bplist query for a single directory.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

/**
 * Builds the NetBackup command vectors.
 */
public final class NetBackupCommandFactory {
    private final NetBackupDestinationConfiguration configuration;

    public NetBackupCommandFactory(NetBackupDestinationConfiguration configuration) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
    }

    /**
     * Unlike saveFile, this adds no check of its own; saveInput still rejects a null fifo path.
     */
    public List<String> save(Path fifoPath, Path progressLogPath) {
        return saveInput(fifoPath, progressLogPath);
    }

    public List<String> saveFile(Path filePath, Path progressLogPath) {
        Objects.requireNonNull(filePath, "filePath cannot be null");
        return saveInput(filePath, progressLogPath);
    }

    public List<String> list(Path commonDirectory) {
        Objects.requireNonNull(commonDirectory, "commonDirectory cannot be null");
        // The keyword and client given here are the same backupTag and clientName values that the
        // save command passes to bpbackup with -k and -h, so the listing is tied to what those
        // saves stored.
        return List.of(
                configuration.netBackupHome().resolve("bin").resolve("bplist").toString(),
                "-C", configuration.clientName(), "-keyword", configuration.backupTag(),
                "-R", "-t", "0", commonDirectory.toString());
    }

    private List<String> saveInput(Path inputPath, Path progressLogPath) {
        Objects.requireNonNull(inputPath, "inputPath cannot be null");
        Objects.requireNonNull(progressLogPath, "progressLogPath cannot be null");
        return List.of(
                configuration.netBackupHome().resolve("bin").resolve("bpbackup").toString(),
                "-w", "-p", configuration.policyName(), "-k", configuration.backupTag(),
                "-h", configuration.clientName(), "-L", progressLogPath.toString(),
                "-en", inputPath.toString());
    }
}
