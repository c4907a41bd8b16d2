/*
 * Immutable holder of a file name plus the same five values as CreateOutputDirectoryCommand, used
 * by generateOutputFilePath to name the export directory and the file inside it. Two factories
 * derive the file name from a disk command, one from a file-system disk path and one from a
 * network-disk snapshot path, and both then feed the string factory. Values are stored unchecked,
 * so nulls reach the generator as they are.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalCommand;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class GenerateOutputFilePathCommand {

    private final String fileName;
    private final String internalVmId;
    private final String externalVmId;
    private final String originalVmName;
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;

    public static GenerateOutputFilePathCommand of(KvmFsDiskExportIncrementalCommand command) {
        // Keeps only the last path element, e.g. "/var/lib/images/disk1.qcow2" gives
        // "disk1.qcow2".
        String fileName = new File(command.getDiskPath()).getName();
        return of(
                fileName,
                command.getInternalVmId(),
                command.getExternalVmId(),
                command.getOriginalVmName(),
                command.getInternalBackupRuleId(),
                command.getInternalBackupDestinationId()
        );
    }

    public static GenerateOutputFilePathCommand of(KvmNetworkDiskExportIncrementalCommand command) {
        // Takes everything after the first slash, turns each @ into # and adds .inc, e.g.
        // "pool/vol1@snap2" gives "vol1#snap2.inc"; a path with no slash gives an empty prefix, so
        // just ".inc".
        String fileName = StringUtils.replace(StringUtils.substringAfter(command.getDiskSnapshotPath(), "/"), "@", "#") + ".inc";
        VirtualMachine vm = command.getVirtualMachine();
        // VM ids and name come from the VirtualMachine, while the rule and destination ids come
        // from the command itself.
        return of(fileName, vm.getGuid(), vm.getUuid(), vm.getOriginalName(), command.getInternalBackupRuleId(), command.getInternalBackupDestinationId());
    }

    /**
     * The only path to the private constructor; the other two factories end here.
     */
    public static GenerateOutputFilePathCommand of(String fileName, String internalVmId, String externalVmId, String originalVmName, String internalBackupRuleId, String internalBackupDestinationId) {
        return new GenerateOutputFilePathCommand(fileName, internalVmId, externalVmId, originalVmName, internalBackupRuleId, internalBackupDestinationId);
    }

    public String getFileName() {
        return fileName;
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

    private GenerateOutputFilePathCommand(String fileName, String internalVmId, String externalVmId, String originalVmName, String internalBackupRuleId, String internalBackupDestinationId) {
        this.fileName = fileName;
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
    }
}
