/*
 * Builds import disks for a volume group target. Restored files are grouped by their backup file's
 * original disk id, and every storage volume of the entity becomes an import disk, with no
 * exclusion filter. Each disk is filled with its data and regions files, and its import storage id
 * is resolved.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportRepository;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class NutanixVolumeGroupImportDiskMatcherStrategy extends AbstractNutanixImportDiskMatcherStrategy {

    NutanixVolumeGroupImportDiskMatcherStrategy(NutanixVmImportRepository repository) {
        super(repository);
    }

    @Override
    public List<NutanixImportDisk> prepareImportDisks(NutanixImportDiskMatcherContext context) {
        // Files with a null original disk id are dropped and match no volume.
        Map<String, List<RestoredBackupFile>> filesByVolumeDiskGuid =
                groupFilesByDiskIdentifier(
                        context.restoredFiles(),
                        BackupFile::getOriginalDiskId
                );

        // Each disk already carries the explicit import storage id or the id looked up from the
        // volume's storage, when either exists.
        return repository.listStorageVolumes(context.entityInternalId()).stream()
                .map(storageVolume -> createImportDisk(
                        storageVolume,
                        context.importStorageExternalId()
                ))
                .map(importDisk -> updateImportDisk(context, importDisk, filesByVolumeDiskGuid))
                .collect(Collectors.toList());
    }

    private NutanixImportDisk updateImportDisk(NutanixImportDiskMatcherContext context, NutanixImportDisk importDisk,
                                               Map<String, List<RestoredBackupFile>> filesByVolumeDiskGuid) {
        // The returned file is ignored; resolution reads the backup file that this call stored on
        // the disk.
        fillCommonImportDiskFields(
                importDisk,
                filesByVolumeDiskGuid,
                context.backupType()
        );

        importDisk.setImportStorageId(resolveImportStorageId(importDisk, context));

        return importDisk;
    }

    private String resolveImportStorageId(NutanixImportDisk importDisk, NutanixImportDiskMatcherContext context) {
        // An id set at creation, whether explicit or from the volume's storage, takes priority
        // over the mapping and the original-storage fallback.
        if (importDisk.getImportStorageId() != null) {
            return importDisk.getImportStorageId();
        }
        String storageExternalId = getStorageExternalIdFromDiskBackupFileGuid(importDisk.getDiskBackupFile(),
                context.backupFileInternalIdToStorageInternalIdMap());
        if (StringUtils.isNotEmpty(storageExternalId)) {
            return storageExternalId;
        } else if (Objects.nonNull(importDisk.getDeviceOriginalStorageInternalId())) {
            return repository.getStorageExternalId(importDisk.getDeviceOriginalStorageInternalId());
        } else {
            return null;
        }
    }
}
