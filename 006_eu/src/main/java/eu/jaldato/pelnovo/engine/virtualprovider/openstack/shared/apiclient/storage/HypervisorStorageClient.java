package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.storage;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

/**
 * Handles all operations related to HypervisorStorage entities.
 */
public interface HypervisorStorageClient {
    /**
     * Looks up a single hypervisor storage by its guid.
     */
    HypervisorStorage get(String guid);
}
