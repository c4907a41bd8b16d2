/*
 * Supplies default virtual-machine behaviour on top of IProtectedEntitySource: snapshot creation
 * with optional pre and post commands, a check that an incremental backup can build on the last
 * stored snapshot, snapshot cleanup when a VM is deleted, disk-file filtering for restores, and
 * overwrite delegation. Implementers provide the hypervisor-specific hooks the defaults call, such
 * as createSnapshotOnHv and the metadata export. Snapshot records are read and written through
 * Registry.repo().
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.service.ProtectedEntitySnapshotService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.task.overwrite.VmOverwriteFactory;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface IVmSource extends IProtectedEntitySource<VirtualMachine> {
    Logger logger = LogManager.getLogger();

    @Override
    default ProtectedEntitySnapshot createSnapshot(VirtualMachine vm, SnapshotMgmtRule rule, Backup backup, Task task) throws InsufficientSpaceException, IOException {
        // Runs before any record is changed or any command is executed, so if it throws, none of
        // the steps below has happened.
        checkAvailableStorageForSnapshot(vm);
        ProtectedEntitySnapshot snapshot;

        // A snapshot record already attached to the task is reused and marked CREATING. Otherwise
        // a blank object collects the UUID and warnings, and the record is created at the end.
        if(task.getProtectedEntitySnapshot() != null) {
            snapshot = Registry.repo().protectedEntitySnapshot().updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        } else {
            snapshot = new ProtectedEntitySnapshot();
        }
        String metadata = null;
        final String snapUuid;

        // The finally block runs the POST command even when the PRE command, the metadata export
        // or the snapshot creation throws. The exception still propagates, and nothing after the
        // block runs.
        try {
            if (isPrePostSnapshotActionSupported() && vm.isPreSnapCmdExecEnabled()) {
                RemoteCommandExecutor.executeCommandOnPe(vm, getTask(), snapshot, AccessCmdType.PRE);
            }
            // The export happens before createSnapshotOnHv, so a failing export prevents the
            // snapshot from being taken.
            if (isVmMetadataForSnapshotRequired()) {
                metadata = exportVmMetadataForSnapshot(vm.getUuid());
            }
            snapUuid = createSnapshotOnHv(vm, backup);
            snapshot.setUuid(snapUuid);
        } finally {
            if (isPrePostSnapshotActionSupported() && vm.isPostSnapCmdExecEnabled()) {
                RemoteCommandExecutor.executeCommandOnPe(vm, getTask(), snapshot, AccessCmdType.POST);
            }
        }
        // For a reused record, the status becomes PRESENT, and metadata is set only when
        // non-empty, so existing metadata is not overwritten. A new record is built by
        // createProtectedEntitySnapshot from the UUID, rule, metadata and collected warnings.
        if(task.getProtectedEntitySnapshot() != null) {
            snapshot.setStatus(SnapshotStatus.PRESENT);

            if(metadata != null && !metadata.isEmpty()) {
                snapshot.setMetadata(metadata);
            }

            return ProtectedEntitySnapshotService.update(snapshot);
        } else {
            return createProtectedEntitySnapshot(snapUuid, vm, rule, metadata, snapshot.getWarnings());
        }
    }

    /**
     * Returns true only if three checks pass in order: a last stored snapshot is recorded for this
     * rule, the snapshots an incremental needs exist, and the VM's current state still relates to
     * that snapshot.
     */
    @Override
    default boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        NameAndGuid lastStoredSnapshotNG = entity.getLastStoredSnapshot(backupRule);

        if (lastStoredSnapshotNG == null) {
            logger.warn("Snapshot ID for incremental backups was not found in the DB");
            return false;
        }

        RepositoryRegistry repository = Registry.repo();
        ProtectedEntitySnapshot lastStoredSnapshot = repository.protectedEntitySnapshot().get(lastStoredSnapshotNG.getGuid());

        // In both failure branches below, the VM is saved and createSnapshotAssignment is called
        // with a null snapshot for this rule before returning false; the missing-record branch
        // above does neither.
        if (!hasSnapshotsRequiredForIncremental(lastStoredSnapshot)) {
            repository.virtualMachine().update(entity);
            repository.protectedEntity().createSnapshotAssignment(entity,backupRule,null);
            logger.warn("Snapshot with UUID '{}' was not found", lastStoredSnapshot.getUuid());
            return false;
        }

        if (!isVmStateRelatedToLastSnapshot(entity, lastStoredSnapshot)) {
            repository.virtualMachine().update(entity);
            repository.protectedEntity().createSnapshotAssignment(entity,backupRule, null);
            logger.warn("Current VM state is not related to snapshot with UUID '{}'", lastStoredSnapshot.getUuid());
            return false;
        }
        return true;
    }

    @Override
    default void onEntityBeingDeleted(VirtualMachine protectedEntity, Task task) throws Exception {
        // When the repository lists no snapshots for the VM, the method returns at once, leaving
        // the present flag unchanged.
        if (!CollectionUtils.isNotEmpty(Registry.repo().protectedEntitySnapshot().list(protectedEntity.getGuid())))
            return;
        // Cleanup runs only when the VM is still present or the source allows deleting snapshots
        // of an absent VM. It calls removeOldSnapshots with a null second argument and the flags
        // false, false, true.
        IProtectedEntitySource<VirtualMachine> exportSource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        // The source can be null when no HV/HVM is known for the VM; snapshot cleanup is skipped then
        if (exportSource != null && (protectedEntity.isPresent() || exportSource.isPossibleToDeleteSnapWhenVmIsNotPresent()))
            exportSource.removeOldSnapshots(protectedEntity, null, false, false, true);
        // Only the in-memory entity is marked absent; this method does not save it.
        protectedEntity.setPresent(false);
    }

    List<VirtualMachine> listVMs();
    Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> nameAndGuids);

    Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory();

    List<Network> listNetworks();

    default boolean hasCluster() { return true; }

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

    default List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> files) {
        return findDiskFiles(files, false);
    }

    /**
     * Keeps files whose backup file is a disk; with filterExcluded true, it also drops disks in
     * EXCLUDED_DISK format. Example: a non-disk file, an excluded disk and another disk give two
     * files with false and one with true.
     */
    default List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> files, boolean filterExcluded) {
        return files.stream()
                .filter(disk -> disk.getBackupFile().isDisk()
                                && (!filterExcluded || disk.getBackupFile().getFormat() != BackupFileFormat.EXCLUDED_DISK))
                .collect(Collectors.toList());
    }

    default Map<RestoredBackupFile, VirtualMachineDisk> toFileToVmDisk(List<RestoredBackupFile> diskFiles) {
        // distinct() removes equal files first because Collectors.toMap throws
        // IllegalStateException on duplicate keys. toMap also throws NullPointerException if
        // getVmDisk returns null for a file.
        return diskFiles.stream().distinct().collect(Collectors.toMap(Function.identity(), this::getVmDisk));
    }

    default VirtualMachineDisk getVmDisk(RestoredBackupFile file) {
        // Looks up the disk in the repository by the GUID the backup file references.
        return Registry.repo().virtualMachineDisk().get(file.getBackupFile().getVmDisk().getGuid());
    }

    @Override
    default boolean overwrite(Task restoreTask) {
        // Overwriting during restore is handed to the object VmOverwriteFactory builds for this
        // source and task.
        return VmOverwriteFactory.create(this, restoreTask).overwrite();
    }

}
