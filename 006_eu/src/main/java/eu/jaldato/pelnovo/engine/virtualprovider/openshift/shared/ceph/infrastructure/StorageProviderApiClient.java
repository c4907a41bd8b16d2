/*
 * Abstraction for fetching a storage provider record by its id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

public interface StorageProviderApiClient {
    StorageProvider getById(String id);
}
