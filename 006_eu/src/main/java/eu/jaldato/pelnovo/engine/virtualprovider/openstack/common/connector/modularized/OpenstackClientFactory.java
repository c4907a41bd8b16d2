/*
 * Holds the SDK client and connector for one OpenStack task and replaces both whenever the scope
 * changes. Each scope method asks the SDK client factory for a client in a given scope (task
 * default, VM, project or explicit scope) and, for the microversion variants, pins the Nova header
 * on it. It then stores the client and builds a connector from it. sdkClient, connector,
 * apiFactory and httpOpenstackClient all use whatever scope was set last, so the order of scope
 * calls decides which project later operations reach. The connect methods set up a client only
 * when one is missing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp.HttpOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public class OpenstackClientFactory implements OpenstackClientRegistry {

    private final OpenstackCertificateOperations certificateOperations;
    private final OpenstackHypervisorManagerConfig hypervisorManagerConfig;
    private final OpenstackTask openstackTask;
    private final OpenStackSdkClientFactoryUseCase sdkClientFactory;
    private final ConnectorFactory connectorFactory;
    private final OpenstackInfra infra;

    /**
     * Null until a scope or connect method runs. Every scope method replaces it.
     */
    private OpenStackSdkClient currentSdkClient;
    /**
     * Reassigned by every createConnector overload, including calls given some other client, so
     * after such a call it need not match currentSdkClient.
     */
    private OpenstackConnectorProvider currentConnector;

    private OpenstackClientFactory(final OpenstackCertificateOperations certificateOperations, final OpenstackHypervisorManagerConfig hypervisorManagerConfig, final OpenstackTask openstackTask, final OpenStackSdkClientFactoryUseCase sdkClientFactory, final ConnectorFactory connectorFactory, final OpenstackInfra infra) {
        this.certificateOperations = certificateOperations;
        this.hypervisorManagerConfig = hypervisorManagerConfig;
        this.openstackTask = openstackTask;
        this.sdkClientFactory = sdkClientFactory;
        this.connectorFactory = connectorFactory;
        this.infra = infra;
    }

    public static OpenstackClientFactory create(final OpenstackCertificateOperations certificateOperations, final OpenstackHypervisorManagerConfig hypervisorManagerConfig, final OpenstackTask openstackTask, final OpenStackSdkClientFactoryUseCase clientFactory, final ConnectorFactory connectorFactory, final OpenstackInfra infra) {
        return new OpenstackClientFactory(certificateOperations, hypervisorManagerConfig, openstackTask, clientFactory, connectorFactory, infra);
    }

    /**
     * @return Returns the SDK client for the most recently selected scope.
     */
    @Override
    public OpenStackSdkClient sdkClient() {
        return currentSdkClient;
    }

    /**
     * @return Returns the connector associated with the currently active SDK client.
     */
    @Override
    public OpenstackConnectorProvider connector() {
        return currentConnector;
    }

    @Override
    public OpenStackSdkClient scopeClientFromOnlyTask() {
        // Every scope method follows the same order: create the client, store it, then build the
        // connector. createConnector also stores the connector, so the assignment here writes the
        // same value again.
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeDefaultFromTask());
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public OpenStackSdkClient scopeClientFromVM(final VirtualMachine vm) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(vm));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public OpenStackSdkClient scopeClientFromVM(final OpenstackVirtualMachine vm) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(vm));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public void scopeClientFrom(final OpenStackSdkClientFactoryUseCase.ClientScope scope) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(scope);
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
    }

    @Override
    public OpenStackSdkClient scopeClientFromProjectWithNovaMicroversion(final ProjectReference project, final String novaMicroversion) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(project));
        // The header is set on the client before the client is stored and wrapped, so the
        // connector is built around a client that already carries it.
        client.setNovaMicroversionHeader(novaMicroversion);
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    /**
     * Scoped to the VM's project, with the Nova microversion header pinned before the connector is
     * built from the client.
     */
    public OpenStackSdkClient scopeClientFromVMWithNovaMicroversion(final VirtualMachine vm, final String novaMicroversion) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(vm));
        client.setNovaMicroversionHeader(novaMicroversion);
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public OpenStackApiFactory scopeProjectWithNovaMicroversionUpgrade(final BackupDisks.NovaMicroversionUpgrade upgrade) {
        // The target version's rawValue becomes the header value. The returned API factory is
        // created after the rescope, so it belongs to a registry now scoped to that project.
        scopeClientFromProjectWithNovaMicroversion(upgrade.project(), upgrade.targetVersion().rawValue());
        return apiFactory();
    }

    @Override
    public OpenStackSdkClient scopeClientFromProject(final ProjectReference project) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(project));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public OpenStackSdkClient scopeClientFromProject(final OpenstackProject project) {
        final OpenStackSdkClient client = sdkClientFactory.createClient(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(project));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    @Override
    public void connect() {
        // Either field being null triggers a rebuild. scopeClientFromOnlyTask already sets both
        // fields, so the following createConnector builds a second connector that replaces the
        // first.
        if (currentSdkClient == null || currentConnector == null) {
            currentSdkClient = scopeClientFromOnlyTask();
            currentConnector = createConnector(currentSdkClient);
        }
    }

    @Override
    public void connect(final VirtualMachine vm) {
        // Only the client is checked. A client already present from any earlier scope is kept, and
        // the VM is then ignored.
        if (currentSdkClient == null) {
            currentSdkClient = scopeClientFromVM(vm);
            currentConnector = createConnector(currentSdkClient);
        }
    }

    @Override
    public OpenstackConnectorProvider createConnector(final OpenstackTask openstackTask) {
        // Pairs the current client with a different task. The result also becomes the current
        // connector.
        return createConnector(currentSdkClient, openstackTask);
    }

    @Override
    public OpenstackConnectorProvider createConnector(final OpenStackSdkClient sdkClient) {
        return createConnector(sdkClient, this.openstackTask);
    }

    @Override
    public OpenstackConnectorProvider createConnector(final OpenstackConnectorProvider connector) {
        // Rebuilds from the connector's own client, using this factory's task instead of any task
        // the old connector held.
        return createConnector(connector.getClient());
    }

    @Override
    public OpenstackConnectorProvider createConnector(final OpenStackSdkClient sdkClient, final OpenstackTask openstackTask) {
        // With ConnectorFactory.prod(), the HTTP_CLIENT_MIGRATION toggle from infra chooses
        // between the HTTP-backed and SDK-backed connector. The SDK client is passed only to the
        // SDK-backed one.
        final OpenstackConnectorProvider connector = connectorFactory.create(
                sdkClient,
                openstackTask,
                this.hypervisorManagerConfig,
                this.certificateOperations,
                infra.toggleClient(),
                infra.authenticationDomainRepository(),
                infra.projectRepository(),
                infra.nodeConfiguration());
        this.currentConnector = connector;
        return connector;
    }

    @Override
    public OpenStackApiFactory apiFactory() {
        // A new OpenStackApiFactory is created on each call. It is handed this registry itself,
        // not a snapshot of the current client.
        return new OpenStackApiFactory(this, infra);
    }

    @Override
    public HttpOpenstackClient httpOpenstackClient(final long timeoutInSeconds) {
        // Needs a connector set by an earlier scope or connect call; with none,
        // currentConnector.getTokenExternalId() throws NullPointerException. The token and
        // endpoints come from the connector that is current at the time of the call.
        return HttpOpenstackClient.of(new OpenstackApiClient(currentConnector), currentConnector.getTokenExternalId(), okHttpClient(timeoutInSeconds));
    }

    @Override
    public OkHttpClient okHttpClient(final long timeoutInSeconds) {
        // A new OkHttp client is built on each call with this factory's certificate operations and
        // the given timeout.
        return OpenstackOkHttpClientFactory.create(certificateOperations, timeoutInSeconds);
    }
}
