/*
 * Shared base for the import disk matcher strategies. It groups restored files by a disk key that
 * each strategy chooses. For each import disk it picks the data file and the regions file and
 * copies their backup files and restore paths onto the disk. It creates import disks for VM disks
 * or storage volumes and looks up storage ids through the repository and a map keyed by backup
 * file guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportRepository;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

abstract class AbstractNutanixImportDiskMatcherStrategy implements NutanixImportDiskMatcherStrategy {

    protected final NutanixVmImportRepository repository;

    protected AbstractNutanixImportDiskMatcherStrategy(NutanixVmImportRepository repository) {
        this.repository = repository;
    }

    /**
     * Files with no backup file or a null key are dropped before grouping, because groupingBy
     * rejects null keys. For example, files f1 and f2 keyed "a" plus f3 with no key give {"a":
     * [f1, f2]}. Within each list the files keep their input order.
     */
    protected Map<String, List<RestoredBackupFile>> groupFilesByDiskIdentifier(
            List<RestoredBackupFile> restoredFiles,
            Function<BackupFile, String> diskIdentifierExtractor
    ) {
        return restoredFiles.stream()
                .filter(r -> r.getBackupFile() != null)
                .filter(r -> diskIdentifierExtractor.apply(r.getBackupFile()) != null)
                .collect(Collectors.groupingBy(
                        r -> diskIdentifierExtractor.apply(r.getBackupFile())
                ));
    }

    /**
     * The lookup key is the disk's device internal id, so it must equal the key the strategy
     * grouped by. If no group matches, the empty default leaves both picks null. The method
     * returns the chosen RAW or RAW_INC file, or null.
     */
    protected RestoredBackupFile fillCommonImportDiskFields(
            NutanixImportDisk importDisk,
            Map<String, List<RestoredBackupFile>> filesByDiskGuid,
            BackupType backupType
    ) {
        List<RestoredBackupFile> filesForDisk =
                filesByDiskGuid.getOrDefault(
                        importDisk.getDeviceInternalId(),
                        List.of()
                );

        RestoredBackupFile diskFile =
                findFirstByFormat(
                        filesForDisk,
                        BackupFileFormat.RAW,
                        BackupFileFormat.RAW_INC
                );

        RestoredBackupFile regionsFile =
                findFirstByFormat(
                        filesForDisk,
                        BackupFileFormat.CBT_NUTANIX_V4
                );

        // Any type other than FULL, including a null type, marks the disk merged. Merged is never
        // cleared here, so for FULL the disk keeps its earlier value.
        if (backupType != BackupType.FULL) {
            importDisk.setMerged(true);
        }

        importDisk.setDiskBackupFile(
                diskFile != null ? diskFile.getBackupFile() : null
        );

        importDisk.setRegionsBackupFile(
                regionsFile != null ? regionsFile.getBackupFile() : null
        );

        // The backup file fields above are always overwritten, even with null. Restore paths are
        // only set when a file was found, so an earlier path survives otherwise.
        if (diskFile != null) {
            importDisk.setDiskRestorePath(diskFile.getRestorePath());
        }

        if (regionsFile != null) {
            importDisk.setRegionsRestorePath(regionsFile.getRestorePath());
        }

        return diskFile;
    }

    /**
     * Only the VM disk is set here; the storage id is resolved later by the caller.
     */
    protected NutanixImportDisk createImportDisk(VirtualMachineDisk vmDisk) {
        NutanixImportDisk importDisk = new NutanixImportDisk();
        importDisk.setVmDisk(vmDisk);
        return importDisk;
    }

    protected NutanixImportDisk createImportDisk(StorageVolume storageVolume, String importStorageExtId) {
        NutanixImportDisk importDisk = new NutanixImportDisk();
        importDisk.setStorageVolume(storageVolume);

        // An explicit import storage id wins. The repository is asked only when that id is null
        // and the volume has a storage with a guid; otherwise the id stays null.
        String resolvedImportStorageExtId = importStorageExtId;
        if (resolvedImportStorageExtId == null
            && storageVolume.getStorage() != null
            && storageVolume.getStorage().getGuid() != null) {
            resolvedImportStorageExtId =
                repository.getStorageExternalId(storageVolume.getStorage().getGuid());
        }

        importDisk.setImportStorageId(resolvedImportStorageExtId);
        return importDisk;
    }

    /**
     * Returns the map value stored under the disk file's backup file guid. It returns null if the
     * file, its backup file or the guid is missing, or the guid is not a key.
     */
    protected String getStorageExternalIdFromDiskBackupFileGuid(RestoredBackupFile diskFile,
                                                                Map<String, String> backupFileGuidToStorageExternalIdMap) {
        if (diskFile != null
            && diskFile.getBackupFile() != null
            && diskFile.getBackupFile().getGuid() != null) {
            return backupFileGuidToStorageExternalIdMap.get(diskFile.getBackupFile().getGuid());
        }

        return null;
    }

    /**
     * Same lookup for a BackupFile held directly, as the volume group strategy reads it from the
     * import disk.
     */
    protected String getStorageExternalIdFromDiskBackupFileGuid(BackupFile backupFile,
                                                                Map<String, String> backupFileGuidToStorageExternalIdMap) {
        if (backupFile != null && backupFile.getGuid() != null) {
            return backupFileGuidToStorageExternalIdMap.get(backupFile.getGuid());
        }

        return null;
    }

    /**
     * Returns the first file in list order whose backup file format is one of the given formats,
     * or null. Files with no backup file are skipped.
     */
    private RestoredBackupFile findFirstByFormat(List<RestoredBackupFile> files, BackupFileFormat... formats) {
        Set<BackupFileFormat> wanted = Arrays.stream(formats).collect(Collectors.toSet());

        return files.stream()
                .filter(restoredBackupFile -> restoredBackupFile.getBackupFile() != null)
                .filter(restoredBackupFile -> wanted.contains(restoredBackupFile.getBackupFile().getFormat()))
                .findFirst()
                .orElse(null);
    }

}
