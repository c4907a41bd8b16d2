/*
 * Chooses the SnapshotStrategy for a task or for an existing snapshot, and wires it from the
 * managers of a single GcpClientFactory. Export tasks and non-standalone snapshots get the backup
 * strategy, which is tied to the proxy VM's project and region and cannot revert. Snapshot tasks
 * and standalone snapshots get the management strategy, which works in the VM's own project. Each
 * call builds new strategy objects.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.snapshotstrategy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy.InstanceImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.ResourceNameGenerator;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.InstanceUrl;

public class SnapshotStrategyFactory {

    public static SnapshotStrategy create(GcpClientFactory clientFactory, Task task) {
        // Any task type other than EXPORT or SNAPSHOT raises an IllegalArgumentException with no
        // message.
        switch (task.getType()) {
            case EXPORT:
                return createSnapshotForExportStrategy(clientFactory);
            case SNAPSHOT:
                return createSnapshotForTaskStrategy(clientFactory, task);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Only the snapshot decides the strategy here. The task is used only when building the
     * management strategy, for its import settings.
     */
    public static SnapshotStrategy create(GcpClientFactory clientFactory, Task task, ProtectedEntitySnapshot snapshot) {
        if (snapshot.isStandAlone()) {
            return createSnapshotForTaskStrategy(clientFactory, task);
        }
        return createSnapshotForExportStrategy(clientFactory);
    }

    private static SnapshotBackupStrategy createSnapshotForExportStrategy(GcpClientFactory clientFactory) {
        GcpSnapshotManager snapshotManager = clientFactory.snapshotManager();
        return new SnapshotBackupStrategy(snapshotManager);
    }

    /**
     * The instance importer gets its own name generator over the instance manager and takes its
     * import settings from the task. The disk name generator over the disk manager is used when
     * reverting.
     */
    private static SnapshotManagementStrategy createSnapshotForTaskStrategy(GcpClientFactory clientFactory, Task task) {
        GcpSnapshotManager snapshotManager = clientFactory.snapshotManager();
        GcpDiskManager diskManager = clientFactory.diskManager();
        GcpInstanceManager instanceManager = clientFactory.instanceManager();

        ResourceNameGenerator<InstanceUrl> instanceNameGenerator = new ResourceNameGenerator<>(instanceManager);
        InstanceImporter instanceImporter = new InstanceImporter(instanceManager, VmImportSettings.of(task), instanceNameGenerator);

        ResourceNameGenerator<DiskUrl> diskNameGenerator = new ResourceNameGenerator<>(diskManager);

        return new SnapshotManagementStrategy(clientFactory.client(), snapshotManager, diskManager,
                instanceManager, instanceImporter, diskNameGenerator);
    }

    /**
     * Private so that the class is used only through its static methods.
     */
    private SnapshotStrategyFactory() {
    }
}
