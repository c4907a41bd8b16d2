/*
 * Immutable holder of the five values DefaultExportPathGenerator needs to name and create a VM's
 * export directory: the internal and external VM ids, the original VM name, and the optional
 * backup rule and backup destination ids. Three of factories build it, from a full export command,
 * from a network-disk export command, or from raw strings. The first two funnel into the string
 * factory, which calls the private constructor. No value is checked, so nulls pass straight
 * through to the generator.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalCommand;

public class CreateOutputDirectoryCommand {
    private final String internalVmId;
    private final String externalVmId;
    private final String originalVmName;
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;

    /**
     * The rule and destination ids come from the command's Task rather than from the command
     * itself.
     */
    public static CreateOutputDirectoryCommand of(KvmExportIncrementalCommand command) {
        Task task = command.getTask();
        // getBackupRule is an Optional, so a task without a rule gives null here, and a null rule
        // id later counts as not selecting the vm-<id> directory naming.
        String internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        // A task without a backup destination gives null instead of throwing.
        String internalBackupDestinationId =  task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();
        return of(
                command.getVirtualMachine().getGuid(),
                command.getVirtualMachine().getUuid(),
                command.getVirtualMachine().getOriginalName(),
                internalBackupRuleId,
                internalBackupDestinationId
        );
    }

    /**
     * The network-disk command already carries both ids, so they are copied through without any
     * Task lookup.
     */
    public static CreateOutputDirectoryCommand of(KvmNetworkDiskExportIncrementalCommand command) {
        return of(
                command.getVirtualMachine().getGuid(),
                command.getVirtualMachine().getUuid(),
                command.getVirtualMachine().getOriginalName(),
                command.getInternalBackupRuleId(),
                command.getInternalBackupDestinationId()
        );
    }

    /**
     * Single construction path, used by the other two factories and by
     * DefaultExportPathGenerator.generateOutputFilePath.
     */
    public static CreateOutputDirectoryCommand of(
            String internalVmId,
            String externalVmId,
            String originalVmName,
            String internalBackupRuleId,
            String internalBackupDestinationId) {
        return new CreateOutputDirectoryCommand(
                internalVmId,
                externalVmId,
                originalVmName,
                internalBackupRuleId,
                internalBackupDestinationId
        );
    }

    public String getInternalVmId() {
        return internalVmId;
    }

    public String getExternalVmId() {
        return externalVmId;
    }

    public String getOriginalVmName() {
        return originalVmName;
    }

    public String getInternalBackupRuleId() {
        return internalBackupRuleId;
    }

    public String getInternalBackupDestinationId() {
        return internalBackupDestinationId;
    }

    private CreateOutputDirectoryCommand(String internalVmId, String externalVmId, String originalVmName, String internalBackupRuleId, String internalBackupDestinationId) {
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
    }
}
