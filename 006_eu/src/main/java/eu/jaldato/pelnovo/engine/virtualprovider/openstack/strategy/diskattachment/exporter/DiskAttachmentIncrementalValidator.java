/*
 * Decides whether an OpenStack VM backup may run as incremental by checking every eligible disk
 * against its parent backup. For each disk it finds the parent disk file and compares the storage
 * type recorded there with the type the disk's current snapshot requirement implies, where null
 * stands for CBT. A change in either direction forces a full backup. Matching snapshot-backed
 * disks are checked by the strategy for that storage type. CBT disks need a restored CBT database.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
class DiskAttachmentIncrementalValidator {

    private static final Logger log = LogManager.getLogger(DiskAttachmentIncrementalValidator.class);
    private final DiskAttachmentCbtExportStrategy cbtExportStrategy;
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    private final DiskAttachmentExportStrategyResolver exportStrategyResolver;
    private final BackupFileRepository backupFileRepository;
    private final BackupRepository backupRepository;
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;

    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        Backup backup = backupRepository.get(task.getBackup());
        // A FULL backup or a missing parent always means not incremental, and the disk checks are
        // skipped.
        if (backup.getType() == BackupType.FULL || parentBackup == null)
            return false;

        String vmGuid = task.getProtectedEntity().getGuid();
        List<BackupFile> parentBackupFiles = backupFileRepository.listBackupFiles(parentBackup.getGuid());
        // Present, supported, included, non-image disks that are not AWS base-image disks are
        // checked. allMatch returns true when no disk passes the filters, and stops at the first
        // disk that is not ready.
        return virtualMachineDiskRepository.list(vmGuid).stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(VirtualMachineDisk::isSupported)
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .filter(vmDisk -> !vmDisk.isImage())
                .filter(vmDisk -> !cbtExportStrategy.isBaseImageDiskForAWS(task, parentBackup, vmDisk))
                .allMatch(vmDisk -> isDiskReadyForIncremental(task, parentBackup, vmGuid, vmDisk, parentBackupFiles));
    }

    private boolean isDiskReadyForIncremental(Task task, Backup parentBackup, String vmGuid,
                                              VirtualMachineDisk vmDisk, List<BackupFile> parentBackupFiles) {
        Optional<BackupFile> parentDiskBackupFile = findParentDiskBackupFile(parentBackupFiles, vmDisk);
        if (parentDiskBackupFile.isEmpty()) {
            log.warn("Incremental backup is not ready for disk {}. Parent backup file was not found.", vmDisk.getGuid());
            return false;
        }

        SnapshotRequirementDetailed snapshotRequirement = exportStrategyResolver.resolveRequirement(vmGuid, vmDisk.getUuid());
        UnderlyingStorageType previousStorageType = resolvePreviousStorageType(parentDiskBackupFile.get());
        UnderlyingStorageType currentStorageType = resolveCurrentStorageType(snapshotRequirement);

        // Null counts as a type here. A parent file recorded as CEPH with a current type of null
        // fails, and so does the reverse. Two nulls pass on to the CBT check.
        if (previousStorageType != currentStorageType) {
            log.warn("Incremental backup is not ready for disk {}. Backup strategy has changed from {} to {}. " +
                            "Falling back to full backup to avoid mixing different disk export strategies in one backup chain.",
                    vmDisk.getGuid(), previousStorageType, currentStorageType);
            return false;
        }

        // A non-null type can only come from a snapshot-backed requirement with a matching
        // strategy, so the snapshot-backed path never sees a plain CBT disk.
        if (currentStorageType != null)
            return isSnapshotBackedReadyForIncremental(task, parentBackup, vmDisk.getUuid(), snapshotRequirement, currentStorageType);

        boolean hasCbtDatabase = cbtExportStrategy.hasRestoredDatabaseForDisk(vmDisk.getGuid());
        if (!hasCbtDatabase)
            log.warn("Incremental backup is not ready for disk {}. CBT restore database was not restored.", vmDisk.getGuid());

        return hasCbtDatabase;
    }

    private Optional<BackupFile> findParentDiskBackupFile(List<BackupFile> backupFiles, VirtualMachineDisk vmDisk) {
        // Only files tied to this disk's guid and in a disk format count, and the first match in
        // repository order is used.
        return backupFiles.stream()
                .filter(backupFile -> backupFile.getVmDisk() != null)
                .filter(backupFile -> Objects.equals(backupFile.getVmDisk().getGuid(), vmDisk.getGuid()))
                .filter(backupFile -> backupFile.getFormat().isDisk())
                .findFirst();
    }

    private UnderlyingStorageType resolvePreviousStorageType(BackupFile backupFile) {
        return backupFile.getUnderlyingStorageType();
    }

    private UnderlyingStorageType resolveCurrentStorageType(SnapshotRequirementDetailed snapshotRequirement) {
        // Null means CBT. That covers no requirement, a lookup failure (resolveRequirement returns
        // null), a requirement without snapshot-backed export, and a provider type with no
        // registered strategy.
        if (snapshotRequirement == null || !snapshotRequirement.requiresSnapshotBackedExport())
            return null;

        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.storageProviderType() == snapshotRequirement.storageProvider().getType())
                .map(OpenstackStorageProviderDiskExportStrategy::underlyingStorageType)
                .findFirst()
                .orElse(null);
    }

    private boolean isSnapshotBackedReadyForIncremental(Task task, Backup parentBackup, String diskUuid,
                                                        SnapshotRequirementDetailed snapshotRequirement,
                                                        UnderlyingStorageType storageType) {
        if (snapshotRequirement == null || snapshotRequirement.storageProvider() == null) {
            log.warn("Incremental backup is not ready for disk {}. Storage provider was not resolved.", diskUuid);
            return false;
        }

        // The provider is set on the task before the strategy runs, because the Ceph strategy's
        // readiness check reads the provider from the task and returns false without it.
        task.setStorageProvider(snapshotRequirement.storageProvider());
        return findSnapshotBackedStrategy(storageType)
                .map(strategy -> strategy.isReadyForIncremental(task, parentBackup))
                .orElseGet(() -> {
                    log.warn("Incremental backup is not ready for disk {}. No strategy found for storage type {}.",
                            diskUuid, storageType);
                    return false;
                });
    }

    private Optional<DiskAttachmentExportStrategy> findSnapshotBackedStrategy(UnderlyingStorageType storageType) {
        // This lookup matches on underlying storage type, unlike resolveCurrentStorageType, which
        // matches on provider type. The first strategy in list order with that type is used.
        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.underlyingStorageType() == storageType)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst();
    }
}
