/*
 * Defines the contract that a source of protected entities implements to export, import and
 * restore backups, and supplies default snapshot housekeeping that implementations inherit.
 * Cleanup starts in removeOldSnapshots. It builds an exclusion list from the entity's last stored
 * snapshot assignments and picks candidates by rule retention in getSnapshotsToRemove. Each
 * candidate then goes through removeSnaps and removeSnapshot, which polls via
 * verifiedThatSnapshotIsRemoved before updating the stored record, and allocated resources are
 * released last. All persisted state goes through Registry.repo(). Many hooks are no-ops or
 * constant flags, so an implementation overrides only what its platform needs.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.exception.SnapshotReversionException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;

/**
 * T fixes the entity type an implementation handles, so entity-typed hooks such as exportFull or
 * removeOldSnapshots receive that concrete type, while some methods still take a plain
 * ProtectedEntity or VirtualMachine.
 */
public interface IProtectedEntitySource<T extends ProtectedEntity> {
    /**
     * Poll interval between snapshot existence checks, 10 seconds expressed as 10000 ms. As an
     * interface field it is implicitly public, static and final.
     */
    long SLEEP_TIME_BETWEEN_SNAPSHOT_CHECK_RETRY = TimeUnit.SECONDS.toMillis(10);

    List<BackupFile> exportFull(T protectedEntity, Backup backup, ProtectedEntitySnapshot snap) throws Exception;

    List<BackupFile> exportIncremental(T protectedEntity, Backup backup, ProtectedEntitySnapshot snap) throws Exception;

    InstanceScopedInventory importFull(T protectedEntity, Backup backup, ImportTargetProperties importTarget, List<RestoredBackupFile> patchedBackupFiles,
                                       FileSystemProgressMonitor isMonitor) throws Exception;

    InstanceScopedInventory importIncremental(T protectedEntity, Backup backup, List<RestoredBackupFile> patchedBackupFiles,
                                              FileSystemProgressMonitor isMonitor) throws TaskStateChangeException;

    /**
     * Without an override, incremental export is always allowed, whatever the parent backup is.
     */
    default boolean isReadyForIncremental(T protectedEntity, Backup currentBackup, Backup parentBackup) {
        return true;
    }

    boolean isIncSnapRequired(T protectedEntity);

    default void setupIncremental(T protectedEntity, Backup b) {
    }

    default void migrateVm(String targetStorageDomainId, MountedBackup mountedBackup, Task task, String cloneVmName) {
    }

    default boolean isReadyForLiveMigration() {
        return false;
    }

    Set<String> getBackupDirsToRemove(T protectedEntity, List<BackupFile> files);

    boolean isSourceTheSame(T protectedEntity);

    Task getTask();

    boolean isIncrementalExportSupported(Backup currentBackup);

    boolean isImportSupported();

    boolean isOrigDirStructureRequired();

    String getHost();

    String getTypeName();

    void setExportSourceForTask(Task task);

    boolean isExportDirectoriesRemovalRequired();

    default void onRestoreCompleted(Backup backup) {
    }

    Backup getParentBackup(Backup currentBackup);

    void onImportCompleted();

    void onImportFailed();

    default void setupNetworks() {
    }

    boolean delete(T protectedEntity);

    default boolean isMergeRequired(List<Backup> incrementalBackups) {
        return false;
    }

    default boolean isSyntheticPossible() {
        return true;
    }

    default boolean isImageConvertRequired() {
        return false;
    }

    /**
     * Default leaves both the files and the restoredFiles map untouched.
     */
    default void convertFiles(List<BackupFile> files, Map<String, String> restoredFiles) throws IOException {
    }

    /**
     * Default performs no merge, so the full and incremental files stay as they are.
     */
    default void mergeFiles(BackupFile bffFull, BackupFile bffIncremental, Map<String, String> restoredFiles) throws IOException {
    }

