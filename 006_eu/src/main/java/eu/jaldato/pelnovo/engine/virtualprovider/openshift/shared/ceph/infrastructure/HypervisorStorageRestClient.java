/*
 * Resolves hypervisor storage records through the global registry's repository. It keeps no state
 * of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class HypervisorStorageRestClient implements HypervisorStorageApiClient {
    @Override
    public HypervisorStorage getByExternalId(String externalId) {
        // The external id is passed straight through as the repository's UUID lookup key.
        return Registry.repo().hypervisorStorage().getByUuid(externalId);
    }

    /**
     * Each call creates a new, stateless instance.
     */
    public static HypervisorStorageRestClient of() {
        return new HypervisorStorageRestClient();
    }

    private HypervisorStorageRestClient() {}
}
