package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.plan.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationExecutionResult;

/**
 * Owns the runtime lifecycle of one transfer operation for a prebuilt destination plan.
 */
public interface TransferExecutionModule {
    /**
     * Builds the default module, which runs every request against all destinations of the plan.
     */
    static TransferExecutionModule create(TransferDestinationPlan destinationPlan,
                                          DestinationArtifactPathPolicy artifactPathPolicy,
                                          TransferProbe probe) {
        return new DestinationTransferExecutor(destinationPlan, artifactPathPolicy, probe);
    }

    /**
     * Runs one request and returns the per-destination result with each artifact's outcome.
     */
    DestinationExecutionResult execute(TransferRequest request, TransferObservationContext context);
}