    default boolean isSnapshotMgmtSupported() {
        return false;
    }

    default void onEntityBeingDeleted(T entity, Task task) throws Exception {
    }

    /**
     * Removes snapshots that fall outside retention, except those protected by the exclusion
     * rules, then releases allocated resources. entityRemoval set to true disables every
     * exclusion, so all stored snapshots become candidates.
     */
    default void removeOldSnapshots(T protectedEntity, Backup backup, boolean keepIncSnapshot, boolean throwExceptionWhenAllDeletionAttemptsFailed, boolean entityRemoval) throws Exception {
        // An entity that is no longer present keeps no incremental snapshot, because there is
        // nothing left to take an incremental from.
        if (!protectedEntity.isPresent())
            keepIncSnapshot = false;
        // Lambdas can only capture effectively final locals, and keepIncSnapshot may be reassigned
        // above, so it is copied here.
        final boolean finalKeepIncSnapshot = keepIncSnapshot;
        // Assignments without a snapshot are dropped before the guid is read, which avoids a
        // NullPointerException in the map step.
        List<String> excludedSnapshots = protectedEntity.getLastStoredSnapshotAssignments().stream()
                .filter(assignment -> assignment.getProtectedEntitySnapshot() != null)
                .filter(assignment -> isSnapshotFromOtherRuleOrIncrementalKept(assignment, backup, finalKeepIncSnapshot, entityRemoval))
                .map(assignment -> assignment.getProtectedEntitySnapshot().getGuid())
                .collect(Collectors.toList());

        // The exclusion list only removes snapshots from consideration. Retention rules inside
        // getSnapshotsToRemove still decide which of the remaining snapshots go.
        List<ProtectedEntitySnapshot> snapshotsToRemove = getSnapshotsToRemove(protectedEntity, excludedSnapshots);
        LogManager.getLogger().debug("{} snapshots will be removed: {}", snapshotsToRemove.size(), snapshotsToRemove);
        removeSnaps(snapshotsToRemove, backup, protectedEntity, throwExceptionWhenAllDeletionAttemptsFailed);
        // Runs even when no snapshots were selected, so resources recorded for the entity are
        // still handed to the removal hook.
        removeAllocatedResources(protectedEntity);
    }

    /**
     * Returns true when the assignment's snapshot must be kept. The final expression reduces to
     * "rules differ, or keepIncrementalSnapshot is set". For example, with backup rule A, an
     * assignment under rule B is kept, and one under rule A is kept only when
     * keepIncrementalSnapshot is true.
     */
    private boolean isSnapshotFromOtherRuleOrIncrementalKept(ProtectedEntitySnapshotAssignment assignment, Backup backup, boolean keepIncrementalSnapshot, boolean entityRemoval) {
        // During entity removal nothing is excluded, so every snapshot can be deleted.
        if (entityRemoval)
            return false;
        // If either rule is unknown, the snapshot is kept, because the rule comparison below
        // cannot be made.
        if (backup == null || (backup.getBackupRule() == null) || (assignment.getBackupRule() == null))
            return true;
        return !Objects.equals(assignment.getBackupRule().getGuid(), backup.getBackupRule().getGuid())
                || (keepIncrementalSnapshot && Objects.equals(assignment.getBackupRule().getGuid(), backup.getBackupRule().getGuid()));
    }

    default void closeConnections() {
    }

    /**
     * Looks up every allocated resource recorded under the entity's guid and passes the list to
     * the list-based overload.
     */
    default void removeAllocatedResources(T protectedEntity) {
        List<AllocatedResource> allocatedResourcesToRemove = getAllocatedResourcesToRemove(protectedEntity);
        removeAllocatedResources(allocatedResourcesToRemove);
    }

