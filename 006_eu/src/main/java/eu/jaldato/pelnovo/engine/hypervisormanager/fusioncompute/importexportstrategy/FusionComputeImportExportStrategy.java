/*
 * Shared base for FusionCompute backup and restore strategies. Subclasses implement full and
 * incremental export, merging and disk import, and this class supplies the common steps.
 * exportMetadata writes the VRM VM description as JSON into the task's staging directory.
 * prepareDiskBackupFile creates the empty target file for one disk and records its registry
 * identity and format, and prepareProgressMonitor sizes progress reporting by the VM's total disk
 * size. Backup type drives naming and format: full backups get plain names and RAW, incremental
 * ones an '.inc' suffix and RAW_INC, and file or lookup failures surface as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.importexportstrategy;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.FusionComputeHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmVM;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client.VrmClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base class for different backup/restore strategies for FusionCompute hypervisor.
 */

public abstract class FusionComputeImportExportStrategy {

    /**
     * Set once by the constructor and read by subclasses; task also selects the staging directory
     * for every file built here.
     */
    protected FusionComputeHypervisorManager hvm;
    protected Task task;
    protected VrmClient vrmClient;
    protected String myIp;

    protected FusionComputeImportExportStrategy(FusionComputeHypervisorManager hvm, Task task, VrmClient vrmClient, String myIp) {
        this.hvm = hvm;
        this.task = task;
        this.vrmClient = vrmClient;
        this.myIp = myIp;
    }

    /**
     * @return BackupFiles for exported metadata and disks
     */
    public abstract List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot);

    /**
     * @return BackupFiles for exported metadata and disks
     */
    public abstract List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot);

    /**
     * @param baseFile base backup file
     * @param incrementalFile incremental backup file
     * @param options additional options
     */
    public abstract void mergeFiles(BackupFile baseFile, BackupFile incrementalFile, Map<String, String> options) throws IOException;

    public abstract void importDisk(VrmVM sourceVm, VrmVM targetVm, ProgressMonitor progressMonitor,
                           Map<RestoredBackupFile, VirtualMachineDisk> disksMapping, RestoredBackupFile restoredBackupFile);

    /**
     * @return true if strategy supports incremental backup
     */
    public abstract boolean isIncrementalExportSupported(Backup backup);

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Export metadata for backed-up protected entity as JSON.
     *
     * @return BackupFile for VM metadata
     */
    protected BackupFile exportMetadata(VirtualMachine protectedEntity, VrmVM vrmVm, Backup backup) {
        // The staging path depends on both task and entity, so each VM gets its own directory, and
        // the incremental metadata name differs so it does not overwrite the full one.
        String pathMetadata = new LegacyExportStagingPath(task, protectedEntity).filePath(getMetadataFilename(backup));
        try {
            FileUtil.createEmptyFile(pathMetadata);
        } catch (IOException e) {
            LOGGER.error("unable to create file: {}", pathMetadata);
            throw new ExternalAPIException("unable to create metadata file");
        }
        ObjectMapper mapper = new ObjectMapper();
        // FileOutputStream truncates the file just created, and try-with-resources closes it even
        // when serialization fails.
        try (FileOutputStream fos = new FileOutputStream(pathMetadata)) {
            // Jackson serializes the whole VrmVM bean; its JsonProcessingException is an
            // IOException and is handled by the catch below.
            fos.write(mapper.writeValueAsString(vrmVm).getBytes(StandardCharsets.UTF_8));
            LOGGER.info("exported metadata file: {}", pathMetadata);
            return new BackupFile(pathMetadata, BackupFileFormat.VM_META_JSON);
        } catch (IOException e) {
            LOGGER.error("unable to export metadata: {}", protectedEntity.getName());
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    /**
     * Only INCREMENTAL changes the name; FULL and every other type share 'metadata.info'.
     */
    protected String getMetadataFilename(Backup backup) {
        switch (backup.getType()) {
            case INCREMENTAL:
                return "metadata.info.inc";
            default:
                return "metadata.info";
        }
    }

    protected ProgressMonitor prepareProgressMonitor(VrmVM vrmVm) {
        // The progress total is the sum of all disk sizes, e.g. disks of 10 GiB and 30 GiB give 40
        // GiB.
        long totalSize = vrmVm.getDisks().stream().mapToLong(VrmDisk::getQuantityInBytes).sum();
        return new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }

    protected BackupFile prepareDiskBackupFile(ProtectedEntity protectedEntity, VrmDisk vrmDisk, Backup backup, boolean isExcluded) {
        // filePath("") yields the entity's staging directory, to which the per-disk file name is
        // then appended.
        String downloadPath = new LegacyExportStagingPath(task, protectedEntity).filePath("");
        String diskDownloadPath = Paths.get(downloadPath, prepareDiskName(vrmDisk, backup)).toString();
        BackupFile diskBackupFile = new BackupFile();
        diskBackupFile.setPath(diskDownloadPath);
        // The registry lookup runs before the file is created, so an unknown volume UUID throws
        // without leaving an empty disk file behind.
        VirtualMachineDisk vmDisk = fetchVmDisk(vrmDisk);
        diskBackupFile.setVmDisk(vmDisk.getNameAndGuid());
        try {
            FileUtil.createEmptyFile(diskDownloadPath);
        } catch (IOException e) {
            LOGGER.error("unable to create file: {}", diskDownloadPath);
            throw new ExternalAPIException(e, e.getMessage());
        }
        // An excluded disk still gets a created file and a registry link; only its format differs.
        diskBackupFile.setFormat(prepareDiskFormat(backup, isExcluded));
        return diskBackupFile;
    }

    /**
     * Returns the registry disk whose UUID matches the VRM volume UUID, or throws; it never
     * returns null.
     */
    protected static VirtualMachineDisk fetchVmDisk(VrmDisk vrmDisk) {
        VirtualMachineDisk vmDisk = Registry.repo().virtualMachineDisk().getByUuid(vrmDisk.getVolumeUuid());
        if (vmDisk == null) {
            throw new ExternalAPIException("unable to find disk: " + vrmDisk.getVolumeUuid());
        }
        return vmDisk;
    }

    /**
     * Any type other than FULL gets the '.inc' suffix, e.g. volume 'abc' becomes 'abc.img' for
     * FULL and 'abc.img.inc' otherwise.
     */
    private String prepareDiskName(VrmDisk disk, Backup backup) {
        if (BackupType.FULL.equals(backup.getType()))
            return disk.getVolumeUuid() + ".img";
        else
            return disk.getVolumeUuid() + ".img.inc";
    }

    /**
     * Exclusion is checked first, so an excluded disk never reaches the type switch and never
     * throws; e.g. excluded plus INCREMENTAL gives EXCLUDED_DISK.
     */
    private BackupFileFormat prepareDiskFormat(Backup backup, boolean isExcluded) {
        if (isExcluded)
            return BackupFileFormat.EXCLUDED_DISK;
        switch (backup.getType()) {
            case INCREMENTAL:
                return BackupFileFormat.RAW_INC;
            case FULL:
                return BackupFileFormat.RAW;
            default:
                throw new ExternalAPIException("unsupported backup type");
        }
    }
}
