/*
 * Holds the OpenStack SDK client and connector that one task is currently using, and rebuilds them
 * when a caller asks for a different scope. Each scope method asks the client factory for a new
 * client, stores it, builds a connector from it through the connector factory, and returns the
 * client. sdkClient and connector then expose that pair. connect fills the pair lazily, and only
 * when nothing is stored yet. The API factory and the legacy HTTP client are built on demand from
 * whichever client is current, so a scope or connect call must come first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.OpenstackApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.legacyhttp.HttpOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase.ClientScope;

public class OpenstackClientRegistry {
    private final OpenstackRepository repository;
    private final CertificateHandlingWrapper certificate;
    private final HypervisorManager hypervisorManager;
    private final Task task;
    private final OpenStackClientFactoryUseCase sdkClientFactory;
    private final ConnectorFactory conenctorFactory;
    /**
     * This mutable pair is replaced by every scope call. It is null until the first scope, connect
     * or connector call.
     */
    private OpenStackSdkClient currentSdkClient;
    private OpenstackConnectorProvider currentConnector;
    private final ToggleClient toggleClient;

    private OpenstackClientRegistry(OpenstackRepository repository,
                                    CertificateHandlingWrapper certificate,
                                    HypervisorManager hypervisorManager,
                                    Task task,
                                    OpenStackClientFactoryUseCase sdkClientFactory,
                                    ConnectorFactory connectorFactory,
                                    ToggleClient toggleClient) {
        this.repository = repository;
        this.certificate = certificate;
        this.hypervisorManager = hypervisorManager;
        this.task = task;
        this.sdkClientFactory = sdkClientFactory;
        conenctorFactory = connectorFactory;
        this.toggleClient = toggleClient;
    }

    public static OpenstackClientRegistry create(OpenstackRepository repository,
                                                 CertificateHandlingWrapper certificate,
                                                 HypervisorManager hypervisorManager,
                                                 Task task,
                                                 OpenStackClientFactoryUseCase clientFactory,
                                                 ConnectorFactory connectorFactory,
                                                 ToggleClient toggleClient) {

        return new OpenstackClientRegistry(repository,
                certificate,
                hypervisorManager,
                task,
                clientFactory,
                connectorFactory,
                toggleClient);
    }

    /**
     * Returns the stored client without creating one, so it is null before any scope or connect
     * call.
     */
    public OpenStackSdkClient sdkClient() {
        return currentSdkClient;
    }

    public OpenstackConnectorProvider connector() {
        return currentConnector;
    }

    /**
     * Builds a client with an empty scope, on which getProjectName would throw. The previous
     * client and connector are simply overwritten.
     */
    public OpenStackSdkClient scopeClientFromOnlyTask() {
        OpenStackSdkClient client = sdkClientFactory.createClient(ClientScope.scopeDefaultFromTask());
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    public OpenStackSdkClient scopeClientFromVM(VirtualMachine virtualMachine) {
        OpenStackSdkClient client = sdkClientFactory.createClient(ClientScope.scopeFrom(virtualMachine));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    public OpenStackSdkClient scopeClientFrom(ClientScope scope) {
        OpenStackSdkClient client = sdkClientFactory.createClient(scope);
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    /**
     * The Nova microversion header is set on the client before the connector is built, so the
     * connector is created from an already configured client.
     */
    public OpenStackSdkClient scopeClientFromVMWithNovaMicroversion(VirtualMachine virtualMachine, String novaMicroversion) {
        OpenStackSdkClient client = sdkClientFactory.createClient(ClientScope.scopeFrom(virtualMachine));
        client.setNovaMicroversionHeader(novaMicroversion);
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }

    public OpenStackSdkClient scopeClientFromProject(Project project) {
        OpenStackSdkClient client = sdkClientFactory.createClient(ClientScope.scopeFrom(project));
        this.currentSdkClient = client;
        this.currentConnector = createConnector(client);
        return client;
    }


    /**
     * Rebuilds the pair from an empty scope when either half is missing. An existing pair is kept,
     * so calling this after a vm or project scope does not reset it.
     */
    public void connect() {
        if (currentSdkClient == null || currentConnector == null) {
            currentSdkClient = scopeClientFromOnlyTask();
            currentConnector = createConnector(currentSdkClient);
        }
    }

    /**
     * Only the client is checked. If any client is stored, the given vm is ignored and the
     * existing scope stays in place.
     */
    public void connect(VirtualMachine vm) {
        if (currentSdkClient == null) {
            currentSdkClient = scopeClientFromVM(vm);
            currentConnector = createConnector(currentSdkClient);
        }
    }

    /**
     * Rebuilds only the connector around the stored client. That client is passed as is, including
     * when it is still null.
     */
    public OpenstackConnectorProvider createConnectorWithCurrentSdkClient() {
        OpenstackConnectorProvider connector = conenctorFactory.create(currentSdkClient,
                task,
                toggleClient);
        currentConnector = connector;
        return connector;
    }

    /**
     * Besides returning the new connector, this stores it as current. Every scope method relies on
     * that side effect.
     */
    public OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient) {
        OpenstackConnectorProvider connector = conenctorFactory.create(sdkClient,
                task,
                toggleClient);
        currentConnector = connector;
        return connector;
    }

    /**
     * Each call builds a new API factory from the current client, passing this registry together
     * with the task, the toggle client and the repository.
     */
    public OpenStackApiFactory apiFactory() {
        return new OpenStackApiFactory(currentSdkClient, task, this, toggleClient, repository);
    }

    /**
     * Needs a stored client that has a token. The token id is read at call time, so an HTTP client
     * built earlier keeps the old id after a rescope. The timeout only shapes the OkHttp client
     * that the certificate wrapper returns.
     */
    public HttpOpenstackClient httpOpenstackClient(long timeoutInSeconds) {
        return HttpOpenstackClient.of(new OpenstackApiClient(currentSdkClient),
                currentSdkClient.getToken().getId(),
                certificate.getOkHttpClient(hypervisorManager, task, timeoutInSeconds));
    }
}
