/*
 * Runs a one-step TransferPipeline whose step records every active destination of a job with the
 * job's observability. The static collect builds the pipeline and the instance from the job and
 * runs it at once.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline.TransferPipeline;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;

public class CollectDataDestinationStep {
    private final TransferEngineJob job;
    private final Observability observability;
    private final TransferPipeline pipeline;

    public static TransferEngineResult collect(TransferEngineJob job) {
        return create(job).collect();
    }

    public TransferEngineResult collect() {
        // The lambda reads job.activeDestinations() only when the pipeline invokes it, so it sees
        // the destinations active at that moment, not at construction.
        return pipeline.addStep(() -> StepCollectDestinationFileData.collectDataDestination(job.activeDestinations(), observability)).run();
    }

    private static CollectDataDestinationStep create(TransferEngineJob job) {
        // The same Observability is used by the pipeline and by the collecting step.
        TransferPipeline transferPipeline = TransferPipeline.create(job.observability());
        return new CollectDataDestinationStep(job, job.observability(), transferPipeline);
    }

    public CollectDataDestinationStep(TransferEngineJob job, Observability observability, TransferPipeline pipeline) {
        this.job = job;
        this.observability = observability;
        this.pipeline = pipeline;
    }
}
