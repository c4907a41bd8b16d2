/*
 * Contract for obtaining a DataFetcher from an inventory context alone, without a task.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;

interface DataFetcherProvider {

  DataFetcher get(InventoryContext command);

}
