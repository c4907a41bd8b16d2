/*
 * Runs an ordered list of transfer steps and returns a single result. Steps are registered as
 * suppliers and created only when their turn comes. Each step is reported to Observability before
 * and after it runs. The run stops at the first error result. A partially finished result takes
 * precedence over the final success result. The step list is cleared after every run, so steps
 * must be added again before the next call to run().
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.pipeline.Pipeline;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class TransferPipeline implements Pipeline {

    private final Observability observability;
    /**
     * Suppliers, not step instances, so a step is built only when reached. For example, if step 1
     * returns an error, step 2's supplier is never called.
     */
    private final List<Supplier<TransferEngineStep>> steps = new ArrayList<>();
    /**
     * Holds the latest partially finished result seen during the current run. It is reset at the
     * start of each run.
     */
    private TransferEngineResult partiallyFinishedResult;

    public static TransferPipeline create(Observability observability) {
        return new TransferPipeline(observability);
    }

    @Override
    public Pipeline addStep(final Supplier<TransferEngineStep> step) {
        steps.add(step);
        return this;
    }

    @Override
    public TransferEngineResult run() {
        TransferEngineResult result = null;
        partiallyFinishedResult = null;
        observability.pipelineStart();

        try {
            for (Supplier<TransferEngineStep> step : steps) {
                TransferEngineStep transferEngineStep = step.get();
                observability.stepStarted(transferEngineStep);
                result = transferEngineStep.run();
                observability.stepFinished(transferEngineStep, result);
                // An error result ends the run at once and is returned as is. No later step is
                // built, and pipelineEnd is not reported.
                if (result.isError()) {
                    steps.clear();
                    return result;
                }
                // If several steps finish partially, the last one overwrites the earlier ones. An
                // error later in the run still takes precedence.
                if (result.isPartiallyFinished()) {
                    partiallyFinishedResult = result;
                }
            }
        } catch (Exception e) {
            // An exception from a supplier, a step or an observability call is turned into a
            // failure or cancelled result instead of being thrown. pipelineEnd is skipped on this
            // path too.
            return TransferModuleExceptionHandler.create().handleException(e);
        } finally {
            // Runs on every exit path, so steps never carry over into the next run().
            steps.clear();
        }

        // Only reached when every step completed without error or exception.
        observability.pipelineEnd();
        if (partiallyFinishedResult != null) {
            return partiallyFinishedResult;
        }
        // Null when no steps were added. Otherwise it is the last step's result, unless a partial
        // result was recorded.
        return result;
    }

    private TransferPipeline(Observability observability) {
        this.observability = observability;
    }
}
