/*
 * Turns the files restored from a backup into the list of ImportFile entries the importer works
 * through. map first keeps only disk files that are not excluded by the user's disk settings and
 * whose disk metadata, if present, says they come from a snapshot. It then adds the VM metadata
 * entry first, looks up each kept file's disk record in the repository, and classifies it as a
 * nova volume image, instance image, root volume or cinder volume. Target names and volume types
 * come from the matching disk settings when present, and from the disk record otherwise.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedDiskMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.OpenstackInstanceMetadataReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Maps restored files to import files for instance images, nova volume images, root and cinder volumes.
 */
@AllArgsConstructor
public class ImportFileMapper implements MapImportFile {

    private static final Logger log = LogManager.getLogger(ImportFileMapper.class);

    /**
     * Gives the stored disk record for each disk GUID; its image, bootable and volume source flags
     * decide which factory is used.
     */
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    /**
     * Resolves the storage id from the disk settings to a storage whose UUID is used as the target
     * volume type.
     */
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;

    /**
     * Any IOException raised while mapping is rethrown as an OpenstackImportException, so callers
     * see only that runtime type.
     */
    @Override
    public List<ImportFile> map(List<OpenstackRestoreFile> restoredFiles,
                                List<OpenstackRestoreDiskSettings> diskSettings,
                                String zoneName,
                                List<String> volumeTypeIds) {
        try {
            // The full list still goes along with the filtered one, because the VM metadata and
            // the disk metadata files are needed later but do not survive the filter.
            List<OpenstackRestoreFile> filteredRestoredFiles = filterExcludedAndNotSupported(restoredFiles, diskSettings);
            return mapToImportFiles(restoredFiles, filteredRestoredFiles, diskSettings, zoneName, volumeTypeIds);
        } catch (IOException e) {
            throw new OpenstackImportException("Disk mapping failed", e);
        }
    }

    /**
     * The conditions run in order and short-circuit, so the snapshot check, which may read a
     * metadata file from disk, runs only for non-excluded DISK-type files that have a disk
     * reference.
     */
    private List<OpenstackRestoreFile> filterExcludedAndNotSupported(List<OpenstackRestoreFile> restoredFiles,
                                                                     List<OpenstackRestoreDiskSettings> diskSettings) {
        return restoredFiles.stream()
                .filter(file -> !isExcludedFromRestore(file, diskSettings)
                        && file.diskReference() != null
                        && file.format().getType() == BackupFileType.DISK
                        && isImageFromSnapshot(file, restoredFiles))
                .toList();
    }

    /**
     * VM metadata and files without a disk reference are never excluded. Otherwise the first
     * settings entry whose original disk GUID equals the file's disk GUID, compared
     * case-sensitively, decides; with no matching entry the file is kept.
     */
    private boolean isExcludedFromRestore(OpenstackRestoreFile file, List<OpenstackRestoreDiskSettings> diskSettings) {
        if ((file.format() != null && file.format().getType().equals(BackupFileType.VM_META))
                || file.diskReference() == null) {
            return false;
        }
        String diskGuid = file.diskReference().getGuid();
        return diskSettings.stream()
                .filter(settings -> settings.originalDiskGuid() != null && settings.originalDiskGuid().equals(diskGuid))
                .findFirst()
                .map(OpenstackRestoreDiskSettings::excludedFromRestore)
                .orElse(false);
    }

