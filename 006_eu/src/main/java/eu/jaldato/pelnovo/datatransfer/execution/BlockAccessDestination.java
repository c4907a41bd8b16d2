/*
 * Pairs one destination role with the block writer that receives that role's copy of the data.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

record BlockAccessDestination(DestinationRole role, BlockAccessWriter writer) {
}
