package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

/**
 * Owns the runtime lifecycle of one transfer operation for a prebuilt execution plan.
 */
public interface TransferExecutionModule {
    /**
     * Builds the default module with the strict plan resolver and the default block access and
     * native command modules.
     */
    static TransferExecutionModule create(TransferDestinationPlan destinationPlan,
                                          DestinationArtifactPathPolicy artifactPathPolicy,
                                          TransferProbe probe) {
        return new DefaultTransferExecutionModule(destinationPlan, artifactPathPolicy, probe);
    }

    /**
     * Throws IllegalStateException if another transfer on this instance is still running.
     */
    TransferResult transfer(TransferRequest request, TransferObservationContext context);

    /**
     * Live counters of the running transfer; all zero when idle.
     */
    Metrics activeMetrics();
}
