/*
 * Picks the security group fetcher for a scope and wires it with the given connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

public class SecurityGroupFetcherFactory {

    public static SecurityGroupFetcher get(final ScopeEnum scope, final OpenstackConnectorProvider connectorProvider) {
        SecurityGroupFetcher fetcher;

        // VM, export and authentication-domain scopes get the VM-based fetcher, while project and
        // domain-project scopes get the full one. Any other scope throws IllegalArgumentException,
        // and a null scope throws NullPointerException from the switch.
        switch (scope) {
            case VIRTUAL_MACHINE, EXPORT_SCOPE, AUTHENTICATION_DOMAIN -> fetcher = VmsSecurityGroupDataFetcher.of(connectorProvider);
            case PROJECT,
                    DOMAIN_PROJECT -> fetcher = FullSecurityGroupDataFetcher.of(connectorProvider);
            default -> throw new IllegalArgumentException("Unsupported scope: " + scope);
        }

        return fetcher;
    }

    private SecurityGroupFetcherFactory() {
    }

}
