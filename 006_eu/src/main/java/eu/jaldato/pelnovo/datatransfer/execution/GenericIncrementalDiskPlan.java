/*
 * Execution plan for generic incremental disk copies; it holds the block writer and, like the
 * plain block plan, reports block access mode.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

record GenericIncrementalDiskPlan(BlockAccessWriter writer) implements TransferExecutionPlan {
    @Override
    public TransferMode mode() {
        return TransferMode.BLOCK_ACCESS;
    }
}
