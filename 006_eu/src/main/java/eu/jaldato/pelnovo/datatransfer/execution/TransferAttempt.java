/*
 * Holds the outcome of one transfer attempt: a result, a failure and the execution stage, together
 * with a block-access reader and a materialized request.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

record TransferAttempt(
        TransferResult result,
        Exception failure,
        TransferExecutionStage stage,
        BlockAccessReader blockAccessReader,
        TransferRequestMaterializer.MaterializedTransferRequest materializedRequest
) {
}
