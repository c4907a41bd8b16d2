/*
 * Execution plan for block-access transfers, carrying the destination's block-access writer; the
 * strict resolver picks it when both sides support that mode.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

record BlockAccessPlan(BlockAccessWriter writer) implements TransferExecutionPlan {
    @Override
    public TransferMode mode() {
        return TransferMode.BLOCK_ACCESS;
    }
}
