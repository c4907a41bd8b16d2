/*
 * Execution plan that carries the block writer and always reports the block access transfer mode.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

record BlockAccessPlan(BlockAccessWriter writer) implements TransferExecutionPlan {
    @Override
    public TransferMode mode() {
        return TransferMode.BLOCK_ACCESS;
    }
}
