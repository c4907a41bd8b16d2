/*
 * Fetches every domain the connector lists and hands the list back. Instances are built only
 * through the static of factory, which returns the DomainFetcher type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

import java.util.List;

public class DomainDataFetcher implements DomainFetcher {

    private final OpenstackConnectorProvider openstackConnector;

    @Override
    public List<DomainRecord> getData() {
        List<DomainRecord> domains = openstackConnector.domain().list();

        // The whole list is checked before the return, so one invalid domain fails the call with
        // IllegalArgumentException and no domains are returned at all.
        validateDomain(domains);

        return domains;
    }

    private DomainDataFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    public static DomainFetcher of(OpenstackConnectorProvider openstackConnector) {
        return new DomainDataFetcher(openstackConnector);
    }
}
