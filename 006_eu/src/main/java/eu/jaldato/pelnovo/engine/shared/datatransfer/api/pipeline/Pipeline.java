/*
 * Chainable pipeline contract: addStep registers step suppliers and returns the pipeline, and run
 * executes them into one result.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.pipeline;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

import java.util.function.Supplier;

public interface Pipeline {

    Pipeline addStep(Supplier<TransferEngineStep> step);

    TransferEngineResult run();
}
