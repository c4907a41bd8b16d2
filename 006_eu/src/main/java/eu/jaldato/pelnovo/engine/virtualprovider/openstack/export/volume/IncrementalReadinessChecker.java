/*
 * Decides whether a backup task may run incrementally by checking every disk of the protected VM
 * that is eligible. For each disk it finds the parent backup's disk file and compares that file's
 * stored storage type with the type that the current snapshot requirement implies. A disk whose
 * type has changed forces a full backup. A snapshot-backed disk is then handed to the matching
 * storage-provider strategy, while other disks need a restored CBT database.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCBTExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupFileRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Determines if incremental backup requirements are met for each disk.
@RequiredArgsConstructor
class IncrementalReadinessChecker {

    private static final Logger log = LogManager.getLogger(IncrementalReadinessChecker.class);

    /**
     * Gives the AWS base-image exclusion and the CBT database check used for disks that are not
     * snapshot-backed.
     */
    private final DiskAttachmentCBTExportStrategy cbtExportStrategy;
    /**
     * Searched both by storage provider type and by underlying storage type.
     */
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    private final DiskAttachmentExportStrategyResolver exportStrategyResolver;
    private final OpenstackBackupFileRepository backupFileRepository;
    private final OpenstackBackupRepository backupRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        // The stored backup record for this task decides its type, so a task whose backup is FULL
        // is never made incremental.
        OpenstackBackup backup = backupRepository.get(task.getBackup());
        if (backup.getType() == BackupType.FULL || parentBackup == null)
            return false;

        String vmGuid = task.getProtectedEntity().getGuid();
        // Parent files are loaded once and shared by every disk check.
        List<OpenstackBackupFile> parentBackupFiles = backupFileRepository.listBackupFiles(parentBackup.getGuid());

        // Absent, unsupported, excluded and image disks are skipped, as are AWS base-image boot
        // disks. allMatch stops at the first disk that is not ready, and it returns true when no
        // disk is left after filtering.
        return virtualMachineDiskRepository.list(vmGuid).stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .filter(OpenstackVirtualMachineDisk::isSupported)
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .filter(vmDisk -> !vmDisk.isImage())
                .filter(vmDisk -> !cbtExportStrategy.isBaseImageDiskForAWS(task, parentBackup, vmDisk.isBootable()))
                .allMatch(vmDisk -> isDiskReadyForIncremental(task, parentBackup, vmGuid, vmDisk, parentBackupFiles));
    }

    /**
     * Checks run in order: the parent disk file exists, the storage type is unchanged, and then
     * either the snapshot-backed check or the CBT database check. An earlier failure means later
     * checks are not run.
     */
    private boolean isDiskReadyForIncremental(Task task, Backup parentBackup, String vmGuid,
            OpenstackVirtualMachineDisk vmDisk, List<OpenstackBackupFile> parentBackupFiles) {
        Optional<OpenstackBackupFile> parentDiskBackupFile = findParentDiskBackupFile(parentBackupFiles, vmDisk);
        if (parentDiskBackupFile.isEmpty()) {
            log.warn("Incremental backup is not ready for disk {}. Parent backup file was not found.", vmDisk.getGuid());
            return false;
        }

        SnapshotRequirementDetailed snapshotRequirement = exportStrategyResolver.resolveRequirement(vmGuid, vmDisk.getUuid());
        // The parent file's stored tag is the type used for the previous backup; a null tag stands
        // for the non-snapshot-backed path.
        UnderlyingStorageType previousStorageType = resolvePreviousStorageType(parentDiskBackupFile.get());
        UnderlyingStorageType currentStorageType = resolveCurrentStorageType(snapshotRequirement);
        // For example, a parent tagged with a provider type whose disk now resolves to null (no
        // snapshot-backed export) gives a mismatch, so this disk and therefore the backup go full.
        if (previousStorageType != currentStorageType) {
            log.warn("Incremental backup is not ready for disk {}. Backup strategy has changed from {} to {}. "
                    + "Falling back to full backup to avoid mixing different disk export strategies in one backup chain.",
                    vmDisk.getGuid(), previousStorageType, currentStorageType);
            return false;
        }

        // A non-null type means the disk is snapshot-backed and a matching provider strategy
        // exists.
        if (currentStorageType != null) {
            return isSnapshotBackedReadyForIncremental(task, parentBackup, vmDisk.getUuid(), snapshotRequirement,
                    currentStorageType);
        }

        // The CBT path needs the disk's restored change-tracking database. Without it, no previous
        // state exists to compare changes against.
        boolean hasCbtDatabase = cbtExportStrategy.hasRestoredDatabaseForDisk(vmDisk.getGuid());
        if (!hasCbtDatabase)
            log.warn("Incremental backup is not ready for disk {}. CBT restore database was not restored.", vmDisk.getGuid());
        return hasCbtDatabase;
    }

    private Optional<OpenstackBackupFile> findParentDiskBackupFile(List<OpenstackBackupFile> backupFiles,
            OpenstackVirtualMachineDisk vmDisk) {
        // Files with no VM disk are skipped. The first disk-format file whose disk GUID matches is
        // used.
        return backupFiles.stream()
                .filter(backupFile -> backupFile.getVmDisk() != null)
                .filter(backupFile -> Objects.equals(backupFile.getVmDisk().getGuid(), vmDisk.getGuid()))
                .filter(backupFile -> backupFile.getFormat().isDisk())
                .findFirst();
    }

    private UnderlyingStorageType resolvePreviousStorageType(OpenstackBackupFile backupFile) {
        return backupFile.getUnderlyingStorageType();
    }

    private UnderlyingStorageType resolveCurrentStorageType(SnapshotRequirementDetailed snapshotRequirement) {
        // Yields null in three cases: no requirement, a requirement that is not snapshot-backed,
        // or no provider strategy whose storageProviderType matches the required provider's type.
        // A null result sends the disk to the CBT check.
        if (snapshotRequirement != null && snapshotRequirement.requiresSnapshotBackedExport()) {
            return storageProviderStrategies.stream()
                    .filter(strategy -> strategy.storageProviderType() == snapshotRequirement.storageProvider().getType())
                    .map(OpenstackStorageProviderDiskExportStrategy::underlyingStorageType)
                    .findFirst()
                    .orElse(null);
        }

        return null;
    }

    private boolean isSnapshotBackedReadyForIncremental(Task task, Backup parentBackup, String diskUuid,
            SnapshotRequirementDetailed snapshotRequirement, UnderlyingStorageType storageType) {
        // This also guards the requirement's provider, which the next step stores on the task.
        if (snapshotRequirement == null || snapshotRequirement.storageProvider() == null) {
            log.warn("Incremental backup is not ready for disk {}. Storage provider was not resolved.", diskUuid);
            return false;
        }

        // The task is changed before delegating and is not reset afterwards. Across several disks,
        // the last disk checked leaves its provider on the task.
        task.setStorageProvider(snapshotRequirement.storageProvider());
        return findSnapshotBackedStrategy(storageType)
                .map(strategy -> strategy.isReadyForIncremental(task, parentBackup))
                .orElseGet(() -> {
                    log.warn("Incremental backup is not ready for disk {}. No strategy found for storage type {}.", diskUuid,
                            storageType);
                    return false;
                });
    }

    private Optional<DiskAttachmentExportStrategy> findSnapshotBackedStrategy(UnderlyingStorageType storageType) {
        // The first provider strategy with the given underlying type is used, the same rule as the
        // router's merge lookup.
        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.underlyingStorageType() == storageType)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst();
    }

}
