/*
 * Chooses the security group fetcher for an inventory scope. VM scope filters groups by the given
 * VMs, export and authentication domain scopes fetch none, and project and domain project scopes
 * fetch all groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.InventoryScope;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.List;

public class SecurityGroupFetcherFactory {
    public static SecurityGroupFetcher create(InventoryScope scope,
                                              OpenstackConnectorProvider connectorProvider,
                                              List<OsVirtualMachine> virtualMachines) {
        final SecurityGroupFetcher fetcher;
        switch (scope) {
            case VIRTUAL_MACHINE:
                fetcher = VmsSecurityGroupDataFetcher.of(connectorProvider, virtualMachines);
                break;
            case EXPORT_SCOPE:
            case AUTHENTICATION_DOMAIN:
                fetcher = EmptySecurityGroupDataFetcher.of();
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                fetcher = FullSecurityGroupDataFetcher.of(connectorProvider);
                break;
            // Any other scope constant is rejected here, and a null scope throws
            // NullPointerException at the switch.
            default:
                throw new IllegalArgumentException("Unsupported security group fetching for scope: " + scope);
        }
        return fetcher;
    }

    private SecurityGroupFetcherFactory() {
    }
}