    /**
     * Default is a no-op, so the lookup above has no effect unless an implementation overrides
     * this.
     */
    default void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
    }

    /**
     * Default only closes connections. The entity is not used.
     */
    default void removeAllocatedResourcesAfterTask(T protectedEntity) {
        closeConnections();
    }

    private List<AllocatedResource> getAllocatedResourcesToRemove(T protectedEntity) {
        return Registry.repo().allocatedResource().getAllByProtectedEntityGuid(protectedEntity.getGuid());
    }

    /**
     * Tries every snapshot even after failures, so one bad snapshot does not block the rest.
     * Individual errors are swallowed here because removeSnapshot has already recorded them.
     */
    default void removeSnaps(List<ProtectedEntitySnapshot> toRemove, Backup backup, T protectedEntity, boolean throwExceptionWhenAllDeletionAttemptsFailed) {
        // Needed before the count check: on an empty list, 0 failures would equal size 0 and
        // wrongly raise the all-failed exception.
        if (CollectionUtils.isEmpty(toRemove))
            return;
        int failedAttempts = 0;
        for (ProtectedEntitySnapshot snap : toRemove) {
            try {
                removeSnapshot(snap, backup);
            } catch (Exception e) {
                failedAttempts++;
            }
        }
        // Throws only when every attempt failed and the caller asked for it. With 3 snapshots, 3
        // failures throw, while 2 failures return normally.
        if (failedAttempts == toRemove.size() && throwExceptionWhenAllDeletionAttemptsFailed) {
            throw new ExternalAPIException(String.format("All snapshots (%s) chosen for deletion were failed to be deleted in %s (%s). The next attempt of removing will be taken during the next scheduled cleanup task.", failedAttempts, protectedEntity.getName(), protectedEntity.getGuid()));
        }
    }

    /**
     * Excluded guids are filtered first. An absent entity then loses every remaining snapshot
     * regardless of rules. Otherwise snapshots without a rule are removed, and each rule group is
     * trimmed by its own retention.
     */
    default List<ProtectedEntitySnapshot> getSnapshotsToRemove(ProtectedEntity protectedEntity, List<String> excludedSnapshotGuids) {
        List<ProtectedEntitySnapshot> allSnapshots = Registry.repo().protectedEntitySnapshot().list(protectedEntity.getGuid());
        allSnapshots = allSnapshots.stream()
                .filter(snap -> !excludedSnapshotGuids.contains(snap.getGuid()))
                .collect(Collectors.toList());
        if (!protectedEntity.isPresent())
            return allSnapshots;
        List<ProtectedEntitySnapshot> toRemove = getSnapshotsToRemoveWithoutRules(allSnapshots);
        // Rule-less snapshots must leave the list before grouping, because Collectors.groupingBy
        // throws NullPointerException on a null key.
        allSnapshots.removeAll(toRemove);
        // toRemove is a mutable list from Collectors.toList and is extended in place for each rule
        // group.
        allSnapshots.stream().collect(Collectors.groupingBy(ProtectedEntitySnapshot::getRule)).forEach((r, snaps) -> toRemove.addAll(getSnapshotsToRemoveByRule(r, snaps)));

        return toRemove;
    }

    default List<ProtectedEntitySnapshot> getSnapshotsToRemoveWithoutRules(List<ProtectedEntitySnapshot> allSnapshots) {
        List<ProtectedEntitySnapshot> toRemove = allSnapshots.stream().filter(snap -> snap.getRule() == null).collect(Collectors.toList());
        LogManager.getLogger().debug("{} snapshots to remove without rules", toRemove.size());
        return toRemove;
    }

    /**
     * Applies age-based retention first, then counts versions only among the snapshots that
     * survived it. This mutates the snapshots list passed in.
     */
    default List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRule(SnapshotMgmtRule rule, List<ProtectedEntitySnapshot> snapshots) {
        List<ProtectedEntitySnapshot> toRemove = getSnapshotsToRemoveByRetentionDays(rule.getRetentionDays(), snapshots);
        // Without this step, snapshots already marked by age would also count toward the version
        // limit and could be added twice.
        snapshots.removeAll(toRemove);
        int versionsToKeep = rule.getRetentionVersions();
        toRemove.addAll(getSnapshotsToRemoveByRetentionVersions(versionsToKeep, snapshots));
        LogManager.getLogger().debug("{} snapshots to remove by retention versions", toRemove.size());
        return toRemove;
    }

    /**
     * Keeps the newest retentionVersions snapshots. A value of 0 or below means no version limit.
     * The input list is sorted in place.
     */
    default List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionVersions(int retentionVersions, List<ProtectedEntitySnapshot> snapshots) {
        List<ProtectedEntitySnapshot> toRemove = new ArrayList<>();
        if (retentionVersions > 0 && snapshots.size() > retentionVersions) {
            // Newest first, so the sublist starting at retentionVersions holds the oldest. For
            // example, 5 snapshots with retentionVersions 3 remove the 2 oldest.
            snapshots.sort(Comparator.comparing(ProtectedEntitySnapshot::getSnapshotTime).reversed());
            // The sublist view is copied into toRemove, so later changes to snapshots do not alter
            // the result.
            toRemove.addAll(snapshots.subList(retentionVersions, snapshots.size()));
        }
        return toRemove;
    }

    /**
     * Marks snapshots older than retentionDays. A value of 0 or below disables age-based removal.
     */
    default List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionDays(long retentionDays, List<ProtectedEntitySnapshot> snapshots) {
        List<ProtectedEntitySnapshot> toRemove = new ArrayList<>();
        // isBefore on OffsetDateTime compares instants, so snapshot times stored with a non-UTC
        // offset are still compared correctly against this UTC cutoff.
        OffsetDateTime retentionTime = OffsetDateTime.now(ZoneOffset.UTC).minusDays(retentionDays);
        if (retentionDays > 0) {
            List<ProtectedEntitySnapshot> beforeRetention = snapshots.stream().filter(snap -> snap.getSnapshotTime().isBefore(retentionTime)).collect(Collectors.toList());
            toRemove.addAll(beforeRetention);
        }
        LogManager.getLogger().debug("{} snapshots to remove by retention days", toRemove.size());
        return toRemove;
    }

    default List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        return Collections.emptyList();
    }

    /**
     * Default creates nothing and returns null.
     */
    default ProtectedEntitySnapshot createSnapshot(T pe, SnapshotMgmtRule rule, Backup backup, Task task) throws InsufficientSpaceException, IOException {
        return null;
    }

    default boolean isVmMetadataForSnapshotRequired() {
        return false;
    }

    default String exportVmMetadataForSnapshot(String snapshotUUID) throws IOException {
        return null;
    }

    default boolean isIncSnapshotAvailable(T pe, BackupRule backupRule) {
        return false;
    }

    /**
     * Rejects snapshot creation when any storage used by the VM has less free space than the
     * configured minimum. The minimum is the larger of a percentage of available space and an
     * absolute byte count.
     */
    default void checkAvailableStorageForSnapshot(VirtualMachine vm) throws InsufficientSpaceException {
        List<HypervisorStorage> storageList = getStorageUsedbyVm(vm);
        LogManager.getLogger().debug("Hypervisor Storage used by VM: {}", storageList);
        GeneralSettings settings = Registry.repo().node().getConfig().getGeneralSettings();
        long minBytes = settings.getGeneralMinFreeSpaceForSnapshotBytes();
        long percent = settings.getGeneralMinFreeSpaceForSnapshotPercentage();
        for (HypervisorStorage hs: storageList) {
            Long available = hs.getTotalAvailableSpace();
            Long used = hs.getTotalUsedSpace();
            if (available != null && used != null) {
                // Example: available 1000 GB, percent 10 and minBytes 50 GB give required =
                // max(100 GB, 50 GB) = 100 GB. With used at 950 GB, free is 50 GB, so the check
                // throws.
                long required = Math.max(percent * available / 100, minBytes);
                // Free space is taken as available minus used, so available is treated as total
                // capacity here.
                long free = available - used;
                if (free < required) {
                    throw new InsufficientSpaceException(hs.getName(), required, free);
                }
            } else {
                // Storages missing either figure are skipped with a warning rather than blocking
                // the snapshot.
                LogManager.getLogger().warn("Hypervisor Storage with no space usage data: {}", hs);
            }
        }
    }

    default boolean isPrePostSnapshotActionSupported() {
        return true;
    }

    default String createSnapshotOnHv(VirtualMachine pe, Backup backup) {
        return null;
    }

    default String createSnapshotOnStorage(Storage storage, Backup backup) {
        return null;
    }

    /**
     * Persists a record for a snapshot already taken on the provider. A null provider UUID means
     * no snapshot was made, so nothing is stored and null is returned.
     */
    default ProtectedEntitySnapshot createProtectedEntitySnapshot(String storageSnapshotUUID, ProtectedEntity pe, SnapshotMgmtRule rule, String vmMetadata, List<String> warnings) {
        if (storageSnapshotUUID == null) {
            return null;
        }
        ProtectedEntitySnapshot snapshot = new ProtectedEntitySnapshot();
        // Uses the system default offset. The retention comparison works on instants, so this
        // offset does not affect age checks.
        OffsetDateTime snapTime = OffsetDateTime.now();

        snapshot.setMetadata(vmMetadata);
        snapshot.setSnapshotTime(snapTime);
        snapshot.setUuid(storageSnapshotUUID);
        snapshot.setProtectedEntity(pe.getNameGuidAndType());
        snapshot.setRule(rule);
        snapshot.setStatus(SnapshotStatus.PRESENT);
        // Non-standalone snapshots have their record deleted on removal, rather than being marked
        // REMOVED.
        snapshot.setStandAlone(false);
        snapshot.setSnapshotStrategy(getTask().getSnapshotStrategy());

        // The returned instance replaces the local one, so the guid used for warnings below is the
        // stored record's guid.
        snapshot = Registry.repo().protectedEntitySnapshot().create(snapshot);

        if (CollectionUtils.isNotEmpty(warnings)) {
            Registry.repo().protectedEntitySnapshot().setWarnings(snapshot.getGuid(), warnings);
        }

        return snapshot;
    }

    /**
     * Removes a snapshot from the provider, then updates the stored record only once removal is
     * verified. Any provider failure is recorded as a warning and rethrown to the caller.
     */
    default void removeSnapshot(ProtectedEntitySnapshot snapshot, Backup backup) {
        final String errMsg = "Snapshot (UUID: %s) was not removed from hypervisor (%s). The next attempt of removing will be taken during the next scheduled cleanup task.";
        try {
            // The removal attempt is recorded before contacting the provider, so it is logged even
            // if the call below fails.
            Registry.repo().protectedEntitySnapshot().informAboutRemovalAttempt(snapshot.getGuid());
            // A snapshot already missing on the provider skips the provider call but still goes
            // through verification and record cleanup.
            if (snapshotExists(snapshot))
                removeSnapshotOnProvider(snapshot);
        } catch (Exception ex) {
            String warning = String.format(errMsg, snapshot.getUuid(), ex.getMessage());
            LogManager.getLogger().warn(warning);
            Registry.repo().protectedEntitySnapshot().addWarning(snapshot.getGuid(), warning);
            // Without a backup, the warning stays only on the snapshot record, and no backup
            // notification is sent.
            if (backup != null) {
                Registry.repo().systemNotification().sendNotification(
                        BackupSystemNotificationBuilder.builder().
                                backupGuid(backup.getGuid()).
                                level(SystemNotificationRequest.LevelEnum.WARNING).
                                notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV).
                                notificationCodeVersion(1).
                                messageParameters(Map.of("uuid", snapshot.getUuid(), "reason", String.valueOf(ex.getMessage()))).
                                build()
                );

                Registry.repo().backup().addWarning(backup.getGuid(), warning);
            }
            throw ex;
        }

        // If verification fails, the record is kept so that a later cleanup can retry.
        if (verifiedThatSnapshotIsRemoved(snapshot, backup)) {
            // Standalone snapshots keep their record with status REMOVED, while others have their
            // record deleted outright.
            if (snapshot.isStandAlone()) {
                Registry.repo().protectedEntitySnapshot().updateSnapshotStatus(snapshot.getGuid(), SnapshotStatus.REMOVED);
            } else {
                Registry.repo().protectedEntitySnapshot().delete(snapshot.getGuid());
            }
        }
    }

    /**
     * Returns true immediately when the implementation does not support removal checks. Otherwise
     * it polls snapshotExists until the snapshot disappears or the timeout runs out.
     */
    default boolean verifiedThatSnapshotIsRemoved(ProtectedEntitySnapshot snapshot, Backup backup) {
        if (isSnapshotRemovalCheckSupported()) {
            try {
                long snapshotRemovalTimeout = getSnapshotRemovalTimeout();
                // Rounds up so partial intervals still get a poll. The default timeout of 180000
                // ms gives 180000 / 10000 = 18 polls, and a timeout of 0 gives no polls, so it
                // goes straight to the timeout warning.
                int retries = (int) Math.ceil((float) snapshotRemovalTimeout / SLEEP_TIME_BETWEEN_SNAPSHOT_CHECK_RETRY);
                for (int i = 0; i < retries; i++) {
                    if (!snapshotExists(snapshot)) {
                        return true;
                    } else {
                        // Checking cancellation before each sleep lets a cancelled task stop
                        // waiting within one interval.
                        TaskUtil.checkIfTaskCancelledOrFailed(getTask());
                        Thread.sleep(SLEEP_TIME_BETWEEN_SNAPSHOT_CHECK_RETRY);
                    }
                }
                String msg = String.format(
                        "Snapshot (UUID: %s) was not removed from hypervisor (timeout waiting). The next removing attempt will be taken during the next scheduled cleanup task.",
                        snapshot.getUuid());
                LogManager.getLogger().warn(msg);
                if (backup != null) {
                    Registry.repo().systemNotification().sendNotification(
                            BackupSystemNotificationBuilder.builder().
                                    backupGuid(backup.getGuid()).
                                    level(SystemNotificationRequest.LevelEnum.WARNING).
                                    notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV).
                                    notificationCodeVersion(1).
                                    messageParameters(Map.of("uuid", snapshot.getUuid(), "reason", "timeout waiting")).
                                    build()
                    );
                    Registry.repo().backup().addWarning(backup.getGuid(), msg);
                }
                // This notification is tied to the snapshot and node and is sent whether or not a
                // backup was given.
                Registry.repo().systemNotification().sendNotification(
                        BackupSystemNotificationBuilder.builder().
                                snapshotGuid(snapshot.getGuid()).
                                nodeGuid(getTask().getNode().getGuid()).
                                level(SystemNotificationRequest.LevelEnum.WARNING).
                                notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV).
                                notificationCodeVersion(1).
                                messageParameters(Map.of("uuid", snapshot.getUuid(), "reason", "timeout waiting")).
                                build()
                );
                Registry.repo().protectedEntitySnapshot().addWarning(snapshot.getGuid(), msg);
                return false;
            } catch (InterruptedException ex) {
                LogManager.getLogger().warn("Interrupted.");
                // Restores the interrupt flag so that code further up the stack still sees the
                // interruption.
                Thread.currentThread().interrupt();
                return false;
            } catch (TaskStateChangeException e) {
                LogManager.getLogger().warn("Task has been cancelled.");
                return false;
            }
        }
        return true;
    }

    default void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
    }

    default void syncDisks(T protectedEntity) {
    }

    default void syncNics(T protectedEntity) {
    }

    default boolean isVmStateRelatedToLastSnapshot(VirtualMachine virtualMachine, ProtectedEntitySnapshot lastStoredSnapshot) {
        return true;
    }

    /**
     * Default reports every snapshot as existing. This makes removeSnapshot always call the
     * provider hook, lets revertSnapshot proceed, and makes hasSnapshotsRequiredForIncremental
     * return true.
     */
    default boolean snapshotExists(ProtectedEntitySnapshot s) {
        return true;
    }

    default void checkIfVersionSupported(Backup b, ProtectedEntity protectedEntity) {
    }

    default boolean isSnapshotRemovalCheckSupported() {
        return false;
    }

    /**
     * Three minutes, 180000 ms. It is divided by the poll interval to get the retry count.
     */
    default long getSnapshotRemovalTimeout() {
        return 3 * TimeUnit.MINUTES.toMillis(1);
    }

    /**
     * Five minutes, 300000 ms.
     */
    default long getMaxSnapshotCreatingTimeout() {
        return 5 * TimeUnit.MINUTES.toMillis(1);
    }

    /**
     * Meant to run before checkIfModeIsSame, which reads element 0 and would otherwise throw
     * IndexOutOfBoundsException on an empty list.
     */
    default void checkIfBackupListNotEmpty(List<Backup> backups) {
        if (CollectionUtils.isEmpty(backups)) {
            throw new IllegalArgumentException("Backup list argument is empty");
        }
    }

    default void checkIfModeIsSame(List<Backup> backups) {
        VmExportImportMode mode = backups.get(0).getVmExportImportMode();
        // Compares every backup against the first one's mode. A list whose modes are all null also
        // passes.
        boolean allInTheSameMode = backups.stream().allMatch(b -> b.getVmExportImportMode() == mode);
        if (!allInTheSameMode)
            throw new ExternalAPIException("Backups have been done with different export/import modes");
    }

    default boolean isOriginalPathRemovalRequired() {
        return false;
    }

    /**
     * Fails fast with SnapshotReversionException when the provider no longer has the snapshot,
     * before any revert hook runs.
     */
    default void revertSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        if (!snapshotExists(snapshot)) {
            String message = String.format("Snapshot %s not found on provider", snapshot.getUuid());
            throw new SnapshotReversionException(message);
        }
        revertSnapshotOnHv(snapshot);
    }

    default void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
    }

    default boolean areSnapshotsRemovedAfterRevert() {
        return false;
    }

    default boolean shouldBeStored() {
        return true;
    }

    default void stop(T pe) throws InterruptedException, TimeoutException, IOException {
    }

    default boolean isSnapshotBeforeExportRequired() {
        return true;
    }

    /**
     * Default returns the same map instance unchanged, ignoring the directory.
     */
    default Map<String, BackupFile> extractForMount(Map<String, BackupFile> restoredFiles, String restoredFilesDir) {
        return restoredFiles;
    }

    default boolean isFileSystemScanAllowed() {
        return true;
    }

    default boolean backupArtifactsPresent(T protectedEntity) {
        return false;
    }

    default boolean shouldMoveFilesDirectlyToRestorePath() {
        return false;
    }

    default void removeArtifacts(Backup backup) {
    }

    /**
     * Always logs the message. Only when a backup is given does it send the caller's notification
     * and attach the warning to that backup.
     */
    default void onSnapshotQuiesceFailure(BackupSystemNotificationBuilder notificationBuilder, Backup backup, String message) {
        LogManager.getLogger().warn(message);
        if (backup == null)
            return;
        // Mutates the caller's builder, so the backup guid stays set on it after this call.
        notificationBuilder.setBackupGuid(backup.getGuid());
        Registry.repo().systemNotification().sendNotification(notificationBuilder);
        Registry.repo().backup().addWarning(backup.getGuid(), message);
    }

    default boolean overwrite(Task task) {
        return true;
    }

    default List<VirtualMachine> findDuplicatedVms(Task task) {
        return Collections.emptyList();
    }

    default boolean isPossibleToDeleteSnapWhenVmIsNotPresent() {
        return false;
    }

    default boolean extractShouldBeExecutedDuringRestore() {
        return false;
    }

    default boolean isBaseImageRequiredInIncremental() {
        return true;
    }

    default boolean isProtectedEntityPowerOnSupported() {
        return false;
    }

    boolean startProtectedEntity(ProtectedEntity destination);

    default void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> mountedPathsCache, Map<String, List<BackupFile>> backupsToFilesMap) throws IOException {
    }

    default void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> mountedPathsCache) {
    }

    default void updateServerPartner() throws IOException {
    }

    default void removeCephDisksSnapshots(T protectedEntity) {
    }

    default void removeGenericSnapshotsLeftover(T protectedEntity) {
    }

    default boolean isInstantRestoreAllowed() {
        return false;
    }

    default InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NONE;
    }

    default boolean isInstantRestoreMetadataAdjustable() {
        return false;
    }

    default String getInstantRestorePath(String backupSharedPath, String protectedEntityName, MountedBackup mountedBackup) {
        // Joins four path segments with the platform separator: the share, the instant restore
        // folder, the entity name and the backup guid.
        return Paths.get(backupSharedPath, FileUtil.getInstantRestoreFolderName(), protectedEntityName, FileUtil.getInstantRestoreBackupGuid(mountedBackup)).toString();
    }

    /**
     * Default only lists the absolute paths of the restored files, in the map's iteration order,
     * without changing anything.
     */
    default List<String> adjustInstantRestoreFiles(Map<BackupFile, File> restoredFiles) throws IOException {
        return restoredFiles.values().stream().map(File::getAbsolutePath).collect(Collectors.toList());
    }

    default InstantRestoreSettings mountShare(InstantRestoreSettings instantRestoreSettings) {
        return instantRestoreSettings;
    }

    default void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings settings, ProtectedEntity protectedEntity) {
    }

    default void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String nodeGuid) {
    }

    default boolean clearAfterLiveMigration(boolean unattended) {
        return true;
    }

    default boolean isBackupCopySupported() {
        return false;
    }

    default void restoreRequiredFiles(Backup backupToRestore, Backup snapshotAuxBackup, T protectedEntity) {
    }

    /**
     * Always joins with a forward slash. For example, "/mnt/share" and "abc" give
     * "/mnt/share/abc".
     */
    default String prepareDestinationPathForInstantRestore(String basePath, String restorePointGuid) {
        return String.format("%s/%s", basePath, restorePointGuid);
    }

    default void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {

    }

    /**
     * The directory must exist before its permissions can be changed, hence the creation comes
     * first. Permissions are then set to 777.
     */
    default void createDirectoryForInstantRestore(String path) throws IOException {
        FileUtil.createDirectory(new File(path));
        FilesystemUtil.chmodFile("777", path, false, false);
    }

    default void clearMountPathDirectory(MountedBackup mountedBackup) {
        String dirPath = mountedBackup.getSharedMountPath();
        try {
            // Removes the mount directory and parent directories the FileUtil method deems
            // unnecessary. Any failure is rethrown as InstantRestoreException naming the path.
            FileUtil.recursivelyDeleteDirectoryAndAllItsUnnecessaryParents(dirPath);
        } catch (Exception e) {
            throw new InstantRestoreException(e, String.format("Couldn't remove directory %s", mountedBackup.getSharedMountPath()));
        }
    }

    /**
     * Default treats the incremental as possible whenever the queried snapshot still exists on the
     * provider.
     */
    default boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot queriedSnapshot){
        return snapshotExists(queriedSnapshot);
    }

}
