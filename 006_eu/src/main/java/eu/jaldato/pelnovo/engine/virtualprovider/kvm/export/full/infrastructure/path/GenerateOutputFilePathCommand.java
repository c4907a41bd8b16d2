/*
 * Immutable value carrying an export file name plus the same five identifiers as
 * CreateOutputDirectoryCommand. The path generator copies those five into a directory command,
 * builds the directory, then appends the name. One factory derives the name from a network disk
 * full export command's snapshot path; the other takes all six strings unvalidated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullCommand;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
public class GenerateOutputFilePathCommand {
    /**
     * Joined to the directory with a slash, so a name that holds a slash points into a
     * subdirectory.
     */
    private final String fileName;
    private final String internalVmId;
    private final String externalVmId;
    private final String originalVmName;
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;

    public static GenerateOutputFilePathCommand of(KvmNetworkDiskExportFullCommand command) {
        // Example: snapshot path pool/disk-1@snap-7 keeps what follows the first slash,
        // disk-1@snap-7, then every @ becomes #, giving disk-1#snap-7. A deeper path a/b/c@s gives
        // b/c#s, and a path without a slash gives an empty name.
        String fileName = StringUtils.replace(StringUtils.substringAfter(command.getDiskSnapshotPath(), "/"), "@", "#");
        VirtualMachine vm = command.getVirtualMachine();
        return of(fileName,
                vm.getGuid(),
                vm.getUuid(),
                vm.getOriginalName(),
                command.getInternalBackupRuleId(),
                command.getInternalBackupDestinationId());
    }

    /**
     * No checks are made; null rule or destination IDs simply skip the matching lookups in the
     * generator.
     */
    public static GenerateOutputFilePathCommand of(String fileName,
                                                   String internalVmId,
                                                   String externalVmId,
                                                   String originalVmName,
                                                   String internalBackupRuleId,
                                                   String internalBackupDestinationId) {
        return new GenerateOutputFilePathCommand(
                fileName,
                internalVmId,
                externalVmId,
                originalVmName,
                internalBackupRuleId,
                internalBackupDestinationId);
    }

    private GenerateOutputFilePathCommand(String fileName,
                                          String internalVmId,
                                          String externalVmId,
                                          String originalVmName,
                                          String internalBackupRuleId,
                                          String internalBackupDestinationId) {
        this.fileName = fileName;
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
    }
}
