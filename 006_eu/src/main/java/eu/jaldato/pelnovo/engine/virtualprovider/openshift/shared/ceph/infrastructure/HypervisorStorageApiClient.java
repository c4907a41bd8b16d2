/*
 * Abstraction for fetching a hypervisor storage record by its external identifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

public interface HypervisorStorageApiClient {
    HypervisorStorage getByExternalId(String externalId);
}
