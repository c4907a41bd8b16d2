/*
 * Security group fetcher that returns every group the connector's security group service lists,
 * with no filtering by VM or project. Instances are created only through of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FullSecurityGroupDataFetcher implements SecurityGroupFetcher {
    private static final Logger log = LogManager.getLogger(FullSecurityGroupDataFetcher.class);
    private final OpenstackConnectorProvider connector;

    public static FullSecurityGroupDataFetcher of(OpenstackConnectorProvider connector) {
        return new FullSecurityGroupDataFetcher(connector);
    }

    @Override
    public List<SecurityGroupRecord> getData() {
        // The result is copied into an ArrayList, so callers get a mutable list separate from the
        // one the connector returns.
        return new ArrayList<>(connector.securityGroup().list());
    }

    private FullSecurityGroupDataFetcher(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
