/*
 * Builds, per task, the OpenStack API wrappers, managers and disk-attachment exporter, handing
 * each this factory so it reaches the client through getClient. The client can change:
 * switchProject rescopes it to a VM's project via the client registry. Objects that read getClient
 * on each use, as the image upload helper does, then act in the new project. The exporter is built
 * once, on first request, from the task's export mode. The image, server and volume APIs page with
 * a limit of 250.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.ceph.DiskAttachmentCephExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackIdentityApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackConfigurationException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.OpenStackSnapshotStatusHandler;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.core.SnapshotRemover;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter.OpenstackDiskAttachmentExporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

public class OpenStackApiFactory {

    /**
     * Not final because switchProject replaces it.
     */
    private OpenStackSdkClient client;
    private final Task task;

    private static final int DEFAULT_PAGINATION_LIMIT = 250;
    private final OpenstackClientRegistry clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackRepository repository;

    /**
     * Created on the first createDiskAttachmentExporter call and reused after that.
     */
    private OpenstackDiskAttachmentExporter diskAttachmentExporter;

    public OpenStackApiFactory(OpenStackSdkClient client,
                               Task task,
                               OpenstackClientRegistry clientRegistry,
                               ToggleClient toggleClient,
                               OpenstackRepository repository) {
        this.client = client;
        this.task = task;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.repository = repository;
    }

    public OpenStackImageApi createImageApi() {
        return new OpenStackImageApi(this, DEFAULT_PAGINATION_LIMIT, repository);
    }

    public OpenStackServerApi createServerApi() {
        return new OpenStackServerApi(this, DEFAULT_PAGINATION_LIMIT);
    }

    public OpenStackSnapshotApi createSnapshotApi() {
        return new OpenStackSnapshotApi(this);
    }

    public OpenStackVolumeApi createVolumeApi() {
        return new OpenStackVolumeApi(this, DEFAULT_PAGINATION_LIMIT);
    }

    public OpenStackIdentityApi createIdentityApi() {
        return new OpenStackIdentityApi(this);
    }

    /**
     * Each call builds a new connector from the client current at call time, so a later project
     * switch does not affect managers already made.
     */
    public OpenStackSnapshotManager createSnapshotManager() {
        var connector = clientRegistry.createConnector(client);
        SnapshotRemover snapshotRemover = SnapshotRemover.createProd(connector);
        return OpenStackSnapshotManager.create(this, snapshotRemover);
    }

    public OpenStackVolumeManager createVolumeManager() {
        return new OpenStackVolumeManager(this, task);
    }

    public OpenStackSnapshotStatusHandler createSnapshotStatusHandler() {
        return new OpenStackSnapshotStatusHandler(this);
    }

    /**
     * Because the exporter is cached, the export mode read on the first successful call decides
     * the strategy for this factory's lifetime.
     */
    public OpenstackDiskAttachmentExporter createDiskAttachmentExporter() {
        if (diskAttachmentExporter == null) {
            VmExportImportMode mode = ExportImportUtils.getVmExportImportMode(task);
            if (mode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING) {
                // Changed-block-tracking mode reads block tracking state through the registry's
                // database connector.
                DiskAttachmentCbtExportStrategy cbtExportStrategy = new DiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
                diskAttachmentExporter = new OpenstackDiskAttachmentExporter(
                    this,
                    new OpenStackProxyVmProvider(this, task), cbtExportStrategy, task, toggleClient, clientRegistry,
                    new DefaultVolumeRemoveTimeoutPolicy());
            } else if (mode == VmExportImportMode.DISK_ATTACHMENT) {
                // Ceph mode gets a fresh snapshot manager bound to the current client.
                DiskAttachmentCephExportStrategy cephExportStrategy = new DiskAttachmentCephExportStrategy(createSnapshotManager(), task);
                diskAttachmentExporter = new OpenstackDiskAttachmentExporter(this,
                    new OpenStackProxyVmProvider(this, task), cephExportStrategy, task, toggleClient, clientRegistry,
                    new DefaultVolumeRemoveTimeoutPolicy());
            } else {
                // Any other mode throws and caches nothing, so a later call evaluates the mode
                // again.
                throw new OpenStackConfigurationException("Unknown disk attachment export mode");
            }
        }
        return diskAttachmentExporter;
    }

    public void switchProject(ProtectedEntitySnapshot snap) {
        // Resolves the VM from the GUID of the snapshot's protected entity, then rescopes the
        // client as the VM overload does.
        var vmGuid = snap.getProtectedEntity().getGuid();
        VirtualMachine virtualMachine = Registry.repo().virtualMachine().get(vmGuid);
        client = clientRegistry.scopeClientFromVM(virtualMachine);
    }

    public void switchProject(VirtualMachine virtualMachine) {
        client = clientRegistry.scopeClientFromVM(virtualMachine);
    }

    public OpenStackSdkClient getClient() {
        return client;
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }
}
