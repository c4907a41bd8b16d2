/*
 * Looks up a storage provider by id for the merge service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

public interface StorageProviderApiClient {
  StorageProvider getById(String id);
}
