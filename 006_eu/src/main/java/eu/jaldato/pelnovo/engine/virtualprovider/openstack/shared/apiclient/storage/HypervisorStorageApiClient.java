/*
 * Looks up hypervisor storage by guid through the hypervisorStorage repository from
 * Registry.repo(), and uses no generated API client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.storage;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class HypervisorStorageApiClient implements HypervisorStorageClient {
    @Override
    public HypervisorStorage get(String guid) {
        return Registry.repo().hypervisorStorage().get(guid);
    }
}
