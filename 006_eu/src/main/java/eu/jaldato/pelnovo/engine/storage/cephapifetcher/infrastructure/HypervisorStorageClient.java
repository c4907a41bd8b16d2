/*
 * Abstraction for fetching a hypervisor storage by its external id.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

public interface HypervisorStorageClient {

    HypervisorStorage getHypervisorStorage(String hypervisorStorageExternalId);

}
