/*
 * Exports incremental backups of Ceph disks behind OpenStack snapshots and reports what the
 * strategy supports. exportDiskIncremental resolves the disk's Ceph API, asks the snapshot manager
 * for the current snapshot path and the previous and current snapshot ids, and fetches the block
 * diffs between them. It then either runs the diffs through the transfer engine, on OpenStack with
 * the routing toggle on, or hands them to CephUtil's incremental export. Readiness needs a storage
 * provider with non-empty Ceph settings, merging is delegated to CephUtil, and incremental export
 * and backup copy are both reported as supported.
 */
package eu.jaldato.pelnovo.engine.datamanager.ceph;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.IncCephOpenStack;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.shared.datatransfer.OpenstackNewDataTransferModuleRouter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class DiskAttachmentCephExportStrategy implements DiskAttachmentExportStrategy {


    private final OpenStackSnapshotManager snapshotManager;
    private final Task task;
    private final RepositoryRegistry repositories;

    public DiskAttachmentCephExportStrategy(final OpenStackSnapshotManager snapshotManager, final Task task) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        // The repository registry is fetched once here and reused by every method.
        this.repositories = Registry.repo();
    }

    @Override
    public List<BackupFile> exportDiskIncremental(final VirtualMachine vm,
                                                  final String diskUuid,
                                                  final String diskPath,
                                                  final ProgressMonitor progressMonitor,
                                                  final ProtectedEntitySnapshot previousSnapshot,
                                                  final ProtectedEntitySnapshot currentSnapshot) {
        VirtualMachineDisk vmDisk = repositories.virtualMachineDisk().getByUuid(diskUuid);
        // requireNonNull makes an unknown disk uuid fail here with a NullPointerException before
        // any Ceph work starts.
        CephApi cephApi = CephUtil.fetchCephApi(task, Objects.requireNonNull(vmDisk));

        // Both snapshots must be non-null, since their uuids are read directly.
        IncCephOpenStack incData = snapshotManager.getSnapshotDataForIncCephBackup(cephApi, diskUuid, previousSnapshot.getUuid(), currentSnapshot.getUuid());
        String fullSnapshotName = incData.getCurrentSnapshotPath();
        LOGGER.info("Full snapshot name: {}", fullSnapshotName);
        // The path has the form pool/volume@snap, so "rbd/vol-1@s2" gives pool "rbd", snapshot
        // "vol-1@s2" and volume "vol-1"; without a slash the pool is the whole string and snapshot
        // and volume are empty.
        String pool = StringUtils.substringBefore(fullSnapshotName, "/");
        String snapshot = StringUtils.substringAfter(fullSnapshotName, "/");
        String volume = StringUtils.substringBefore(snapshot, "@");

        // Diff endpoints are rebuilt from the snapshot ids rather than the parsed path, so id 42
        // becomes "snapshot-42".
        List<CephDiff> diffs = cephApi.fetchSnapshotDiffs(pool, volume,
                String.format("snapshot-%s", incData.getSnapshots().getPreviousSnapshot().getId()),
                String.format("snapshot-%s", incData.getSnapshots().getCurrentSnapshot().getId()));

        // The transfer-engine route needs both an OpenStack hypervisor and the enabled toggle; any
        // other case falls through to CephUtil's export.
        if (HypervisorManagerType.OPENSTACK == vm.getHvmType() && OpenstackNewDataTransferModuleRouter.isToggleEnabled()) {
            return exportNew(vm, diskPath, snapshot, diffs, volume);
        }

        LOGGER.info("Exporting data from diff of snapshots.");
        return CephUtil.exportIncremental(diffs, snapshot, diskPath, vm, task);
    }

    private List<BackupFile> exportNew(final VirtualMachine vm,
                                       final String diskPath,
                                       final String snapshot,
                                       final List<CephDiff> diffs,
                                       final String volume) {
        StagingDataDestinationFactoryConfig config = StagingDataDestinationFactoryConfig.create(task, vm);
        TransferEngine transferEngine = DataTransferModuleFactory.create(DataSourceFactory.createOpenstack(), config);
        // Both transfers below share this file name, the volume uuid taken from the snapshot
        // string.
        String fileName = CephUtil.extractVolumeUuid(snapshot);
        // The same diffs are transferred twice, first as rawInc with the result taken from
        // backupFile(0), then as cbtCephInc with the result taken from backupFile(1).
        BackupFile incrementalBackupFile = transferEngine.transfer(
                PendingFile.rawInc(fileName, diffs).withPath(diskPath)
            ).backupFile(0);

        BackupFile diffBackupFile = transferEngine.transfer(
                PendingFile.cbtCephInc(fileName, diffs).withPath(diskPath)).backupFile(1);
        // The diff file comes first in the returned list and the raw incremental file second, the
        // reverse of the transfer order.
        return List.of(
                CephUtil.toDiffBackupFile(vm, volume, Path.of(diffBackupFile.getPath()), task),
                CephUtil.toRawIncBackupFile(vm, volume, Path.of(incrementalBackupFile.getPath()), task)
        );
    }

    @Override
    public boolean isReadyForIncremental(final Task task, final Backup parentBackup) {
        // Without a storage provider there is no Ceph configuration to look up, so the check
        // returns false with a warning instead of failing.
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");
            return false;
        }
        // The provider is reloaded by guid from the repository, so the check uses the stored Ceph
        // settings rather than the task's copy.
        StorageProvider storageProvider = repositories.storageProvider().get(task.getStorageProvider().getGuid());
        if (CephUtil.isCephConfigEmpty(storageProvider.getCephSettings())) {
            LOGGER.warn("Ceph storage configuration is empty.");
            return false;
        }
        return true;
    }

    @Override
    public void mergeFiles(final BackupFile bff, final BackupFile bfi, final Map<String, String> restoredFiles) throws IOException {
        CephUtil.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merging is skipped only when the list holds exactly one full backup: [FULL] gives false,
        // while an empty list or a full backup plus any other backup gives true.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