    /**
     * The metadata file's disk reference GUID is compared with this file's backup file GUID,
     * ignoring case. With no disk metadata the file is kept. If the metadata cannot be read, an
     * OpenstackImportException is thrown. Otherwise the metadata's image-from-snapshot flag decides.
     */
    private boolean isImageFromSnapshot(OpenstackRestoreFile restoredBackupFile, List<OpenstackRestoreFile> restoredFiles) {
        Optional<OpenstackRestoreFile> diskMetadata = restoredFiles.stream()
                .filter(file -> List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.format())
                        && file.diskReference() != null
                        && file.diskReference().getGuid().equalsIgnoreCase(restoredBackupFile.backupFileGuid()))
                .findFirst();
        if (diskMetadata.isEmpty()) {
            return true;
        }
        DetailedDiskMetadata detailedDiskMetadata;
        try {
            // A new reader is created for each call, so nothing read for one disk is reused for
            // the next.
            detailedDiskMetadata = new OpenstackInstanceMetadataReader().readDisk(diskMetadata.get().restorePath());
        } catch (IOException e) {
            log.error("Error reading metadata for disk {}: {}", diskMetadata.get().backupFileGuid(), e.getMessage());
            throw new OpenstackImportException("Disk metadata could not be read", e);
        }
        return detailedDiskMetadata.isImageFromSnapshot();
    }

    /**
     * Returns the VM metadata entry followed by one entry per recognised disk file, in the order
     * of the filtered list; files matching no rule are logged and left out.
     */
    private List<ImportFile> mapToImportFiles(List<OpenstackRestoreFile> allRestoredFiles,
                                              List<OpenstackRestoreFile> filteredRestoredFiles,
                                              List<OpenstackRestoreDiskSettings> diskSettings,
                                              String zoneName,
                                              List<String> volumeTypeIds) throws IOException {
        List<ImportFile> importFiles = new ArrayList<>();
        OpenstackVirtualMachineDisk vmDisk = null;
        // Throws NoSuchElementException when no VM_META file was restored, before any disk is
        // looked at.
        OpenstackRestoreFile vmMetadata = getVmMetadata(allRestoredFiles);
        importFiles.add(ImportFile.ofVmMetadata(vmMetadata.restorePath(), vmMetadata.format()));
        for (OpenstackRestoreFile diskFile : filteredRestoredFiles) {
            Optional<String> targetName = getTargetName(diskFile, diskSettings);
            Optional<String> targetVolumeType = getVolumeTypeID(diskFile, diskSettings, volumeTypeIds);

            // Every filtered file has a disk reference, so vmDisk is looked up afresh on each pass
            // and is not carried over from the previous file.
            if (diskFile.diskReference() != null) {
                vmDisk = virtualMachineDiskRepository.get(diskFile.diskReference().getGuid());
            }

            // The checks are ordered and the first match wins: an image disk with disk metadata
            // becomes a nova volume image, an image disk without metadata an instance image, a
            // bootable disk with a volume source and metadata a root volume, and any other disk
            // with metadata a cinder volume.
            if (isImageForNovaVolume(diskFile, allRestoredFiles, vmDisk)) {
                importFiles.add(ImportFile.ofNovaVolumeImage(diskFile.restorePath(), diskFile.format(), vmDisk, targetName.orElse(vmDisk.getName()), zoneName));
            } else if (isImageForInstance(vmDisk)) {
                importFiles.add(ImportFile.ofImage(diskFile.restorePath(), diskFile.format(), vmDisk, targetName.orElse(vmDisk.getName()), zoneName));
            } else if (isDiskFromImage(diskFile, vmDisk, allRestoredFiles)) {
                importFiles.add(ImportFile.ofRoot(diskFile.restorePath(), diskFile.format(), vmDisk, targetVolumeType.orElse(vmDisk.getVolumeType()), targetName.orElse(vmDisk.getName())));
            } else if (isDisk(diskFile, vmDisk, allRestoredFiles)) {
                importFiles.add(ImportFile.ofCinder(diskFile.restorePath(), diskFile.format(), vmDisk, targetVolumeType.orElse(vmDisk.getVolumeType()), targetName.orElse(vmDisk.getName()), zoneName));
            } else {
                log.debug("Skipping disk metadata as import file. Backup file GUID: {}", diskFile.backupFileGuid());
            }
        }
        // A list holding only the VM metadata entry means no disk file was recognised, and this is
        // treated as an error rather than an empty restore.
        if (importFiles.size() <= 1) {
            throw new IllegalArgumentException("No virtual machine disk found");
        }
        return importFiles;
    }

    private OpenstackRestoreFile getVmMetadata(List<OpenstackRestoreFile> allRestoredFiles) {
        return allRestoredFiles.stream()
                .filter(file -> file.format().getType() == BackupFileType.VM_META)
                .findFirst()
                .orElseThrow();
    }

    /**
     * True when the stored disk is an image and some DISK_META_JSON or DISK_META_JSON_INC file
     * refers to the same disk GUID; unlike isDiskMetadataPresent, the GUIDs here are compared
     * case-sensitively.
     */
    private boolean isImageForNovaVolume(OpenstackRestoreFile diskFile, List<OpenstackRestoreFile> files, OpenstackVirtualMachineDisk vmDisk) {
        if (vmDisk == null) {
            return false;
        }
        return files.stream().anyMatch(file ->
                vmDisk.isImage()
                        && List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.format())
                        && file.diskReference() != null
                        && file.diskReference().getGuid().equals(diskFile.diskReference().getGuid()));
    }

    /**
     * The first settings entry whose backup file GUID matches, ignoring case, gives the name; with
     * no match or a null name the caller falls back to the disk record's name.
     */
    private Optional<String> getTargetName(OpenstackRestoreFile diskFile, List<OpenstackRestoreDiskSettings> diskSettings) {
        return diskSettings.stream()
                .filter(settings -> settings.backupFileGuid().equalsIgnoreCase(diskFile.backupFileGuid()))
                .findFirst()
                .map(OpenstackRestoreDiskSettings::diskName);
    }

    /**
     * The storage id from the matching settings is resolved to a storage, and its UUID is kept
     * only if it appears in volumeTypes, ignoring case. For example, a storage with UUID "ABC" and
     * volumeTypes ["abc"] yields "ABC", while volumeTypes ["xyz"] yields empty and the caller uses
     * the disk record's volume type.
     */
    private Optional<String> getVolumeTypeID(OpenstackRestoreFile diskFile, List<OpenstackRestoreDiskSettings> diskSettings, List<String> volumeTypes) {
        return diskSettings.stream()
                .filter(settings -> settings.backupFileGuid().equalsIgnoreCase(diskFile.backupFileGuid()))
                .findFirst()
                .map(OpenstackRestoreDiskSettings::storageId)
                .map(hypervisorStorageRepository::getByUuid)
                .map(OpenstackHypervisorStorage::getUuid)
                .filter(id -> volumeTypes.stream().anyMatch(vt -> vt.equalsIgnoreCase(id)));
    }

    /**
     * Reached only after the image and root checks have failed, so any remaining disk-format file
     * with matching disk metadata becomes a cinder volume.
     */
    private boolean isDisk(OpenstackRestoreFile diskFile, OpenstackVirtualMachineDisk vmDisk, List<OpenstackRestoreFile> diskFiles) {
        return vmDisk != null && diskFile.format().isDisk() && isDiskMetadataPresent(diskFiles, diskFile);
    }

    private boolean isDiskMetadataPresent(List<OpenstackRestoreFile> diskFiles, OpenstackRestoreFile diskFile) {
        return diskFiles.stream().anyMatch(file ->
                List.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC).contains(file.format())
                        && file.diskReference() != null
                        && file.diskReference().getGuid().equalsIgnoreCase(diskFile.diskReference().getGuid()));
    }

    private boolean isImageForInstance(OpenstackVirtualMachineDisk vmDisk) {
        return vmDisk != null && vmDisk.isImage();
    }

    /**
     * A disk counts as created from an image only when all three hold: a non-empty volume source,
     * the bootable flag and matching disk metadata; a missing disk record or a non-disk format
     * gives false.
     */
    private boolean isDiskFromImage(OpenstackRestoreFile diskFile, OpenstackVirtualMachineDisk disk, List<OpenstackRestoreFile> diskFiles) {
        if (disk != null && diskFile.format().isDisk()) {
            return StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable() && isDiskMetadataPresent(diskFiles, diskFile);
        }

        return false;
    }
}
