/*
 * Decides whether an OpenStack task can use file-system direct transfer. The task passes only if
 * its backup rule has exactly one destination, and that destination is primary and active and
 * resolves to an unencrypted FILESYSTEM or SYNTHETICXFS destination. The static entry point looks
 * destinations up in the repository, and the package-private constructor takes any
 * GUID-to-destination lookup.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.BackupLocation;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public final class OpenstackFileSystemTransferSupport {
    private final Function<String, BackupDestination> destinationResolver;

    OpenstackFileSystemTransferSupport(Function<String, BackupDestination> destinationResolver) {
        this.destinationResolver = Objects.requireNonNull(destinationResolver, "destination resolver cannot be null");
    }

    public static boolean isSupported(Task task) {
        // A new instance is built per call, so each check looks the destination up again.
        return new OpenstackFileSystemTransferSupport(guid -> Registry.repo().backupDestination().get(guid)).supports(task);
    }

    /**
     * Every check ends in false rather than an exception, so a missing hypervisor manager, rule or
     * destination list just means unsupported.
     */
    boolean supports(Task task) {
        if (task == null || task.getHypervisorManager() == null
            || task.getHypervisorManager().getType() != HypervisorManagerType.OPENSTACK
            || task.getRules() == null) {
            return false;
        }
        Optional<BackupRule> backupRule = task.getBackupRule();
        if (backupRule.isEmpty() || backupRule.get().getRuleBackupDestinations() == null) {
            return false;
        }
        List<RuleBackupDestination> destinations = backupRule.get().getRuleBackupDestinations();
        // Zero destinations, or two or more, rule the task out even when one of them would
        // qualify.
        if (destinations.size() != 1) {
            return false;
        }
        RuleBackupDestination destination = destinations.get(0);
        return isPrimary(destination) && destination.isActive() && isSupportedFileSystem(destination);
    }

    private boolean isPrimary(RuleBackupDestination destination) {
        return destination != null && destination.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY;
    }

    private boolean isSupportedFileSystem(RuleBackupDestination destination) {
        if (destination == null || destination.getBackupDestination() == null
            || destination.getBackupDestination().getGuid() == null
            || destination.getBackupDestination().getGuid().isBlank()) {
            return false;
        }
        // Any RuntimeException from the lookup, such as a missing destination, counts as
        // unsupported instead of reaching the caller.
        try {
            BackupDestination resolved = destinationResolver.apply(destination.getBackupDestination().getGuid());
            // Encrypted destinations are excluded even when their type is one of the two accepted
            // ones.
            return resolved != null && (resolved.getType() == BackupDestinationType.FILESYSTEM || resolved.getType() == BackupDestinationType.SYNTHETICXFS)
                && !resolved.isEncryptionEnabled();
        } catch (RuntimeException ignored) {
            return false;
        }
    }
}
