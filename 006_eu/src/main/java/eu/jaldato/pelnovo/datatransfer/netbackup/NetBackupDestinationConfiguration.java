package eu.jaldato.pelnovo.datatransfer.netbackup;

import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.Objects;

/**
 * Settings of the NetBackup destination that saves artifacts with the NetBackup client commands
 * (bpbackup through a FIFO, bplist for the catalog): the NetBackup home, the folder of the progress
 * logs, the folder where the FIFOs are made, the policy, the backup tag (-k), the client and the
 * limit for each external process.
 */
public record NetBackupDestinationConfiguration(
        Path netBackupHome,
        Path progressLogDirectory,
        Path fifoRoot,
        String policyName,
        String backupTag,
        String clientName,
        Duration processTimeout,
        Clock clock
) {
    /**
     * The paths, timeout and clock must not be null, and policyName, backupTag and clientName must
     * contain non-blank text; the timeout must be at least one millisecond.
     */
    public NetBackupDestinationConfiguration {
        Objects.requireNonNull(netBackupHome, "netBackupHome cannot be null");
        Objects.requireNonNull(progressLogDirectory, "progressLogDirectory cannot be null");
        Objects.requireNonNull(fifoRoot, "fifoRoot cannot be null");
        requireText(policyName, "policyName");
        requireText(backupTag, "backupTag");
        requireText(clientName, "clientName");
        Objects.requireNonNull(processTimeout, "processTimeout cannot be null");
        Objects.requireNonNull(clock, "clock cannot be null");
        if (processTimeout.toMillis() <= 0) {
            throw new IllegalArgumentException("processTimeout must be at least one millisecond");
        }
    }

    private static void requireText(String value, String name) {
        if (value == null || value.isBlank()) {
            throw new IllegalArgumentException(name + " cannot be blank");
        }
    }
}
