/*
 * Merges an authentication domain, a hypervisor manager configuration and an optional target
 * project into one OpenstackAuthenticationContext through its builder. Identity fields come from
 * the domain, and host, endpoint interface, region and manager guid come from the configuration.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;

final class OpenstackConnectorAuthenticationContextMapper {

    private OpenstackConnectorAuthenticationContextMapper() {
    }

    /**
     * The domain, the configuration and its URL must be non-null, since their getters are called
     * directly. A null target project gives a null targetProject, and the URL is passed as its
     * string form for host.
     */
    static OpenstackAuthenticationContext map(
            OpenstackAuthenticationDomain authenticationDomain,
            OpenstackHypervisorManagerConfig hypervisorManagerConfig,
            OpenstackProject targetProject) {
        return OpenstackAuthenticationContext.builder()
                .internalId(authenticationDomain.getGuid())
                .name(authenticationDomain.getName())
                .defaultProjectName(authenticationDomain.getDefaultProjectName())
                .user(authenticationDomain.getUser())
                .domainId(authenticationDomain.getDomainId())
                .host(hypervisorManagerConfig.getUrl().toString())
                .endpointInterfaceType(hypervisorManagerConfig.getEndpointInterfaceType())
                .region(hypervisorManagerConfig.getRegion())
                .hypervisorManagerInternalId(hypervisorManagerConfig.getGuid())
                .targetProject(targetProject != null
                        ? targetProject.getNameGuidAndExternalId()
                        : null)
                .build();
    }
}
