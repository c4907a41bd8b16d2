/*
 * Assembles the GCP export strategy for one task. Each create call first builds a disk-attachment
 * data strategy, either from the task alone or from a given backup. It then wires fresh instance
 * and disk managers, a proxy VM provider, a disk attachment exporter and a metadata exporter into
 * one ExportStrategy. The backup type that decides between full and incremental metadata comes
 * from the task in one overload and from the backup in the other.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.common.allocatedresource.GcpAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentDataExportStrategyFactory;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;

public class ExportStrategyFactory {
    private final GcpClientFactory clientFactory;
    private final Task task;
    private final DiskAttachmentDataExportStrategyFactory diskAttachmentCbtDataExportStrategyFactory;

    /**
     * The data export strategy factory is built once here from the task and reused by both create
     * overloads.
     */
    public ExportStrategyFactory(GcpClientFactory clientFactory, Task task) {
        this.clientFactory = clientFactory;
        this.task = task;
        this.diskAttachmentCbtDataExportStrategyFactory = new DiskAttachmentDataExportStrategyFactory(task);
    }

    public ExportStrategy create() {
        DiskAttachmentExportStrategy dataExportStrategy = diskAttachmentCbtDataExportStrategyFactory.create();
        return createDiskAttachmentStrategy(dataExportStrategy, task.getBackupType());
    }

    public ExportStrategy create(Backup backup) {
        DiskAttachmentExportStrategy dataExportStrategy = diskAttachmentCbtDataExportStrategyFactory.create(backup);
        return createDiskAttachmentStrategy(dataExportStrategy, backup.getType());
    }

    /**
     * Every call gets new managers from the client factory. The same instance manager, disk
     * manager and allocated-resource manager objects are shared by the proxy provider, the
     * exporters and the returned strategy. dataExportStrategy goes both to the disk exporter and
     * to the strategy itself.
     */
    private ExportStrategy createDiskAttachmentStrategy(DiskAttachmentExportStrategy dataExportStrategy, BackupType backupType) {
        GcpInstanceManager instanceManager = clientFactory.instanceManager();
        GcpDiskManager diskManager = clientFactory.diskManager();
        GcpAllocatedResourceManager allocatedResourceManager = new GcpAllocatedResourceManager(instanceManager);
        GcpProxyVmProvider proxyVmProvider = new GcpProxyVmProvider(task, clientFactory.client(), instanceManager, diskManager, allocatedResourceManager);

        DiskAttachmentExporter diskAttachmentExporter = new DiskAttachmentExporter(diskManager, proxyVmProvider, dataExportStrategy);
        MetadataExporter metadataExporter = new MetadataExporter(diskManager, instanceManager, backupType);

        return new ExportStrategy(diskAttachmentExporter, metadataExporter, allocatedResourceManager, task, dataExportStrategy);
    }
}
