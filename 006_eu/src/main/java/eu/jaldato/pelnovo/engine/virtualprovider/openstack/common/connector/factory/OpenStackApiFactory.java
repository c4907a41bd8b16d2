/*
 * Central factory for the OpenStack API wrappers, managers and waiters. Each object it creates
 * receives this factory plus whatever it needs from OpenstackInfra, such as repositories, the
 * toggle client and thread helpers. Every create method returns a new object. The switchProject
 * overloads pass a VM or project to the shared client registry, which scopes its client
 * accordingly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackIdentityApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackMessagesApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotStatusHandler;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.core.SnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeRemoveWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public class OpenStackApiFactory {

    /**
     * Page size given to the image, server and volume APIs.
     */
    private static final int DEFAULT_PAGINATION_LIMIT = 250;
    /**
     * 300 seconds, used only for the Glance HTTP client.
     */
    private static final int GLANCE_HTTP_TIMEOUT_SECONDS = 5 * 60;

    private final OpenstackClientRegistry clientRegistry;
    private final OpenstackInfra infra;

    public OpenStackApiFactory(OpenstackClientRegistry clientRegistry, OpenstackInfra infra) {
        this.clientRegistry = clientRegistry;
        this.infra = infra;
    }

    public OpenStackImageApi createImageApi() {
        return new OpenStackImageApi(this, DEFAULT_PAGINATION_LIMIT, infra.virtualMachineDiskRepository());
    }

    public OkHttpClient createGlanceHttpClient() {
        return clientRegistry.okHttpClient(GLANCE_HTTP_TIMEOUT_SECONDS);
    }

    public OpenstackConnectorProvider connector() {
        return clientRegistry.connector();
    }

    public OpenStackServerApi createServerApi() {
        return new OpenStackServerApi(this, DEFAULT_PAGINATION_LIMIT);
    }

    public OpenStackSnapshotApi createSnapshotApi() {
        return new OpenStackSnapshotApi(this);
    }

    public OpenStackVolumeApi createVolumeApi() {
        return new OpenStackVolumeApi(this, DEFAULT_PAGINATION_LIMIT, infra.nodeRepository(), infra.virtualMachineDiskRepository());
    }

    public OpenStackIdentityApi createIdentityApi() {
        return new OpenStackIdentityApi(this);
    }

    /**
     * Wraps the registry's current connector with createConnector and builds a production
     * SnapshotRemover on that wrapped connector.
     */
    public OpenStackSnapshotManager createSnapshotManager() {
        var connector = clientRegistry.createConnector(connector());
        var snapshotRemoverLegacy = SnapshotRemover.createProd(connector);
        return OpenStackSnapshotManager.create(this, snapshotRemoverLegacy, infra.systemNotification(), infra.toggleClient());
    }

    /**
     * Each manager gets its own new volume API, while the messages API uses the registry's current
     * connector directly.
     */
    public OpenStackVolumeManager createVolumeManager() {
        var messagesApi = new OpenStackMessagesApi(clientRegistry.connector());

        return new OpenStackVolumeManager(
                this,
                createVolumeApi(),
                messagesApi,
                infra.toggleClient(),
                infra.hypervisorStorageRepository(),
                infra.threadOps(),
                infra.allocatedResourceRepository()
        );
    }

    public OpenStackSnapshotStatusHandler createSnapshotStatusHandler() {
        return new OpenStackSnapshotStatusHandler(this);
    }

    public ResourceWaiter createResourceWaiter() {
        return new ResourceWaiter(infra.threadOps());
    }

    public OpenstackNodeConfiguration nodeConfiguration() {
        return infra.nodeConfiguration();
    }

    /**
     * The volume API is supplied by the caller rather than created here, so the waiter polls
     * through the caller's instance.
     */
    public VolumeRemoveWaiter createVolumeRemoveWaiter(OpenStackVolumeApi volumeApi, TimeoutPolicy timeoutPolicy) {
        return VolumeRemoveWaiter.of(volumeApi, timeoutPolicy, infra.threadOps(), infra.toggleClient());
    }

    /**
     * Resolves the snapshot's protected entity guid to a VM from the repository, then scopes the
     * client the same way as the VirtualMachine overload.
     */
    public void switchProject(ProtectedEntitySnapshot snap) {
        var vmGuid = snap.getProtectedEntity().getGuid();
        var virtualMachine = infra.virtualMachineRepository().get(vmGuid);
        clientRegistry.scopeClientFromVM(virtualMachine);
    }

    public void switchProject(VirtualMachine virtualMachine) {
        clientRegistry.scopeClientFromVM(virtualMachine);
    }

    /**
     * Scopes by an explicit project reference when no VM is involved.
     */
    public void switchProject(ProjectReference project) {
        clientRegistry.scopeClientFromProject(project);
    }
}
