/*
 * Turns a task's backup rule into a transfer plan with exactly one primary destination and at most
 * one secondary destination. create fetches the rule and rejects entries that are null, have no
 * role or are ARCHIVE. It then selects the single PRIMARY entry and an optional SECONDARY entry.
 * For each selected entry it finds the initialized backup provider by GUID and asks the router for
 * a Destination. It checks that the returned id and role match the request, so a router mismatch
 * fails here. Every configuration problem raises an IllegalStateException whose message starts
 * with the task GUID.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.transfer.plan.TransferDestinationPlan;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;

import io.swagger.client.model.BackupLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TransferDestinationPlanFactory {

    private final BackupProviderFactory backupProviderFactory;
    private final EngineDestinationRouter destinationRouter;

    public TransferDestinationPlanFactory(
        BackupProviderFactory backupProviderFactory,
        EngineDestinationRouter destinationRouter
    ) {
        this.backupProviderFactory = Objects.requireNonNull(backupProviderFactory, "backup provider factory cannot be null");
        this.destinationRouter = Objects.requireNonNull(destinationRouter, "destination router cannot be null");
    }

    public TransferDestinationPlan create(Task task) {
        Objects.requireNonNull(task, "task cannot be null");
        BackupRule backupRule = backupRule(task);
        List<RuleBackupDestination> configuredDestinations =
            Objects.requireNonNull(backupRule.getRuleBackupDestinations(),
                "Backup rule destination list cannot be null for task " + taskId(task));

        // This must run before exactlyOne, whose filter calls getRoleType on each entry without a
        // null check.
        rejectUnsupportedRoles(configuredDestinations, task);
        RuleBackupDestination primary = exactlyOne(configuredDestinations, BackupLocation.RoleTypeEnum.PRIMARY, true, task);
        // A missing SECONDARY entry returns null instead of throwing, because required is false.
        RuleBackupDestination secondary = exactlyOne(configuredDestinations, BackupLocation.RoleTypeEnum.SECONDARY, false, task);

        // The primary destination is always added first, so the plan lists PRIMARY before any
        // SECONDARY.
        List<Destination> destinations = new ArrayList<>(2);
        destinations.add(createDestination(primary, DestinationRole.PRIMARY, task));
        if (secondary != null) {
            destinations.add(createDestination(secondary, DestinationRole.SECONDARY, task));
        }

        return TransferDestinationPlan.of(destinations);
    }

    private BackupRule backupRule(Task task) {
        // A null rules collection and an empty getBackupRule result give the same message, "has no
        // backup rule".
        if (task.getRules() == null) {
            throw invalidConfiguration(task, "has no backup rule");
        }
        return task.getBackupRule()
            .orElseThrow(() -> invalidConfiguration(task, "has no backup rule"));
    }

    private void rejectUnsupportedRoles(List<RuleBackupDestination> destinations, Task task) {
        for (RuleBackupDestination destination : destinations) {
            if (destination == null || destination.getRoleType() == null) {
                throw invalidConfiguration(task, "contains a destination without a role");
            }
            // ARCHIVE entries fail the whole plan instead of being skipped.
            if (destination.getRoleType() == BackupLocation.RoleTypeEnum.ARCHIVE) {
                throw invalidConfiguration(task, "contains unsupported ARCHIVE destination");
            }
        }
    }

    private RuleBackupDestination exactlyOne(
        List<RuleBackupDestination> destinations,
        BackupLocation.RoleTypeEnum role,
        boolean required,
        Task task
    ) {
        // For example, the roles [PRIMARY, SECONDARY, PRIMARY] give two PRIMARY matches, which
        // throws "contains multiple PRIMARY destinations".
        List<RuleBackupDestination> matching = destinations.stream()
            .filter(destination -> destination.getRoleType() == role)
            .toList();
        if (matching.size() > 1) {
            throw invalidConfiguration(task, "contains multiple " + role + " destinations");
        }
        // With no match, the required flag decides between an error and a null result.
        if (matching.isEmpty()) {
            if (required) {
                throw invalidConfiguration(task, "must contain exactly one " + role + " destination");
            }
            return null;
        }
        return matching.get(0);
    }

    private Destination createDestination(
        RuleBackupDestination ruleDestination,
        DestinationRole role,
        Task task
    ) {
        // A missing destination, a null GUID or a blank GUID is rejected before any provider
        // lookup.
        if (ruleDestination.getBackupDestination() == null
            || ruleDestination.getBackupDestination().getGuid() == null
            || ruleDestination.getBackupDestination().getGuid().isBlank()) {
            throw invalidConfiguration(task, role + " destination has no GUID");
        }
        String guid = ruleDestination.getBackupDestination().getGuid();
        // The provider is found by the rule's GUID; a null result means none is initialized for
        // that GUID, which is a configuration error.
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(guid);
        if (backupProvider == null) {
            throw invalidConfiguration(task,
                "has no initialized backup provider for " + role + " destination " + guid);
        }

        Destination destination = destinationRouter.create(backupProvider, role, task);
        // The router's destination id must be exactly the rule GUID string, so a router that maps
        // ids differently fails here.
        if (!destination.id().value().equals(guid)) {
            throw invalidConfiguration(task,
                "router returned id " + destination.id().value() + " for " + role + " destination " + guid);
        }
        if (destination.role() != role) {
            throw invalidConfiguration(task,
                "router returned role " + destination.role() + " for " + role + " destination " + guid);
        }
        return destination;
    }

    /**
     * The exception is returned rather than thrown so that callers can both throw it directly and
     * pass it to orElseThrow.
     */
    private IllegalStateException invalidConfiguration(Task task, String details) {
        return new IllegalStateException("Task " + taskId(task) + " " + details);
    }

    private String taskId(Task task) {
        return task.getGuid() == null ? "<unknown>" : task.getGuid();
    }
}
