/*
 * Builds the Cinder importers for the two transfer paths, SSH transfer and disk attachment, each
 * in a variant that runs before instance creation and one that runs after it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperatorAdapter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

public class CinderVolumeImporterFactory {

    /**
     * Only the static methods are meant to be used, so instances are not created.
     */
    private CinderVolumeImporterFactory() {
        // intentionally empty
    }

    /**
     * Gives the SSH importer a volume manager bound to the same factory and task as its Ceph pass.
     */
    public static CinderVolumeImporter createForSshTransfer(OpenStackApiFactory apiFactory, OpenStackSdkClient client, Task task, OpenstackImageImporter imageImporter) {
        return new CinderSshTransferImporter(client, apiFactory, task, imageImporter, new OpenStackVolumeManager(apiFactory, task));
    }

    public static CinderVolumeImporter createForDiskAttachement(OpenStackApiFactory apiFactory,
                                                                Task task, OpenstackImageImporter imageImporter,
                                                                OpenStackHypervisorManager openStackHypervisorManager,
                                                                FileSystemProgressMonitor fileSystemProgressMonitor,
                                                                ToggleClient toggleClient,
                                                                OpenstackClientRegistry clientRegistry) {
        // The disk attachment importer gets its collaborators from here: the DiskOperator
        // singleton behind an adapter, a LocalFileFetcher that reads volume metadata from local
        // JSON files, and the default volume remove timeout policy.
        OpenStackVolumeManager volumeManager = new OpenStackVolumeManager(apiFactory, task);
        return new CinderDiskAttachmentImporter(apiFactory, new DiskOperatorAdapter(DiskOperator.getInstance()),
                task, imageImporter, openStackHypervisorManager, fileSystemProgressMonitor, volumeManager, toggleClient,
                clientRegistry, new LocalFileFetcher(), new DefaultVolumeRemoveTimeoutPolicy());
    }

    /**
     * Only the SSH variant needs the task and the API factory after instance creation.
     */
    public static CinderVolumeImporterAfterInstanceCreation createSshTransferImporterAfterInstanceCreation(Task task, OpenStackApiFactory apiFactory) {
        return new SshTransferImporterAfterInstanceCreation(task, apiFactory);
    }

    /**
     * Needs no arguments because its import step does nothing.
     */
    public static CinderVolumeImporterAfterInstanceCreation createDiskAttachmentImporterAfterInstanceCreation() {
        return new DiskAttachmentImporterAfterInstanceCreation();
    }
}
