/*
 * Lists every domain with full detail: it first lists the domains, then fetches each one again by
 * its external id, which costs one extra call per domain, kept in list order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

import java.util.List;
import java.util.stream.Collectors;

public class OpenStackIdentityApi {

    private final OpenStackApiFactory apiFactory;

    public OpenStackIdentityApi(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }
    
    private List<DomainRecord> listDomains() {
        return connector().domain().list();
    }

    public List<DomainRecord> listDetailedDomains() {
        return listDomains().stream()
                .map(domain -> fetch(domain.getExternalId()))
                .collect(Collectors.toList());
    }

    private DomainRecord fetch(String domainId) {
        return connector().domain().getById(domainId);
    }

    /**
     * Asks the factory for a connector on every call rather than caching one, so each listing and
     * fetch uses whatever connector the factory returns at that moment.
     */
    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }
}
