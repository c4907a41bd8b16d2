/*
 * Exports an OpenStack instance's attached volumes as backup files, in full or incremental form,
 * and forwards incremental readiness, restore and merge decisions to a strategy router. Both
 * export paths resolve snapshots into the `InstanceBackup`, refresh its disk data from Cinder and
 * hand an exporter a `ProgressMonitor` sized by the disks' export bytes. The router and the
 * incremental exporter are built lazily on first use and cached, with the exporter reusing the
 * router. The full path builds a fresh exporter on every call. A replacement transfer API is
 * pushed into the cached exporter if one exists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.AttachedVolumeExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.DiskExportStrategyRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackDiskAttachmentExporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskAttachmentExportService {
    private static final Logger log = LogManager.getLogger(DiskAttachmentExportService.class);
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final OpenstackClientRegistry clientRegistry;
    private final ToggleClient toggleClient;

    /**
     * Not final, so `setTransferApi` can replace it; both assignments reject null.
     */
    private EngineTransferApi transferApi;

    /**
     * Stays null until `exportIncremental` or `setTransferApi` needs it; full exports never use
     * it.
     */
    private AttachedVolumeExporter diskAttachmentExporter;
    private DiskExportStrategyRouter strategyRouter;
    private final OpenstackInfra infra;

    public DiskAttachmentExportService(OpenStackApiFactory apiFactory,
                                       Task task,
                                       OpenstackClientRegistry clientRegistry,
                                       ToggleClient toggleClient,
                                       OpenstackInfra infra,
                                       EngineTransferApi transferApi) {
        this.apiFactory = apiFactory;
        this.task = task;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.infra = infra;
    }

    /**
     * If the exporter is not built yet, the new value is used when it is created. Exporters made
     * by `exportFull` always take the current value.
     */
    public void setTransferApi(EngineTransferApi transferApi) {
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        if (diskAttachmentExporter != null) {
            diskAttachmentExporter.setTransferApi(this.transferApi);
        }
    }

    public boolean isReadyForIncremental(Backup parentBackup) {
        return strategyRouter().isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        strategyRouter().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * Looks up the disk by GUID, and returns for image-backed disks without merging, leaving
     * `restoredFiles` untouched.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles, String vmDiskGuid) throws IOException {
        if (infra.virtualMachineDiskRepository().get(vmDiskGuid).isImage()) {
            return;
        }
        strategyRouter().mergeFiles(bff, bfi, restoredFiles);
    }

    private DiskExportStrategyRouter strategyRouter() {
        if (strategyRouter == null) {
            // The mode is read from the task once; the cached router keeps it for this service's
            // lifetime.
            VmExportImportMode mode = ExportImportUtils.getVmExportImportMode(task);
            strategyRouter = OpenstackDiskAttachmentExporterFactory.createStrategyRouter(mode, apiFactory, task, toggleClient, infra);
        }
        return strategyRouter;
    }

    private AttachedVolumeExporter diskAttachmentExporter() {
        if (diskAttachmentExporter == null) {
            diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory.createExporter(apiFactory, task, toggleClient, clientRegistry, infra, strategyRouter(), transferApi);
        }
        return diskAttachmentExporter;
    }

    /**
     * Switches to the instance's project first, because the overload below creates its volume API
     * from the factory's current project. A null snapshot skips resolution, and a full export
     * passes null as the previous snapshot UUID.
     */
    public List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot, InstanceBackup backup) {
        apiFactory.switchProject(backup.sourceInstance().project());
        if (snapshot != null) {
            backup.resolveSnapshots(task.getSnapshotStrategy(), null, snapshot.getUuid());
        }
        return exportFull(vm, backup);
    }

    public List<BackupFile> exportFull(VirtualMachine vm, InstanceBackup backup) {
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();
        log.info("Start exporting disks");
        BackupDisks disksBackup = backup.disks();
        disksBackup.updateFromCinder(volumeApi.fetchBackupDisksData(backup.instanceId()));

        // When the disks need a Nova microversion upgrade for multi-attach, the exporter gets a
        // registry-scoped factory with the upgraded Nova; otherwise it uses the plain factory.
        Optional<BackupDisks.NovaMicroversionUpgrade> nov4api = disksBackup.novaMicroversionUpgradeForMultiAttach();
        var effectiveApiFactory = nov4api.map(clientRegistry::scopeProjectWithNovaMicroversionUpgrade)
                .orElse(apiFactory);

        // Built per call with the backup's own export mode rather than the task-derived mode used
        // by the cached router.
        var diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory.create(effectiveApiFactory, task, toggleClient, clientRegistry, infra, transferApi, backup.exportMode());

        log.info("Start exporting disksBackup");
        // Sized after the Cinder refresh so the total reflects current disk data.
        ProgressMonitor progressMonitor = new ProgressMonitor(disksBackup.exportProgressSizeBytes(), task);
        return diskAttachmentExporter.exportAllDisksFromSnapshots(backup, vm, progressMonitor);
    }

    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup legacyBackup, ProtectedEntitySnapshot previousSnapshot, InstanceBackup backup, OpenstackSnapshotOperations snapshotOperations) {
        apiFactory.switchProject(backup.sourceInstance().project());
        var incrementalExporter = diskAttachmentExporter();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();

        // Created outside the try, so a failure while creating the snapshot triggers no removal;
        // every later failure removes this snapshot before rethrowing.
        var currentSnapshot = snapshotOperations.create(vm, legacyBackup);
        try {
            if (currentSnapshot != null) {
                // A missing previous snapshot resolves with a null previous UUID, the same as a
                // full export.
                backup.resolveSnapshots(task.getSnapshotStrategy(), previousSnapshot == null ? null : previousSnapshot.getUuid(), currentSnapshot.getUuid());
            }

            backup.disks().updateFromCinder(volumeApi.fetchBackupDisksData(backup.instanceId()));

            ProgressMonitor progressMonitor = new ProgressMonitor(backup.disks().exportProgressSizeBytes(), task);
            return incrementalExporter.exportAllDisksFromSnapshots(backup, vm, progressMonitor);

        } catch (Exception exception) {
            // Runs even when `currentSnapshot` is null, passing null on to `remove`.
            snapshotOperations.remove(currentSnapshot, legacyBackup);
            throw exception;
        }
    }
}
