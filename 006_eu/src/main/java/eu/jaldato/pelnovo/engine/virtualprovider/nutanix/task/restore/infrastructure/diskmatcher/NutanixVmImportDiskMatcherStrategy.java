/*
 * Builds import disks for a VM target. Restored files are grouped by the guid of their backup
 * file's VM disk, and the VM's disks are listed from the repository. Disks absent from the
 * exclusion map or marked excluded are dropped. Each remaining disk gets its data and regions
 * files, then an import storage id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportRepository;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class NutanixVmImportDiskMatcherStrategy extends AbstractNutanixImportDiskMatcherStrategy {

    NutanixVmImportDiskMatcherStrategy(NutanixVmImportRepository repository) {
        super(repository);
    }

    @Override
    public List<NutanixImportDisk> prepareImportDisks(NutanixImportDiskMatcherContext context) {
        // Files whose backup file has no VM disk get a null key and are dropped, so they never
        // match a disk.
        Map<String, List<RestoredBackupFile>> filesByVmDiskGuid =
                groupFilesByDiskIdentifier(
                        context.restoredFiles(),
                        backupFile -> backupFile.getVmDisk() != null
                                ? backupFile.getVmDisk().getGuid()
                                : null
                );

        return repository.listDisks(context.entityInternalId()).stream()
                // only disks listed in the task files and not excluded are imported
                .filter(vmDisk -> {
                    // A null value means the task files did not mention this disk, so it is
                    // skipped like an excluded disk.
                    Boolean excluded = context.diskInternalIdToIsExcluded().get(vmDisk.getGuid());
                    return excluded != null && !excluded;
                })
                .map(this::createImportDisk)
                .map(importDisk -> {
                    RestoredBackupFile diskFile = fillCommonImportDiskFields(
                            importDisk,
                            filesByVmDiskGuid,
                            context.backupType()
                    );

                    // diskFile is null when no RAW or RAW_INC file matched; resolution then skips
                    // the backup-file step.
                    importDisk.setImportStorageId(resolveImportStorageId(importDisk, diskFile, context));
                    return importDisk;
                })
                .collect(Collectors.toList());
    }

    /**
     * The id comes from the first step that gives one. First, a non-empty value mapped from the
     * disk file's backup file guid. Second, a repository lookup by the disk's original storage
     * internal id. Otherwise null. For example, an empty mapped value with an original storage id
     * "s1" returns the repository's id for "s1".
     */
    private String resolveImportStorageId(NutanixImportDisk importDisk, RestoredBackupFile diskFile,
                                          NutanixImportDiskMatcherContext context) {
        String storageExternalId = getStorageExternalIdFromDiskBackupFileGuid(diskFile,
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
