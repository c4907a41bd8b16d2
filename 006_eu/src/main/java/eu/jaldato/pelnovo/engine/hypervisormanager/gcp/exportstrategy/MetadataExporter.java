/*
 * Writes GCP metadata for a protected VM into the task's staging directory as files that a backup
 * records. Each public export fetches the live object (the instance, a disk, or the instance's
 * attachment entry for a disk) through the managers. It serialises that object with
 * GcpMetadataUtils to a path built by LegacyExportStagingPath for the task and VM, and returns a
 * BackupFile pointing at it. The backup type fixed at construction decides both the file extension
 * and the BackupFileFormat, so one exporter produces either only full or only incremental files.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.metadata.GcpMetadataUtils;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class MetadataExporter {
    private static final Logger log = LogManager.getLogger(MetadataExporter.class);

    private final GcpDiskManager diskManager;
    private final GcpInstanceManager instanceManager;
    /**
     * FULL selects the plain formats and ".json"; every other type selects the _INC formats and
     * ".json.inc".
     */
    private final BackupType backupType;

    public BackupFile exportInstanceMetadata(VirtualMachine virtualMachine, Task task) {
        log.debug("Exporting instance {} [{}] metadata", virtualMachine.getName(), virtualMachine.getGuid());

        Instance instance = instanceManager.getInstance(virtualMachine);
        String outputFilePath = getInstanceMetadataFilePath(virtualMachine, task);

        GcpMetadataUtils.saveMetadataToFile(instance, outputFilePath);

        BackupFileFormat backupFileFormat = getInstanceMetadataFormat();
        return new BackupFile(outputFilePath, backupFileFormat);
    }

    private String getInstanceMetadataFilePath(VirtualMachine virtualMachine, Task task) {
        // The instance file has a fixed name per VM directory, e.g. metadata.json for a full
        // backup or metadata.json.inc otherwise.
        String fileName = String.format("metadata%s", getMetadataFileExtension());
        return new LegacyExportStagingPath(task, virtualMachine).filePath(fileName);
    }

    public BackupFile exportDiskMetadata(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, Task task) {
        log.debug("Exporting disk {} [{}] metadata", vmDisk.getName(), vmDisk.getGuid());

        Disk disk = diskManager.getDisk(virtualMachine, vmDisk);
        String outputFilePath = getDiskMetadataFilePath(virtualMachine, vmDisk, task);

        GcpMetadataUtils.saveMetadataToFile(disk, outputFilePath);

        BackupFileFormat backupFileFormat = getDiskMetadataFileFormat();
        // Unlike the instance file, disk metadata is tagged with the disk's name-and-GUID value.
        return new BackupFile(outputFilePath, backupFileFormat, false, vmDisk.getNameAndGuid());
    }

    private String getDiskMetadataFilePath(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, Task task) {
        // Prefixing with the disk name keeps several disks of one VM apart in the shared
        // directory, e.g. disk "data" in an incremental backup gives data_metadata.json.inc.
        String fileName = String.format("%s_metadata%s", vmDisk.getName(), getMetadataFileExtension());
        return new LegacyExportStagingPath(task, virtualMachine).filePath(fileName);
    }

    /**
     * Saves the instance's AttachedDisk entry for this disk, which holds the per-attachment
     * settings, separately from the Disk resource itself.
     */
    public BackupFile exportAttachedDiskMetadata(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, Task task) {
        log.debug("Exporting disk attachment {} [{}] metadata", vmDisk.getName(), vmDisk.getGuid());

        AttachedDisk attachedDisk = instanceManager.getAttachedDisk(virtualMachine, vmDisk);
        String outputFilePath = getAttachedDiskMetadataFilePath(virtualMachine, vmDisk, task);

        GcpMetadataUtils.saveMetadataToFile(attachedDisk, outputFilePath);

        // Attachment metadata uses the same disk format as the disk file; only the
        // _attachment_metadata file name tells them apart.
        BackupFileFormat backupFileFormat = getDiskMetadataFileFormat();
        return new BackupFile(outputFilePath, backupFileFormat, false, vmDisk.getNameAndGuid());
    }

    private String getAttachedDiskMetadataFilePath(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, Task task) {
        String fileName = String.format("%s_attachment_metadata%s", vmDisk.getName(), getMetadataFileExtension());
        return new LegacyExportStagingPath(task, virtualMachine).filePath(fileName);
    }

    private BackupFileFormat getInstanceMetadataFormat() {
        return backupType == BackupType.FULL ? BackupFileFormat.VM_META_GCP : BackupFileFormat.VM_META_GCP_INC;
    }

    private BackupFileFormat getDiskMetadataFileFormat() {
        return backupType == BackupType.FULL ? BackupFileFormat.DISK_META_GCP : BackupFileFormat.DISK_META_GCP_INC;
    }

    private String getMetadataFileExtension() {
        if (backupType == BackupType.FULL) {
            return ".json";
        } else {
            return ".json.inc";
        }
    }

    public MetadataExporter(GcpDiskManager diskManager, GcpInstanceManager instanceManager, BackupType backupType) {
        this.diskManager = diskManager;
        this.instanceManager = instanceManager;
        this.backupType = backupType;
    }
}
