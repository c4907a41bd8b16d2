/*
 * Resolves hypervisor storage by internal id through the shared Registry repository; instances
 * come only from of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class HypervisorStorageRestClient implements HypervisorStorageApiClient {
  @Override
  public HypervisorStorage getByInternalId(String internalId) {
    // Reads from the global registry on each call and returns its result unchanged.
    return Registry.repo().hypervisorStorage().get(internalId);
  }

  public static HypervisorStorageRestClient of() {
    return new HypervisorStorageRestClient();
  }

  private HypervisorStorageRestClient() {}
}
