/*
 * Fetches one domain by the external id fixed at construction, wraps it in a one-element list and
 * validates it with the interface's default check before returning it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

public class SingleDomainDataFetcher implements DomainFetcher {
    private final OpenstackConnectorProvider openstackConnector;
    private final String targetDomainExternalId;

    @Override
    public List<DomainRecord> getData() {
        // List.of rejects null elements, so a lookup that returns null throws NullPointerException
        // here, before validation runs.
        final List<DomainRecord> domains = List.of(openstackConnector.domain().getById(targetDomainExternalId));
        validateDomain(domains);
        return domains;
    }

    /**
     * The target id is stored as given; whether it is blank is not checked here.
     */
    public static DomainFetcher of(final OpenstackConnectorProvider openstackConnector, final String targetDomainExternalId) {
        return new SingleDomainDataFetcher(openstackConnector, targetDomainExternalId);
    }

    private SingleDomainDataFetcher(final OpenstackConnectorProvider openstackConnector, final String targetDomainExternalId) {
        this.openstackConnector = openstackConnector;
        this.targetDomainExternalId = targetDomainExternalId;
    }
}
