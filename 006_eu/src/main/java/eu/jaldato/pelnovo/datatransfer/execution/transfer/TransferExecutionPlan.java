/*
 * Names the transfer mode an execution plan runs under.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

interface TransferExecutionPlan {
    TransferMode mode();
}
