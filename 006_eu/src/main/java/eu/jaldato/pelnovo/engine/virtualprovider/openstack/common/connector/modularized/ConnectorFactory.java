package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Factory responsible for creating Openstack connectors.
 */
public interface ConnectorFactory {

    /**
     * Prepare a new connector instance. When the HTTP client migration toggle is enabled
     * an HTTP-backed connector is created, otherwise the supplied SDK client is used.
     *
     * @param sdkClient low level SDK client
     * @param openstackTask task context
     * @param hypervisorManagerConfig hypervisor manager configuration
     * @param certificateOperations certificate operations
     * @param toggleClient feature toggle client
     * @param authenticationDomainRepository authentication domain repository
     * @param projectRepository project repository
     * @param nodeConfiguration node configuration
     * @return connector provider
     */
    OpenstackConnectorProvider create(OpenStackSdkClient sdkClient,
                                      OpenstackTask openstackTask,
                                      OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                      OpenstackCertificateOperations certificateOperations,
                                      ToggleClient toggleClient,
                                      OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                      OpenstackProjectRepository projectRepository,
                                      OpenstackNodeConfiguration nodeConfiguration);

    /**
     * Prepare an HTTP-backed connector with the nova microversion header pinned.
     *
     * @param openstackTask task context
     * @param hypervisorManagerConfig hypervisor manager configuration
     * @param certificateOperations certificate operations
     * @param toggleClient feature toggle client
     * @param authenticationDomainRepository authentication domain repository
     * @param projectRepository project repository
     * @param nodeConfiguration node configuration
     * @param projectId project id
     * @param novaMicroversion nova microversion
     * @return connector provider
     */
    OpenstackConnectorProvider createHttpClientWithNovaMicroversion(OpenstackTask openstackTask,
                                      OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                      OpenstackCertificateOperations certificateOperations,
                                      ToggleClient toggleClient,
                                      OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                      OpenstackProjectRepository projectRepository,
                                      OpenstackNodeConfiguration nodeConfiguration,
                                      String projectId,
                                      String novaMicroversion);


    /**
     * Returns a new instance on each call; the implementation holds no state.
     */
    static ConnectorFactory prod() {
        return new OpenstackConnectorFactory();
    }

    /**
     * Each call builds a fresh connector. No connector is cached here.
     */
    static class OpenstackConnectorFactory implements ConnectorFactory {
        @Override
        public OpenstackConnectorProvider create(OpenStackSdkClient sdkClient, OpenstackTask openstackTask, OpenstackHypervisorManagerConfig hypervisorManagerConfig, OpenstackCertificateOperations certificateOperations, ToggleClient toggleClient, OpenstackAuthenticationDomainRepository authenticationDomainRepository, OpenstackProjectRepository projectRepository, OpenstackNodeConfiguration nodeConfiguration) {
            // The toggle is read on every call, so a change applies to the next connector created.
            // The HTTP path ignores sdkClient and uses the authentication domain repository. The
            // SDK path does the opposite.
            if (toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION))
                return OpenstackConnector.createWithHttpClient(openstackTask, hypervisorManagerConfig, certificateOperations, toggleClient, authenticationDomainRepository, projectRepository, nodeConfiguration);
            else
                return OpenstackConnector.create(sdkClient, openstackTask, hypervisorManagerConfig, certificateOperations, toggleClient, projectRepository, nodeConfiguration);
        }

        /**
         * Always builds the HTTP-backed connector, whatever the migration toggle says. The project
         * id and microversion are passed through unchanged.
         */
        @Override
        public OpenstackConnectorProvider createHttpClientWithNovaMicroversion(OpenstackTask openstackTask,
                OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                OpenstackCertificateOperations certificateOperations,
                ToggleClient toggleClient,
                OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                OpenstackProjectRepository projectRepository,
                OpenstackNodeConfiguration nodeConfiguration,
                String projectId,
                String novaMicroversion) {
            return OpenstackConnector.createWithHttpClient(openstackTask,
                    hypervisorManagerConfig,
                    certificateOperations,
                    toggleClient,
                    authenticationDomainRepository,
                    projectRepository,
                    nodeConfiguration,
                    projectId,
                    novaMicroversion);
        }
    }
}
