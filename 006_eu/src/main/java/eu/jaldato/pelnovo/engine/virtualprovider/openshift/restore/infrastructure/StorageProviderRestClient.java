/*
 * Resolves a storage provider by id through the shared Registry repository; instances come only
 * from of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class StorageProviderRestClient implements StorageProviderApiClient {
  @Override
  public StorageProvider getById(String id) {
    // Reads from the global registry on each call and returns its result unchanged.
    return Registry.repo().storageProvider().get(id);
  }

  public static StorageProviderRestClient of() {
    return new StorageProviderRestClient();
  }

  private StorageProviderRestClient() {}
}
