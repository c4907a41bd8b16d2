/*
 * Turns the files restored from a backup into the ordered list of ImportFile entries for an
 * OpenStack import. map first narrows the restored files to disk files that the task does not
 * exclude and that their disk metadata does not reject. It then emits the VM metadata entry,
 * followed by one entry per remaining disk. Each disk is classified from a record fetched through
 * ImporterApiClient and from the disk metadata files in the full restored list. IOExceptions
 * raised along the way are rethrown as OpenstackImportException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedDiskMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.OpenstackInstanceMetadataReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportFileMapper implements MapImportFile {

    private static final Logger log = LogManager.getLogger(ImportFileMapper.class);

    private final ImporterApiClient apiClient;

    public ImportFileMapper(ImporterApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The unfiltered list is passed on too, because the VM metadata file and the per-disk metadata
     * files that drive classification are not disk files and are dropped by the filter.
     */
    @Override
    public List<ImportFile> map(List<RestoredBackupFile> restoredFiles,  List<TaskFiles> taskFiles, String zoneName, List<String> volumeTypeIds) {
        try {
            List<RestoredBackupFile> filteredRestoredFiles = filterExcludedAndNotSupported(restoredFiles, taskFiles);
            return mapToImportFiles(restoredFiles, filteredRestoredFiles, taskFiles, zoneName, volumeTypeIds);
        } catch (IOException e) {
            throw new OpenstackImportException("Disk mapping failed", e);
        }
    }

    /**
     * A file survives only if the task does not exclude it, it has a VM disk, it is a disk file,
     * and isImageFromSnapshot accepts it.
     */
    private List<RestoredBackupFile>  filterExcludedAndNotSupported(List<RestoredBackupFile> restoredFiles, List<TaskFiles> taskFiles) {
        return restoredFiles.stream()
                .filter(file -> !file.getBackupFile().isExcludedFromRestore(taskFiles)
                        && file.getBackupFile().getVmDisk() != null
                        && file.getBackupFile().isDisk()
                        && isImageFromSnapshot(file, restoredFiles))
                .collect(Collectors.toList());
    }

    private boolean isImageFromSnapshot (RestoredBackupFile restoredBackupFile, List<RestoredBackupFile> restoredFiles) {
        // Looks for a DISK_META_JSON or DISK_META_JSON_INC file whose VM disk GUID matches this
        // file's backup GUID, ignoring case; only the first match is read.
        Optional<RestoredBackupFile> diskMetadata = restoredFiles.stream()
                .filter(file -> List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.getBackupFile().getFormat())
                        && file.getBackupFile().getVmDisk() != null
                        && file.getBackupFile().getVmDisk().getGuid().equalsIgnoreCase(restoredBackupFile.getBackupFile().getGuid())).findFirst();
        // With no matching metadata file there is nothing to reject the disk, so it is kept.
        if (diskMetadata.isEmpty())
            return true;
        DetailedDiskMetadata detailedDiskMetadata;
        try {
            detailedDiskMetadata = new OpenstackInstanceMetadataReader().readDisk(diskMetadata.get().getRestorePath());
        } catch (IOException e){
            log.error("Error reading metadata for disk {}: {}", diskMetadata.get().getBackupFile().getGuid(), e.getMessage());
            return false;
        }
        return detailedDiskMetadata.isImageFromSnapshot();
    }

    /**
     * The VM metadata entry always comes first. getVmMetadata throws NoSuchElementException when
     * the restored files hold no metadata file, so mapping fails before any disk is looked at.
     */
    private List<ImportFile> mapToImportFiles(List<RestoredBackupFile> allRestoredFiles, List<RestoredBackupFile> filteredRestoredFiles, List<TaskFiles> taskFiles, String zoneName, List<String> volumeTypeIds) throws IOException {
        List<ImportFile> importFiles = new ArrayList<>();
        VirtualMachineDisk vmDisk = null;

        importFiles.add(ImportFile.ofVmMetadata(getVmMetadata(allRestoredFiles)));
        for (RestoredBackupFile diskFile : filteredRestoredFiles) {
            // Both values fall back to the fetched disk's name and volume type when the task gives
            // no override.
            Optional<String> targetName = getTargetName(diskFile, taskFiles);
            Optional<String> targetVolumeType = getVolumeTypeID(diskFile, taskFiles, volumeTypeIds);
            if (diskFile.getBackupFile().getVmDisk() != null) {
                // The disk record is fetched from the API for every file; if it comes back null,
                // every branch below is false and the file is skipped.
                vmDisk = apiClient.getVmDisk(diskFile.getBackupFile().getVmDisk().getGuid());
            }

            // Branch order matters. An image disk that has disk metadata becomes a Nova volume
            // image before the plain instance-image test can claim it. The root test runs before
            // the Cinder test because a root disk also satisfies isDisk. For example, a bootable
            // disk-format file with a non-empty volume source and metadata becomes ROOT_VOLUME,
            // while the same file with an empty volume source becomes CINDER_VOLUME.
            if (isImageForNovaVolume(diskFile, allRestoredFiles, vmDisk)) {
                importFiles.add(ImportFile.ofNovaVolumeImage(diskFile, vmDisk, targetName.orElse(vmDisk.getName()), zoneName));
            } else if (isImageForInstance(vmDisk)) {
                importFiles.add(ImportFile.ofImage(diskFile, vmDisk, targetName.orElse(vmDisk.getName()), zoneName));
            } else if (isDiskFromImage(diskFile, vmDisk, allRestoredFiles)) {
                importFiles.add(ImportFile.ofRoot(diskFile, vmDisk, targetVolumeType.orElse(vmDisk.getVolumeType()), targetName.orElse(vmDisk.getName())));
            } else if (isDisk(diskFile, vmDisk, allRestoredFiles)) {
                importFiles.add(ImportFile.ofCinder(diskFile, vmDisk, targetVolumeType.orElse(vmDisk.getVolumeType()), targetName.orElse(vmDisk.getName()), zoneName));
            } else {
                // Reached by a non-image file that lacks matching disk metadata or whose format is
                // not a disk format.
                log.debug("Skipping disk metadata as import file. Backup file GUID: {}", diskFile.getBackupFile().getGuid());
            }
        }
        if (importFiles.isEmpty()) {
            throw new IllegalArgumentException("No virtual machine disk found");
        }
        return importFiles;
    }

    /**
     * Takes the first metadata file in list order.
     */
    private RestoredBackupFile getVmMetadata(List<RestoredBackupFile> allRestoredFiles) {
        return allRestoredFiles
                .stream()
                .filter(file -> file.getBackupFile().isMetadata())
                .findFirst()
                .orElseThrow();
    }

    /**
     * Here the GUIDs are compared through fetchVmDiskGuid with exact case, unlike the
     * case-insensitive checks elsewhere.
     */
    private boolean isImageForNovaVolume(RestoredBackupFile diskFile, List<RestoredBackupFile> files, VirtualMachineDisk vmDisk) {
        if (vmDisk == null)
            return false;
        return files.stream().anyMatch(file -> vmDisk.isImage()
                && List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.getBackupFile().getFormat())
                && file.getBackupFile().getVmDisk() != null
                && file.fetchVmDiskGuid().equals(diskFile.fetchVmDiskGuid()));
    }

    /**
     * Matches task entries to the file by backup GUID, ignoring case; only the first match counts.
     */
    private Optional<String> getTargetName(RestoredBackupFile diskFile, List<TaskFiles> taskFiles) {
        return taskFiles.stream()
                .filter(file -> file.getBackupFile().getGuid().equalsIgnoreCase(diskFile.getBackupFile().getGuid()))
                .findFirst()
                .map(TaskFiles::getDiskName);
    }

    /**
     * Resolves the task's storage id through the hypervisor storage repository and keeps that
     * storage's uuid only if it appears in volumeTypeIds, ignoring case. For example, uuid abc
     * with volumeTypeIds [ABC] yields abc. A uuid not in the list, or a lookup returning null,
     * yields empty, and the caller then uses the disk's own volume type.
     */
    private Optional<String> getVolumeTypeID(RestoredBackupFile diskFile, List<TaskFiles> taskFiles, List<String> volumeTypes) {
        return taskFiles.stream()
                .filter(file -> file.getBackupFile().getGuid().equalsIgnoreCase(diskFile.getBackupFile().getGuid()))
                .findFirst()
                .map(TaskFiles::getStorageId)
                .map(storageId -> Registry.repo().hypervisorStorage().getByUuid(storageId))
                .map(HypervisorStorage::getUuid)
                .filter(id -> volumeTypes.stream().anyMatch(vt -> vt.equalsIgnoreCase(id)));
    }

    private boolean isDisk(RestoredBackupFile diskFile, VirtualMachineDisk vmDisk, List<RestoredBackupFile> diskFiles) {
        return vmDisk != null
                && diskFile.getBackupFile().getFormat().isDisk()
                && isDiskMetadataPresent(diskFiles, diskFile);
    }

    /**
     * Matches on the backup file's VM disk GUID, not on the disk fetched from the API, so the
     * backup file must have a VM disk; the filter in map ensures this for every file passed here.
     */
    private boolean isDiskMetadataPresent(List<RestoredBackupFile> diskFiles, RestoredBackupFile diskFile) {
        return diskFiles.stream()
                .anyMatch(file -> file.getBackupFile() != null
                        && List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.getBackupFile().getFormat())
                        && file.getBackupFile().getVmDisk() != null
                        && file.getBackupFile().getVmDisk().getGuid().equalsIgnoreCase(diskFile.getBackupFile().getVmDisk().getGuid()));
    }

    private boolean isImageForInstance(VirtualMachineDisk vmDisk) {
        return vmDisk != null && vmDisk.isImage();
    }

    /**
     * Beyond what isDisk checks, also requires a non-empty volume source and a bootable disk.
     */
    private boolean isDiskFromImage(RestoredBackupFile diskFile, VirtualMachineDisk disk, List<RestoredBackupFile> diskFiles) {
        return (disk != null && diskFile.getBackupFile().getFormat().isDisk())
                && (StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable()
                && isDiskMetadataPresent(diskFiles, diskFile));
    }
}
