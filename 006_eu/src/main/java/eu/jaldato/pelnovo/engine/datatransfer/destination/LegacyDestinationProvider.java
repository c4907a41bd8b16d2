/*
 * Builds a transfer destination plan from a task's backup rule. provide reads the rule's
 * destination list and rejects entries with no role or with the ARCHIVE role. It then requires
 * exactly one PRIMARY and at most one SECONDARY entry. Each chosen entry's GUID is resolved to a
 * backup provider through the provider factory, and the adapter factory turns that provider into a
 * Destination, which must carry the requested role. The plan holds either the primary alone or the
 * primary plus the secondary, and every configuration problem surfaces as an IllegalStateException
 * that begins with the task GUID.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.api.DestinationProvider;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;

import io.swagger.client.model.BackupLocation;

import java.util.List;
import java.util.Objects;

/**
 * Converts the legacy Task/BackupRule representation to a role-strict transfer plan.
 */
public final class LegacyDestinationProvider implements DestinationProvider {
    private final Task task;
    private final BackupProviderFactory backupProviderFactory;
    private final LegacyDestinationAdapterFactory adapterFactory;

    public LegacyDestinationProvider(Task task, BackupProviderFactory backupProviderFactory,
                                     LegacyDestinationAdapterFactory adapterFactory) {
        this.task = Objects.requireNonNull(task, "task cannot be null");
        this.backupProviderFactory = Objects.requireNonNull(backupProviderFactory, "backup provider factory cannot be null");
        this.adapterFactory = Objects.requireNonNull(adapterFactory, "legacy destination adapter factory cannot be null");
    }

    @Override
    public TransferDestinationPlan provide() {
        BackupRule backupRule = backupRule();
        List<RuleBackupDestination> destinations = Objects.requireNonNull(backupRule.getRuleBackupDestinations(),
                "Backup rule destination list cannot be null for task " + taskId());
        // Roles are validated before counting, so the filters in exactlyOne can rely on every
        // element being non-null with a role. A list such as [PRIMARY, ARCHIVE] fails here rather
        // than producing a plan with only a primary.
        rejectUnsupportedRoles(destinations);

        // Both lookups finish before any adapter runs: [SECONDARY] fails on the primary lookup,
        // and [PRIMARY, SECONDARY, SECONDARY] fails on the secondary lookup.
        RuleBackupDestination primary = exactlyOne(destinations, BackupLocation.RoleTypeEnum.PRIMARY, true);
        RuleBackupDestination secondary = exactlyOne(destinations, BackupLocation.RoleTypeEnum.SECONDARY, false);

        Destination primaryDestination = createDestination(primary, DestinationRole.PRIMARY);
        // A null secondary means the rule has no SECONDARY entry, so the plan carries only the
        // primary.
        if (secondary == null) {
            return TransferDestinationPlan.ofPrimary(primaryDestination);
        }
        Destination secondaryDestination = createDestination(secondary, DestinationRole.SECONDARY);
        return TransferDestinationPlan.of(primaryDestination, secondaryDestination);
    }

    private BackupRule backupRule() {
        // A null rule set and an empty result from getBackupRule both report the same "has no
        // backup rule" error.
        if (task.getRules() == null) {
            throw invalidConfiguration("has no backup rule");
        }
        return task.getBackupRule().orElseThrow(() -> invalidConfiguration("has no backup rule"));
    }

    private void rejectUnsupportedRoles(List<RuleBackupDestination> destinations) {
        for (RuleBackupDestination destination : destinations) {
            if (destination == null || destination.getRoleType() == null) {
                throw invalidConfiguration("contains a destination without a role");
            }
            if (destination.getRoleType() == BackupLocation.RoleTypeEnum.ARCHIVE) {
                throw invalidConfiguration("contains unsupported ARCHIVE destination");
            }
        }
    }

    private RuleBackupDestination exactlyOne(List<RuleBackupDestination> destinations, BackupLocation.RoleTypeEnum role,
                                             boolean required) {
        List<RuleBackupDestination> matching = destinations.stream()
                .filter(destination -> destination.getRoleType() == role)
                .toList();
        // Duplicates are checked before emptiness, so two entries are an error even for the
        // optional SECONDARY role.
        if (matching.size() > 1) {
            throw invalidConfiguration("contains multiple " + role + " destinations");
        }
        if (matching.isEmpty()) {
            if (required) {
                throw invalidConfiguration("must contain exactly one " + role + " destination");
            }
            return null;
        }
        return matching.get(0);
    }

    private Destination createDestination(RuleBackupDestination ruleDestination, DestinationRole role) {
        // A missing backup destination, a null GUID and a blank GUID all fail before the provider
        // factory is asked.
        if (ruleDestination.getBackupDestination() == null || ruleDestination.getBackupDestination().getGuid() == null
                || ruleDestination.getBackupDestination().getGuid().isBlank()) {
            throw invalidConfiguration(role + " destination has no GUID");
        }
        String guid = ruleDestination.getBackupDestination().getGuid();
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(guid);
        // A null provider from the factory is reported as no initialized provider for that GUID.
        if (backupProvider == null) {
            throw invalidConfiguration("has no initialized backup provider for " + role + " destination " + guid);
        }
        Destination destination = adapterFactory.create(backupProvider, role, task);
        if (destination == null) {
            throw invalidConfiguration("adapter returned no destination for " + role + " destination " + guid);
        }
        // The adapter must return the role it was asked for, so a destination built for one role
        // never fills the other role's slot in the plan.
        if (destination.role() != role) {
            throw invalidConfiguration("adapter returned role " + destination.role() + " for " + role + " destination " + guid);
        }
        return destination;
    }

    /**
     * Returns the exception instead of throwing it, so callers can use it both with throw and
     * inside orElseThrow.
     */
    private IllegalStateException invalidConfiguration(String details) {
        return new IllegalStateException("Task " + taskId() + " " + details);
    }

    private String taskId() {
        // Only a null GUID is replaced by <unknown>; a blank GUID is printed as it is.
        return task.getGuid() == null ? "<unknown>" : task.getGuid();
    }
}
