/*
 * Default HypervisorStorageClient that fetches a hypervisor storage from the registry's
 * repository, using the given external id as the uuid to look up.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultHypervisorStorageClient implements HypervisorStorageClient {

    @Override
    public HypervisorStorage getHypervisorStorage(String hypervisorStorageExternalId) {
        return Registry.repo().hypervisorStorage().getByUuid(hypervisorStorageExternalId);
    }

}
