/*
 * Assembles OpenstackCredentials from a project, a hypervisor manager and an authentication
 * domain. The URL, region and interface type come from the hypervisor manager, the user and domain
 * identifier come from the authentication domain, and the password is looked up by the domain's
 * GUID. The two entry points build the same fields and differ only in where that password comes
 * from: the instance method uses the injected repository, and the static one uses the global
 * registry.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

public class OpenstackCredentialsFactory {

    private final OpenstackRepository repository;

    public OpenstackCredentialsFactory(OpenstackRepository repository) {
        this.repository = repository;
    }

    /**
     * Needs a constructed factory, because the password is read from the repository passed to the
     * constructor.
     */
    public OpenstackCredentials credentials(Project project, HypervisorManager hvManager, AuthenticationDomain authenticationDomain) {
        return OpenstackCredentials.builder()
                .url(hvManager.getUrl().toString())
                .region(hvManager.getRegion())
                .domain(getDomainIdentifier(authenticationDomain))
                .project(project)
                .user(authenticationDomain.getUser())
                .password(repository.getAuthDomainPassword(authenticationDomain.getGuid()))
                .interfaceType(fetchInterfaceType(hvManager))
                .build();
    }

    /**
     * Usable without an instance; the password is read through Registry.repo() instead of an
     * injected repository.
     */
    public static OpenstackCredentials create(Project project, HypervisorManager hvManager, AuthenticationDomain authenticationDomain) {
        return OpenstackCredentials.builder()
                .url(hvManager.getUrl().toString())
                .region(hvManager.getRegion())
                .domain(getDomainIdentifier(authenticationDomain))
                .project(project)
                .user(authenticationDomain.getUser())
                .password(Registry.repo().authDomain().getPassword(authenticationDomain.getGuid()))
                .interfaceType(fetchInterfaceType(hvManager))
                .build();
    }

    private static Identifier getDomainIdentifier(AuthenticationDomain authenticationDomain) {
        // A domain ID, when present, takes precedence over the name; for example, a set ID gives
        // byId, and a null ID falls back to byName.
        if (authenticationDomain.getDomainId() != null) {
            return Identifier.byId(authenticationDomain.getDomainId());
        }
        return Identifier.byName(authenticationDomain.getName());
    }

    private static Facing fetchInterfaceType(HypervisorManager hvManager) {
        String endpointInterfaceName = Optional.ofNullable(hvManager.getEndpointInterfaceType())
                .map(EndpointInterfaceType::getName)
                .orElse("");
        // Enum valueOf needs the name to match a Facing constant exactly, case included, or it
        // throws IllegalArgumentException.
        return Facing.valueOf(endpointInterfaceName);
    }

}
