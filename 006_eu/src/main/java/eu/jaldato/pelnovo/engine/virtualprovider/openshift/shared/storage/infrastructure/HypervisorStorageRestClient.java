/*
 * Implements HypervisorStorageApiClient by handing each lookup to the hypervisor storage
 * repository obtained from Registry, returning its result unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class HypervisorStorageRestClient implements HypervisorStorageApiClient {
    @Override
    public HypervisorStorage get(String internalId) {
        return Registry.repo().hypervisorStorage().get(internalId);
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static HypervisorStorageRestClient of() {
        return new HypervisorStorageRestClient();
    }

    private HypervisorStorageRestClient() {
    }
}
