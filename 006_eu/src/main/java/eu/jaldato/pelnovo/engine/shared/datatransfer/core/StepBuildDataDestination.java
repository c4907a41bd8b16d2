/*
 * Pipeline step that asks each of the job's destination factories for a
 * DestinationExecutionContext and adds it to the job, in the factories' order. Any exception turns
 * into a failure result instead of propagating.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

class StepBuildDataDestination implements TransferEngineStep {

    private final TransferEngineJob job;

    static StepBuildDataDestination create(TransferEngineJob job) {
        return new StepBuildDataDestination(job);
    }

    /**
     * If the third factory of five throws, the first two destinations stay added to the job and
     * the rest are not built; the caller sees failure.
     */
    @Override
    public TransferEngineResult run() throws Exception {
        try {
            process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    private void process() {
        for (DataDestinationAbstractFactory factory : job.destinationFactory()) {
            final DestinationExecutionContext dependencies = factory.create();
            job.addDestination(dependencies);
        }
    }

    private StepBuildDataDestination(TransferEngineJob job) {
        this.job = job;
    }
}
