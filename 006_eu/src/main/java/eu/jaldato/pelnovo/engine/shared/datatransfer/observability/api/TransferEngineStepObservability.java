/*
 * Lifecycle hooks for a step pipeline: pipelineStart and pipelineEnd enclose the run, and each
 * step reports its start and then its finish with a result.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

public interface TransferEngineStepObservability {

    void pipelineStart();

    void stepStarted(TransferEngineStep step);

    void stepFinished(TransferEngineStep step, TransferEngineResult result);

    void pipelineEnd();

}
