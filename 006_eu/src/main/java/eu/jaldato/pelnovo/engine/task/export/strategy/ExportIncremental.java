/*
 * Implements the incremental export strategy. A pre-check decides whether an incremental backup
 * can be made, and the export step runs it through the task source. isIncrementalExportPossible
 * runs every check without stopping early and, for each failure, sends a WARNING system
 * notification and records an IncrementalWarning. It then hands all warnings to WarningUtil and
 * returns false if any exist. export refreshes the Backup, optionally loads the last stored
 * snapshot, exports through the source, records transfer timing, and removes artifacts when the
 * export fails.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.task.ExportTaskSource;
import eu.jaldato.pelnovo.engine.task.export.strategy.incremental.infrastructure.IncrementalBackupService;
import eu.jaldato.pelnovo.engine.util.WarningUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.util.systemnotification.SystemNotificationCodeUtil;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportIncremental implements ExportStrategy {
    private static final Logger log = LogManager.getLogger(ExportIncremental.class);

    Task task;
    /**
     * The INCREMENTAL default is replaced in the constructor by the task's backup type, which is
     * then passed to updateBackup on every export.
     */
    BackupType backupType = BackupType.INCREMENTAL;
    private final Logger logger = LogManager.getLogger();

    private final RepositoryRegistry repositories;

    public ExportIncremental(Task task) {
        this.task = task;
        this.backupType = task.getBackupType();
        this.repositories = Registry.repo();
    }

    @Override
    public <T extends ProtectedEntity> List<BackupFile> export(ExportTaskSource exportSource, T protectedEntity,
                                                               Backup backup, Backup parentBackup, boolean incSnapRequired) throws Exception {
        // The updated Backup replaces the argument, so everything below, including artifact
        // cleanup, works on the returned instance.
        backup = IncrementalBackupService.of().updateBackup(backup, parentBackup, backupType);

        // The snapshot is only fetched when incSnapRequired is set, otherwise null is passed to
        // the source; this lookup sits outside the try, so a failure here does not trigger
        // removeArtifacts.
        ProtectedEntitySnapshot lastStoredSnapshot = incSnapRequired ? repositories.protectedEntitySnapshot().
                get(protectedEntity.getLastStoredSnapshot(backup.getBackupRule()).getGuid()) : null;
        try {
            exportSource.checkIfVersionSupported(backup, protectedEntity);
            Long transferOperationStart = System.currentTimeMillis();
            // An empty transfer-rate entry is created before the transfer, and the start and end
            // times are written after it; timing is only recorded when exportIncremental returns
            // normally.
            repositories.task().addEmptyTaskTransferRate(task, task.getOperationType(), true);

            List<BackupFile> exportedFiles = exportSource.exportIncremental(protectedEntity, backup, lastStoredSnapshot);

            Long transferOperationEnd = System.currentTimeMillis();
            repositories.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);

            return exportedFiles;
        } catch (Exception e) {
            // Any failure from the version check, the export or the bookkeeping removes the
            // backup's artifacts and rethrows the original exception.
            exportSource.removeArtifacts(backup);
            throw e;
        }
    }

    @Override
    public <T extends ProtectedEntity> boolean isIncrementalExportPossible(ExportTaskSource exportSource, T protectedEntity, Backup backup, Backup parentBackup) {
        // Agent-type entities return false immediately, without notifications or WarningUtil
        // handling.
        if (ProtectedEntityType.isAgentType(protectedEntity)) {
            logger.warn(String.format("Incremental backup is not available for type: %s", protectedEntity.getType()));
            return false;
        }
        ArrayList<IncrementalWarning> warnings = new ArrayList<>();
        // One builder carries the backup GUID and is reused for every notification below, with
        // each call setting level, code and version again.
        var systemNotification = BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid());
        // Several backup locations only matter when the source cannot copy backups; this is the
        // one warning created with true as its second argument.
        if (backup.getBackupLocations().size() > 1 && !exportSource.isBackupCopySupported()) {
            repositories.systemNotification().sendNotification(systemNotification
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_INCREMENTAL_BACKUP_COPY_NOT_SUPPORTED)
                    .notificationCodeVersion(1)
                    .build());
            warnings.add(new IncrementalWarning(
                    "Incremental backup copy is not supported for this export strategy. You should use policy with only one backup destination.",
                    true));
        }

        if (protectedEntity.getType() == ProtectedEntityType.VM) {
            // The parent GUID is passed as null when there is no parent; each reason returned
            // yields its own notification, with a code mapped from the reason, and its own
            // warning.
            VirtualMachineAndIssues validatedVM = repositories.virtualMachine()
                    .checkIfVmIsAbleToIncremental(
                            (VirtualMachine) protectedEntity,
                            backup.getGuid(),
                            parentBackup == null ? null : parentBackup.getGuid()
                    );
            if (validatedVM != null && CollectionUtils.isNotEmpty(validatedVM.getReasons())) {
                validatedVM.getReasons().forEach(reason -> {
                            repositories.systemNotification().sendNotification(systemNotification
                                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                                    .notificationCode(SystemNotificationCodeUtil.mapIncrementalNotPossibleReasonToSystemNotificationCode(reason))
                                    .notificationCodeVersion(1)
                                    .build());
                            warnings.add(new IncrementalWarning(reason.getDescription(), false));
                        }
                );

            }
        }
        if (!exportSource.isReadyForIncremental(protectedEntity, backup, parentBackup)) {
            repositories.systemNotification().sendNotification(systemNotification
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_PE_NOT_READY_FOR_INCREMENTAL_BACKUP)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("peType", protectedEntity.getType().getName(),
                            "peName", protectedEntity.getName()))
                    .build());
            warnings.add(new IncrementalWarning(
                    String.format("%s is not ready for incremental", protectedEntity.getType().getName()), false));
        }
        // Non-VM entities always pass this check; for a VM, a missing parent backup counts as a
        // changed disk list.
        if (!isDiskListValid(protectedEntity, parentBackup, exportSource)) {
            repositories.systemNotification().sendNotification(systemNotification
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_VM_DISK_LIST_CHANGED)
                    .notificationCodeVersion(1)
                    .build());
            warnings.add(new IncrementalWarning("VM disk list has changed since last backup.", false));
        }
        // For a VM, a missing parent fails both this check and the disk-list check, giving two
        // warnings.
        if (!isParentBackupValid(parentBackup)) {
            repositories.systemNotification().sendNotification(systemNotification
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_REQUIRED_BACKUPS_NOT_FOUND)
                    .notificationCodeVersion(1)
                    .build());
            warnings.add(new IncrementalWarning("Required backups not found or were not successful.", false));
        }
        if (!exportSource.isIncSnapshotAvailable(protectedEntity, backup.getBackupRule())) {
            repositories.systemNotification().sendNotification(systemNotification
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_INCREMENTAL_SNAPSHOT_NOT_AVAILABLE)
                    .notificationCodeVersion(1)
                    .build());
            warnings.add(new IncrementalWarning("Incremental snapshot is not available.", false));
        }

        // WarningUtil gets the full list before the decision, even when it is empty.
        WarningUtil.handleWarnings(warnings, protectedEntity, backup);
        if (!CollectionUtils.isEmpty(warnings)) {
            logger.warn("Reasons why incremental is not possible of the {} ({} - {}): {}",
                    protectedEntity.getType(), protectedEntity.getName(), protectedEntity.getGuid(), joinWarningMessages(warnings));
            return false;
        }
        return true;
    }

    /**
     * Produces a comma-separated list of each warning's toString for the log line.
     */
    private static String joinWarningMessages(ArrayList<IncrementalWarning> warnings) {
        return warnings.stream()
                .map(IncrementalWarning::toString)
                .collect(Collectors.joining(", "));
    }

    private <T extends ProtectedEntity> boolean isDiskListValid(T protectedEntity, Backup parentBackup, ExportTaskSource exportSource) {
        return protectedEntity.getType() != ProtectedEntityType.VM || !hasDiskListChanged((VirtualMachine) protectedEntity, parentBackup, exportSource);
    }

    private boolean hasDiskListChanged(VirtualMachine virtualMachine, Backup parentBackup, ExportTaskSource exportSource) {
        // Without a parent there is nothing to compare against, so the list is treated as changed.
        if (parentBackup == null) return true;

        List<BackupFile> files = repositories.backupFile().listBackupFiles(parentBackup.getGuid());
        // A parent consisting of a single VM_IMAGE file has no per-disk files, so the disk list is
        // treated as unchanged.
        if (files.size() == 1 && files.get(0).getFormat().getType() == BackupFileType.VM_IMAGE)
            return false;

        List<VirtualMachineDisk> virtualMachineDiskList = repositories.virtualMachineDisk().list(virtualMachine.getGuid());

        // Current disks are those that are present, not excluded from backup, and supported,
        // identified by GUID.
        Set<String> currentDisks = virtualMachineDiskList.stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(Predicate.not(VirtualMachineDisk::isExcludedFromBackup))
                .filter(VirtualMachineDisk::isSupported)
                .map(VirtualMachineDisk::getGuid)
                .collect(Collectors.toSet());

        // Previous disks come from DISK, DISK_INC or TAR files that are not EXCLUDED_DISK and
        // carry a VM disk reference.
        Set<String> prevDisks = files.stream()
                .filter(bf -> bf.getFormat().getType() == BackupFileType.DISK || bf.getFormat().getType() == BackupFileType.DISK_INC || bf.getFormat() == BackupFileFormat.TAR)
                .filter(bf -> bf.getFormat() != BackupFileFormat.EXCLUDED_DISK && bf.getVmDisk() != null)
                .map(bf -> bf.getVmDisk().getGuid())
                .collect(Collectors.toSet());

        // When the source does not need the base image in incrementals, one new bootable disk is
        // counted as previously backed up. Example: previous {A} and current {A, B} with B
        // bootable gives previous {A, B}, so the lists match; if B is not bootable they differ.
        getBaseImageIfIsNotRequiredInIncremental(prevDisks, currentDisks, virtualMachineDiskList, exportSource)
                .ifPresent(prevDisks::add);

        // Set equality regardless of order; sizes and members must both match.
        boolean isDisksSame = CollectionUtils.isEqualCollection(prevDisks, currentDisks);

        if (!isDisksSame) {
            logger.debug("Disk list before filter: previous disk files: {} | current disks: {}", files, virtualMachineDiskList);
            logger.debug("Disk list changed - previous disks: {} |  current disks: {}", prevDisks, currentDisks);
        }

        return !isDisksSame;
    }

    private Optional<String> getBaseImageIfIsNotRequiredInIncremental(Set<String> prevDisks, Set<String> currentDisks,
                                                                      List<VirtualMachineDisk> virtualMachineDiskList,
                                                                      ExportTaskSource exportSource) {
        return isBaseImageRequiredInIncremental(exportSource) ?
                Optional.empty() :
                getBaseImageNotRequiredInIncremental(prevDisks, currentDisks, virtualMachineDiskList);
    }

    private boolean isBaseImageRequiredInIncremental(ExportTaskSource exportSource) {
        return exportSource.isBaseImageRequiredInIncremental();
    }

    private Optional<String> getBaseImageNotRequiredInIncremental(Set<String> prevDisks, Set<String> currentDisks,
                                                                  List<VirtualMachineDisk> virtualMachineDiskList) {
        // Holds the current disks that are absent from the parent's files; only these can be
        // returned as the base image.
        Set<String> currentDisksCopy = difference(prevDisks, currentDisks);
        // Scans in the order of the repository's disk list and returns only the first bootable
        // candidate, so with two new bootable disks one is still counted as changed.
        return virtualMachineDiskList.stream()
                .filter(disk -> isDiskBootableAndExistsInCurrentDiskSet(disk, currentDisksCopy))
                .map(VirtualMachineDisk::getGuid)
                .findFirst();
    }

    private boolean isDiskBootableAndExistsInCurrentDiskSet(VirtualMachineDisk vmDisk, Set<String> currentDiskGuids) {
        return vmDisk.isBootable() && currentDiskGuids.contains(vmDisk.getGuid());
    }

    private Set<String> difference(Set<String> prevDisks, Set<String> currentDisks) {
        // Works on a copy so currentDisks itself is left unchanged for the later equality check.
        Set<String> currentDisksCopy = new HashSet<>(currentDisks);
        currentDisksCopy.removeAll(prevDisks);
        return currentDisksCopy;
    }

    private boolean isParentBackupValid(Backup parentBackup) {
        if (parentBackup == null) return false;
        try {
            // Synthetic parents skip the query; for others the listBackupsForRoot result is not
            // used, only whether the call throws APIErrorException.
            if (parentBackup.getType() != BackupType.SYNTHETIC) {
                repositories.backup().listBackupsForRoot(parentBackup.getGuid());
            }
            return true;
        } catch (APIErrorException ex) {
            logger.debug("Query for previous backus failed with exception: {}", ex.getMessage());
            return false;
        }
    }
}
