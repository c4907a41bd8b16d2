/*
 * Carries the inputs for a machine-metadata export: the internal and external machine IDs, two
 * machine names, the backup rule and destination IDs, and the backup type. The constructor is
 * private, so every instance passes through the validating factory, which rejects blank IDs and
 * names and a null backup type. As a result, the getters for those values never return blank or
 * null. The rule and destination IDs are not checked and are stored as given, null or blank
 * included.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase;

import org.apache.commons.lang3.StringUtils;

public class KvmMetadataExportCommand {

    private final String internalVmId;
    private final String externalVmId;
    private final String vmName;
    private final String originalVmName;
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;

    private final KvmBackupType backupType;

    // VALIDATOR

    public static KvmMetadataExportCommand of(String internalVmId, String externalVmId, String vmName, String originalVmName,
                                              String internalBackupRuleId, String internalBackupDestinationId,
                                              KvmBackupType backupType) {
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so "  " is
        // rejected just as null is. The checks run in this order, and only the first failing one's
        // message reaches the caller.
        if (StringUtils.isBlank(internalVmId))
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        if (StringUtils.isBlank(externalVmId))
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        if (StringUtils.isBlank(vmName))
            throw new IllegalArgumentException("Virtual machine name cannot be empty");
        if (StringUtils.isBlank(originalVmName))
            throw new IllegalArgumentException("Original virtual machine name cannot be empty");

        // The type is only checked for presence. Which type is chosen later decides the metadata
        // format, through KvmMetadataExportBackupFile.of.
        if (backupType == null) throw new IllegalArgumentException("Backup type cannot be null");

        return new KvmMetadataExportCommand(internalVmId, externalVmId, vmName, originalVmName,
                internalBackupRuleId, internalBackupDestinationId,
                backupType);
    }

    // GETTERS

    public String getInternalVmId() {
        return internalVmId;
    }

    public String getExternalVmId() {
        return externalVmId;
    }

    public String getVmName() {
        return vmName;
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

    public KvmBackupType getBackupType() {
        return backupType;
    }

    // CONSTRUCTOR

    private KvmMetadataExportCommand(String internalVmId, String externalVmId, String vmName, String originalVmName,
                                     String internalBackupRuleId, String internalBackupDestinationId,
                                     KvmBackupType backupType) {
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.vmName = vmName;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
        this.backupType = backupType;
    }
}
