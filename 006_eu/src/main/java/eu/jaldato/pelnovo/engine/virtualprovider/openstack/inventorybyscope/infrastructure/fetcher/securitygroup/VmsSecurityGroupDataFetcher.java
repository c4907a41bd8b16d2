/*
 * Security group fetcher chosen for the VM, export and authentication-domain scopes; getData
 * always yields an empty immutable list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

public class VmsSecurityGroupDataFetcher implements SecurityGroupFetcher {

    private OpenstackConnectorProvider connectorProvider;

    /**
     * Static factory that returns the interface type; both constructors are private.
     */
    public static SecurityGroupFetcher of(OpenstackConnectorProvider connectorProvider) {
        return new VmsSecurityGroupDataFetcher(connectorProvider);
    }

    @Override
    public List<SecurityGroupRecord> getData(final InventoryContext command) {
        // Reading the external ids throws NullPointerException on a null context; the result does
        // not depend on them.
        command.getExternalIds();
        return List.of();
    }

    private VmsSecurityGroupDataFetcher(final OpenstackConnectorProvider connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    private VmsSecurityGroupDataFetcher() {

    }
}
