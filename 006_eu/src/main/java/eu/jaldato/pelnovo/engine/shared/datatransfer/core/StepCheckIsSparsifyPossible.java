/*
 * Pipeline step that runs each destination's sparsify validator against a shared event executor
 * and then runs the queued events once. A validator that throws is reported to observability for
 * its destination and does not stop the others. Only a failure in executing the events ends the
 * step with a failure result.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.CheckIsSparsifyPossibleObservability;

import java.util.List;

final class StepCheckIsSparsifyPossible implements TransferEngineStep {

    private final Executor eventExecutor;
    private final List<TransferDestination> transferDestinations;
    private final CheckIsSparsifyPossibleObservability observability;

    static StepCheckIsSparsifyPossible create(Executor eventExecutor, List<TransferDestination> transferDestinations, CheckIsSparsifyPossibleObservability observability) {
        return new StepCheckIsSparsifyPossible(eventExecutor, transferDestinations, observability);
    }

    @Override
    public TransferEngineResult run() {
        try {
            process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    /**
     * Events run after the loop, so they cover every destination whose validator finished, not
     * just the last one.
     */
    private void process() throws Exception {
        for (TransferDestination dataDestination : transferDestinations) {
            sparsifyValidator(dataDestination);
        }
        eventExecutor.executeEvents();
    }

    /**
     * Catches per destination so one failing validator only produces an observability record; the
     * step itself still succeeds unless executeEvents throws.
     */
    private void sparsifyValidator(TransferDestination transferDestination) {
        try {
            transferDestination.sparsifyValidator().execute(eventExecutor);
        } catch (Exception e) {
            observability.sparsifyValidatorFail(transferDestination.destinationName(), e);
        }
    }

    private StepCheckIsSparsifyPossible(Executor eventExecutor, List<TransferDestination> transferDestinations, CheckIsSparsifyPossibleObservability observability) {
        this.eventExecutor = eventExecutor;
        this.transferDestinations = transferDestinations;
        this.observability = observability;
    }
}
