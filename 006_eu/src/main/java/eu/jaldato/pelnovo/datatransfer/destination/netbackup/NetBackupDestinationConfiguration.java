/*
 * Holds the NetBackup destination settings as an immutable record and checks them once, when it is
 * built, so later code can rely on them.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup;

import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.Objects;

public record NetBackupDestinationConfiguration(
        Path netBackupHome,
        Path destinationRoot,
        String policyName,
        String scheduleName,
        String backupId,
        String keyword,
        String clientName,
        Duration processTimeout,
        Clock clock
) {
    /**
     * Null paths, timeout or clock throw NullPointerException; a null or blank policyName,
     * backupId, keyword or clientName throws IllegalArgumentException.
     */
    public NetBackupDestinationConfiguration {
        Objects.requireNonNull(netBackupHome, "netBackupHome cannot be null");
        Objects.requireNonNull(destinationRoot, "destinationRoot cannot be null");
        requireText(policyName, "policyName");
        requireText(backupId, "backupId");
        requireText(keyword, "keyword");
        requireText(clientName, "clientName");
        Objects.requireNonNull(processTimeout, "processTimeout cannot be null");
        Objects.requireNonNull(clock, "clock cannot be null");
        // The check works in whole milliseconds, so Duration.ofNanos(500) gives 0 and fails, as do
        // zero and negative timeouts.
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
