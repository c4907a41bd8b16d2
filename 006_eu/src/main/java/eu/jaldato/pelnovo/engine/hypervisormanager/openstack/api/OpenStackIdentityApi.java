/*
 * Reads OpenStack identity domains through the SDK client, asking the factory for the client on
 * every call. The detailed listing first lists all domains, then fetches each one again by id. It
 * therefore costs one request plus one per domain and keeps the order of the first listing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.List;
import java.util.stream.Collectors;

import org.openstack4j.model.identity.v3.Domain;

public class OpenStackIdentityApi {

    private final OpenStackApiFactory apiFactory;

    public List<? extends Domain> listDomains() {
        return client().identity().domains().list();
    }

    public List<? extends Domain> listDetailedDomains() {
        return listDomains()
                .stream()
                .map(domain -> fetch(domain.getId()))
                .collect(Collectors.toList());
    }

    public Domain fetch(String domainId) {
        return client().identity().domains().get(domainId);
    }

    /**
     * No client is cached here; whatever getClient returns at call time is used.
     */
    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }

    public OpenStackIdentityApi(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }
}
