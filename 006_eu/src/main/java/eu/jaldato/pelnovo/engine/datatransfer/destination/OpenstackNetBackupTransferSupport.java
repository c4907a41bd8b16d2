/*
 * Decides whether an OpenStack task can use NetBackup direct transfer. The task needs a backup
 * rule with exactly one active destination and a non-blank assigned policy name, and the first
 * listed destination must be active and primary and resolve to an unencrypted NETBACKUP_V2
 * destination. Lookup failures and missing data give false rather than an exception.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.BackupLocation;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public final class OpenstackNetBackupTransferSupport {
    private final Function<String, BackupDestination> destinationResolver;

    OpenstackNetBackupTransferSupport(Function<String, BackupDestination> destinationResolver) {
        this.destinationResolver = Objects.requireNonNull(destinationResolver, "destination resolver cannot be null");
    }

    public static boolean isSupported(Task task) {
        // Each call builds an instance backed by the repository's destination lookup.
        return new OpenstackNetBackupTransferSupport(guid -> Registry.repo().backupDestination().get(guid)).supports(task);
    }

    private boolean supports(Task task) {
        if (task == null || task.getHypervisorManager() == null
            || task.getHypervisorManager().getType() != HypervisorManagerType.OPENSTACK
            || task.getRules() == null) {
            return false;
        }
        Optional<BackupRule> backupRule = task.getBackupRule();
        // Only active destinations are counted, so a list of one active and one inactive
        // destination passes this check.
        if (backupRule.isEmpty() || backupRule.get().getRuleBackupDestinations() == null
            || backupRule.get().getRuleBackupDestinations().stream().filter(RuleBackupDestination::isActive).toList().size() != 1) {
            return false;
        }
        // A task without an assigned policy, or whose policy name is blank, is rejected before any
        // destination lookup.
        if (task.getPolicyAssignedToTask().map(NameAndGuid::getName).filter(policyName -> !policyName.isBlank()).isEmpty()) {
            return false;
        }
        // The first listed destination is taken, not the active one found above; if it is the
        // inactive entry, the check below returns false.
        RuleBackupDestination destination = backupRule.get().getRuleBackupDestinations().get(0);
        if (destination == null || !destination.isActive() || destination.getRoleType() != BackupLocation.RoleTypeEnum.PRIMARY
            || destination.getBackupDestination() == null
            || destination.getBackupDestination().getGuid() == null
            || destination.getBackupDestination().getGuid().isBlank()) {
            return false;
        }
        // A RuntimeException from the lookup is treated as unsupported, and only NETBACKUP_V2 with
        // encryption disabled qualifies.
        try {
            BackupDestination resolved = destinationResolver.apply(destination.getBackupDestination().getGuid());
            return resolved != null && resolved.getType() == BackupDestinationType.NETBACKUP_V2 && !resolved.isEncryptionEnabled();
        } catch (RuntimeException ignored) {
            return false;
        }
    }
}
