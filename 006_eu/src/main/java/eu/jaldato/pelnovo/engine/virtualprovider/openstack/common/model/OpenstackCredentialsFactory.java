/*
 * Builds OpenstackCredentials from a project, a hypervisor manager configuration and an
 * authentication domain. The URL and region come from the manager, and the domain identifier and
 * user come from the authentication domain. The password is looked up in the repository by the
 * domain's guid, and the endpoint facing is derived from the manager's interface type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

import java.util.Optional;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

public class OpenstackCredentialsFactory {
    private final OpenstackAuthenticationDomainRepository authenticationDomainRepository;

    public OpenstackCredentialsFactory(OpenstackAuthenticationDomainRepository authenticationDomainRepository) {
        this.authenticationDomainRepository = authenticationDomainRepository;
    }

    /**
     * Each call fetches the password from the repository again, so nothing is cached between
     * calls. The URL is converted with toString on the manager's URL value.
     */
    public OpenstackCredentials credentials(OpenstackProject project, OpenstackHypervisorManagerConfig hvManager, OpenstackAuthenticationDomain authenticationDomain) {
        return OpenstackCredentials.builder()
                .url(hvManager.getUrl().toString())
                .region(hvManager.getRegion())
                .domain(getDomainIdentifier(authenticationDomain))
                .project(project)
                .user(authenticationDomain.getUser())
                .password(authenticationDomainRepository.getPassword(authenticationDomain.getGuid()))
                .interfaceType(fetchInterfaceType(hvManager))
                .build();
    }

    /**
     * A domain id takes priority. The domain name is used only when the id is null, so a domain
     * with both set is identified by id.
     */
    private static Identifier getDomainIdentifier(OpenstackAuthenticationDomain authenticationDomain) {
        if (authenticationDomain.getDomainId() != null) {
            return Identifier.byId(authenticationDomain.getDomainId());
        }
        return Identifier.byName(authenticationDomain.getName());
    }

    /**
     * Enum valueOf needs an exact constant name, so the EndpointInterfaceType name must match a
     * Facing constant. When the manager has no interface type, the empty string is passed, which
     * matches no constant, and valueOf throws IllegalArgumentException.
     */
    private static Facing fetchInterfaceType(OpenstackHypervisorManagerConfig hvManager) {
        String endpointInterfaceName = Optional.ofNullable(hvManager.getEndpointInterfaceType())
                .map(EndpointInterfaceType::getName)
                .orElse("");
        return Facing.valueOf(endpointInterfaceName);
    }
}
