/*
 * Builds a ready-to-use ImportStrategy for one task from a GCP client factory. The instance, disk
 * and snapshot managers come from the client factory. One disk manager is shared by the proxy VM
 * provider, the disk importer, its name generator and the strategy's failure cleanup. One
 * VmImportSettings derived from the task is shared by both importers.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.allocatedresource.GcpAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.ResourceNameGenerator;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.InstanceUrl;

public class ImportStrategyFactory {

    /**
     * Only the static factory method is meant to be used.
     */
    private ImportStrategyFactory() {}

    /**
     * Every call creates new settings, proxy provider, name generators and importers, so
     * strategies built for different tasks share only what the client factory returns.
     */
    public static ImportStrategy create(GcpClientFactory clientFactory, Task task,
                                        FileSystemProgressMonitor progressMonitor) {
        GcpInstanceManager instanceManager = clientFactory.instanceManager();
        GcpDiskManager diskManager = clientFactory.diskManager();
        GcpSnapshotManager snapshotManager = clientFactory.snapshotManager();
        // Passed only to the proxy VM provider, which disk import receives.
        GcpAllocatedResourceManager allocatedResourceManager = new GcpAllocatedResourceManager(instanceManager);
        GcpProxyVmProvider proxyVmProvider = new GcpProxyVmProvider(
            task,
            clientFactory.client(),
            instanceManager,
            diskManager,
            allocatedResourceManager
        );
        // Derived once so disk and instance import read the same restore project, cluster, name
        // and networks.
        VmImportSettings importSetting = VmImportSettings.of(task);
        ResourceNameGenerator<DiskUrl> diskNameGenerator = new ResourceNameGenerator<>(diskManager);
        DiskAttachmentImporter diskImporter = new DiskAttachmentImporter(
            diskManager,
            snapshotManager,
            proxyVmProvider,
            importSetting,
            diskNameGenerator,
            progressMonitor
        );
        // Checks names against the instance manager, while the disk generator above checks against
        // the disk manager.
        ResourceNameGenerator<InstanceUrl> instanceNameGenerator = new ResourceNameGenerator<>(instanceManager);
        InstanceImporter instanceImporter = new InstanceImporter(instanceManager, importSetting, instanceNameGenerator);

        return new ImportStrategy(diskImporter, instanceImporter, diskManager);
    }
}
