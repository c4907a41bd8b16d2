/*
 * Outcome of one transfer attempt: the result, the exception behind a failure if any, the stage
 * reached, and the block-access reader and prepared artifact that are handed on to the resource
 * cleaner.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation.PreparedTransferArtifact;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

record TransferAttempt(TransferResult result,
                       Exception failure,
                       TransferExecutionStage stage,
                       BlockAccessReader blockAccessReader,
                       PreparedTransferArtifact preparedArtifact) {
}
