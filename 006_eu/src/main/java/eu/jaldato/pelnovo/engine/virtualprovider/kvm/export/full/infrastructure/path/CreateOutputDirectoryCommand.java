/*
 * Immutable value holding the five identifiers the path generator needs to name a virtual
 * machine's export directory. Two factories adapt the incremental export commands, and a third
 * takes the strings directly. Both adapters delegate to that third factory, which calls the
 * private constructor. No field is validated, and the rule and destination IDs may be null, in
 * which case the generator skips the matching server lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalCommand;

import lombok.Getter;

@Getter
public class CreateOutputDirectoryCommand {
    /**
     * Used by the generator only in the newer naming scheme, as in vm-<id>.
     */
    private final String internalVmId;
    /**
     * Must be non-null whenever the older naming scheme is chosen, since that scheme splits it on
     * hyphens.
     */
    private final String externalVmId;
    private final String originalVmName;
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;

    public static CreateOutputDirectoryCommand of(KvmExportIncrementalCommand command) {
        Task task = command.getTask();

        // An empty Optional when the task has no rule, which gives a null ID rather than an
        // exception.
        String internalBackupRuleId = task.getBackupRule()
                .map(BackupRule::getGuid)
                .orElse(null);

        // A task with no destination also maps to null, so neither lookup fails at this step.
        String internalBackupDestinationId = task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();
        return of(
                command.getVirtualMachine().getGuid(),
                command.getVirtualMachine().getUuid(),
                command.getVirtualMachine().getOriginalName(),
                internalBackupRuleId,
                internalBackupDestinationId);
    }

    public static CreateOutputDirectoryCommand of(KvmNetworkDiskExportIncrementalCommand command) {
        return of(
                command.getVirtualMachine().getGuid(),
                command.getVirtualMachine().getUuid(),
                command.getVirtualMachine().getOriginalName(),
                command.getInternalBackupRuleId(),
                command.getInternalBackupDestinationId());
    }

    public static CreateOutputDirectoryCommand of(String internalVmId,
                                                  String externalVmId,
                                                  String originalVmName,
                                                  String internalBackupRuleId,
                                                  String internalBackupDestinationId) {
        return new CreateOutputDirectoryCommand(
                internalVmId,
                externalVmId,
                originalVmName,
                internalBackupRuleId,
                internalBackupDestinationId);
    }

    private CreateOutputDirectoryCommand(String internalVmId,
                                         String externalVmId,
                                         String originalVmName,
                                         String internalBackupRuleId,
                                         String internalBackupDestinationId) {
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
    }
}
