/*
 * Looks up a hypervisor storage by a string key; the storage service passes a guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

public interface HypervisorStorageApiClient {
    HypervisorStorage get(String internalId);
}
