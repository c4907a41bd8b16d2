/*
 * Creates the DataFetcher that matches the context's hypervisor manager type.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.integration.openstack.inventory.OpenstackScopedDataFetcherAdapter;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventorybyscope.core.VergeDataFetcher;

public class DataFetcherFactory {

  public DataFetcher get(InventoryContext command, Task task) {
    DataFetcher fetcher;
    // Only OPENSTACK and VERGE are handled. The OpenStack adapter also receives the task, while
    // the Verge fetcher gets only the context. Any other type throws IllegalArgumentException,
    // which CoreInventoryProcessor.run() reports as a failed task.
    switch (command.getHvm().getType()) {
      case OPENSTACK:
        fetcher = OpenstackScopedDataFetcherAdapter.of(command, task);
        break;
      case VERGE:
        fetcher = VergeDataFetcher.of(command);
        break;
      default:
        throw new IllegalArgumentException("Invalid virtual provider type: " + command.getHvm().getType());
    }
      return fetcher;
  }

}
