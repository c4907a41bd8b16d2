/*
 * Fetches exactly one domain, looked up by the external id given at construction. It returns that
 * domain as a one-element list after the shared validateDomain check, and only the static of
 * factory builds instances.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

import java.util.List;

public class SingleDomainDataFetcher implements DomainFetcher {

    private final OpenstackConnectorProvider openstackConnector;
    private final String targetDomainExternalId;
    @Override
    public List<DomainRecord> getData() {
        // List.of rejects null elements, so if getById yields null a NullPointerException is
        // thrown before validation runs.
        List<DomainRecord> domains = List.of(openstackConnector.domain().getById(targetDomainExternalId));

        validateDomain(domains);

        return domains;
    }

    private SingleDomainDataFetcher(OpenstackConnectorProvider openstackConnector, String targetDomainExternalId) {
        this.openstackConnector = openstackConnector;
        this.targetDomainExternalId = targetDomainExternalId;
    }

    public static DomainFetcher of(OpenstackConnectorProvider openstackConnector, String targetDomainExternalId) {
        return new SingleDomainDataFetcher(openstackConnector, targetDomainExternalId);
    }
}
