/*
 * Lists every domain through the connector's domain client, runs the shared validation over the
 * whole list and returns that same list; callers obtain instances only through the static factory,
 * typed as DomainFetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

public class DomainDataFetcher implements DomainFetcher {
    private final OpenstackConnectorProvider openstackConnector;

    @Override
    public List<DomainRecord> getData() {
        final List<DomainRecord> domains = openstackConnector.domain().list();
        // Validation runs before the return, so one bad domain makes the whole call throw and no
        // partial list is handed back.
        validateDomain(domains);
        return domains;
    }

    public static DomainFetcher of(final OpenstackConnectorProvider openstackConnector) {
        return new DomainDataFetcher(openstackConnector);
    }

    private DomainDataFetcher(final OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
