/*
 * Builds an authenticated OpenStack Identity v3 client scoped to one project for inventory
 * queries. createBaseClient gathers credentials, with the password read from the registry's
 * auth-domain repository, and sets up a transport config with the JVM default SSL context and a
 * custom endpoint resolver. It then scopes the token to a project and domain, authenticates, and
 * pins the client to the auth domain's region. The private helpers only turn names or ids into
 * openstack4j Identifiers.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.OpenstackEndpointResolver;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import javax.net.ssl.SSLContext;

import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.Facing;
import org.openstack4j.core.transport.Config;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.openstack.OSFactory;

public class Client {

    /**
     * Any failure, including an authentication error or an unknown endpoint interface type, is
     * rethrown as a RuntimeException. The endpoint URL and interface come from hvm, while the
     * region applied after authentication comes from authenticationDomain.
     */
    public static OSClient.OSClientV3 createBaseClient(AuthenticationContext authenticationDomain, HypervisorManagerContext hvm, String projectNameOrId, ScopeEnum scope) {
        try {
            SSLContext sslContext = SSLContext.getDefault();
            OpenstackCredentials credentials = create(hvm, authenticationDomain);
            Config config = Config.newConfig();
            config.withSSLContext(sslContext);
            config.withEndpointURLResolver(new OpenstackEndpointResolver());
            OSClient.OSClientV3 client = OSFactory.builderV3()
                    .endpoint(credentials.getUrl())
                    .withConfig(config)
                    .scopeToProject(getProjectIdentifier(projectNameOrId, scope), getDomainIdentifier(authenticationDomain))
                    .credentials(credentials.getUser(), credentials.getPassword(), credentials.getDomain())
                    .perspective(credentials.getInterfaceType())
                    .authenticate();
            // Region selection happens on the authenticated client; the region stored in the
            // credentials object is not read here.
            client.useRegion(authenticationDomain.getRegion());
            return client;
        } catch (Exception e) {
            throw new RuntimeException("Failed to create Openstack client", e);
        }
    }

    @NotNull
    private static Identifier getProjectIdentifier(String projectNameOrId, ScopeEnum scope) {
        // Project-scoped requests treat projectNameOrId as an id and all other scopes treat it as
        // a name; for example "demo" under a non-project scope is looked up by name.
        if (scope.isProjectScoped()) {
            return Identifier.byId(projectNameOrId);
        }
        return Identifier.byName(projectNameOrId);

    }

    private static OpenstackCredentials create(HypervisorManagerContext hvm, AuthenticationContext authenticationDomain) {
        // The password is looked up by the auth domain's internal id rather than taken from either
        // context object.
        String password = Registry.repo().authDomain().getPassword(authenticationDomain.getInternalId());
        return OpenstackCredentials.builder()
                .url(hvm.getUrl())
                .region(hvm.getRegion())
                .domain(getDomainIdentifier(authenticationDomain))
                .user(authenticationDomain.getUser())
                .password(password)
                .interfaceType(Facing.valueOf(hvm.getEndpointInterfaceType()))
                .build();
    }

    private static Identifier getDomainIdentifier(AuthenticationContext authenticationDomain) {
        // A domain id, when present, takes precedence over the domain name; the same identifier is
        // used for both the credentials and the project scope.
        if (authenticationDomain.getDomainId() != null) {
            return Identifier.byId(authenticationDomain.getDomainId());
        }
        return Identifier.byName(authenticationDomain.getName());
    }

    /**
     * Private so the class is reached only through its static method.
     */
    private Client() {
    }
}
