/*
 * Assembles the Cinder volume importers used during restore. One group serves the SSH transfer
 * path and another serves the disk attachment path, and each path also has a helper that runs
 * after the instance is created. Every static method wires its collaborators from the
 * OpenstackInfra bundle and the given API factory, then returns a newly constructed object.
 * Nothing is cached, so two calls never share an importer, a volume manager or a Ceph operations
 * object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.CinderDiskAttachmentImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.DiskAttachmentImporterAfterInstanceCreation;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.LocalFileFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow.CinderSshTransferImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow.SshTransferImporterAfterInstanceCreation;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

public class CinderVolumeImporterFactory {

    public static CinderVolumeImporter createForSshTransfer(
        OpenStackApiFactory apiFactory,
        OpenStackSdkClient client,
        OpenstackRestoreTaskOperations restoreTask,
        OpenstackImageImporter imageImporter,
        OpenstackInfra infra
    ) {
        // Built from ten infra accessors and handed only to the importer below. Its toggle client
        // comes from infra.toggleClient(); the disk attachment path instead uses a toggle client
        // passed in by the caller.
        OpenStackCephOperations cephOperations = new OpenStackCephOperations(
            infra.virtualMachineRepository(),
            infra.virtualMachineDiskRepository(),
            infra.hypervisorStorageRepository(),
            infra.storageProvider(),
            infra.commandExecutor(),
            infra.cephDeviceConnectorFactory(),
            infra.cephIncrementalOperations(),
            infra.nodeConfiguration(),
            infra.fileOperations(),
            infra.toggleClient()
        );

        // A fresh volume manager is requested from apiFactory inline, so each importer gets its
        // own manager. The same two repositories given to the Ceph operations are passed here as
        // well.
        return new CinderSshTransferImporter(
            client,
            apiFactory,
            restoreTask,
            imageImporter,
            apiFactory.createVolumeManager(),
            cephOperations,
            infra.virtualMachineDiskRepository(),
            infra.virtualMachineRepository()
        );
    }

    /**
     * Unlike the SSH path, this path needs a progress monitor, a toggle client, a client registry
     * and settings from the caller, and takes no SDK client.
     */
    public static CinderVolumeImporter createForDiskAttachement(
        OpenStackApiFactory apiFactory,
        OpenstackRestoreTaskOperations restoreTask,
        OpenstackImageImporter imageImporter,
        FileSystemProgressMonitor fileSystemProgressMonitor,
        ToggleClient toggleClient,
        OpenstackClientFactory clientRegistry,
        OpenstackInfra infra,
        OpenstackSettings settings
    ) {
        // Created once and passed both to the proxy VM provider and to the importer, so both work
        // through the same manager instance.
        OpenStackVolumeManager volumeManager = apiFactory.createVolumeManager();

        // Receives the same restoreTask and infra.diskOperations() as the importer, so both act on
        // one restore task.
        OpenStackProxyVmProvider proxyVmProvider = new OpenStackProxyVmProvider(
            apiFactory,
            restoreTask,
            infra.allocatedResourceRepository(),
            infra.virtualMachineRepository(),
            infra.scsiOperations(),
            volumeManager,
            infra.diskOperations()
        );

        // fileSystemProgressMonitor is passed to the importer directly and also to
        // dataTransferFactory().forProgressMonitor, whose result backs CopyDataIfRequired.
        // toggleClient is used directly and inside LocalFileFetcher.
        // settings.isAutoScanAuthDomains() is read once, when this importer is built.
        return new CinderDiskAttachmentImporter(
            apiFactory,
            infra.diskOperations(),
            restoreTask,
            imageImporter,
            fileSystemProgressMonitor,
            volumeManager,
            toggleClient,
            clientRegistry,
            proxyVmProvider,
            new CopyDataIfRequired(infra.dataTransferFactory().forProgressMonitor(fileSystemProgressMonitor)),
            infra.virtualMachineRepository(),
            infra.virtualMachineDiskRepository(),
            infra.projectRepository(),
            infra.nodeRepository(),
            infra.threadOps(),
            new LocalFileFetcher(toggleClient, infra.fileOperations()),
            new DefaultVolumeRemoveTimeoutPolicy(),
            settings.isAutoScanAuthDomains()
        );
    }

    /**
     * Creates a new server API from apiFactory on each call and combines it with the hypervisor
     * repository; no other part of infra is used.
     */
    public static CinderVolumeImporterAfterInstanceCreation createSshTransferImporterAfterInstanceCreation(OpenstackRestoreTaskOperations restoreTask, OpenStackApiFactory apiFactory, OpenstackInfra infra) {
        return new SshTransferImporterAfterInstanceCreation(
            restoreTask,
            apiFactory.createServerApi(),
            infra.hypervisorRepository()
        );
    }

    /**
     * Takes no collaborators, so it can be created without an API factory, infra or restore task.
     */
    public static CinderVolumeImporterAfterInstanceCreation createDiskAttachmentImporterAfterInstanceCreation() {
        return new DiskAttachmentImporterAfterInstanceCreation();
    }

    /**
     * Private so that the class is used only through its static factory methods.
     */
    private CinderVolumeImporterFactory() {}
}
