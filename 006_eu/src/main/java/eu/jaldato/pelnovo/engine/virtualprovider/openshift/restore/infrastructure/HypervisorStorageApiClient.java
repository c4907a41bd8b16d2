/*
 * Looks up hypervisor storage by internal id for the merge service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

public interface HypervisorStorageApiClient {
  HypervisorStorage getByInternalId(String internalId);
}
