/*
 * Security group fetcher for the project and domain-project scopes: it returns every group the
 * connector lists and ignores the inventory context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FullSecurityGroupDataFetcher implements SecurityGroupFetcher {
    private static final Logger log = LogManager.getLogger(FullSecurityGroupDataFetcher.class);

    private final OpenstackConnectorProvider connector;

    /**
     * Static factory; the constructor is private, so instances come only from here.
     */
    public static FullSecurityGroupDataFetcher of(final OpenstackConnectorProvider connector) {
        return new FullSecurityGroupDataFetcher(connector);
    }

    @Override
    public List<SecurityGroupRecord> getData(InventoryContext command) {
        // Copies the connector's list into a new ArrayList so callers get a mutable list of their
        // own.
        return new ArrayList<>(connector.securityGroup().list());
    }

    private FullSecurityGroupDataFetcher(final OpenstackConnectorProvider connector) {
        this.connector = connector;
    }

}
