/*
 * Runs a check step over every transfer destination. Each destination's device checker is given
 * the shared event executor. A checker failure is reported through observability and does not stop
 * the remaining checks. The executor's queued events then run once after the loop. The step
 * reports success unless something outside a single check throws, such as executing the events;
 * that exception becomes a failure result instead of propagating.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.CheckIsTheSameDeviceObservability;

import java.util.List;

final class StepCheckIsTheSameDevice implements TransferEngineStep {

    private final Executor eventExecutor;
    private final List<TransferDestination> transferDestinations;
    private final CheckIsTheSameDeviceObservability observability;

    static StepCheckIsTheSameDevice create(
        Executor eventExecutor,
        List<TransferDestination> transferDestinations,
        CheckIsTheSameDeviceObservability observability
    ) {
        return new StepCheckIsTheSameDevice(eventExecutor, transferDestinations, observability);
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

    private void process() throws Exception {
        for (TransferDestination dataDestination : transferDestinations) {
            deviceChecker(dataDestination);
        }
        // Runs once after all checks, so whatever the checkers registered on the shared executor
        // is executed together; an exception here ends in a failure result.
        eventExecutor.executeEvents();
    }

    @SuppressWarnings("java:S1166")
    private void deviceChecker(TransferDestination transferDestination) {
        // Swallowing the exception per destination keeps one failed check from skipping the
        // destinations after it in the list.
        try {
            transferDestination.deviceChecker().check(eventExecutor);
        } catch (Exception e) {
            observability.deviceCheckerFail(transferDestination.destinationName(), e);
        }
    }

    private StepCheckIsTheSameDevice(
        Executor eventExecutor,
        List<TransferDestination> transferDestinations,
        CheckIsTheSameDeviceObservability observability
    ) {
        this.eventExecutor = eventExecutor;
        this.transferDestinations = transferDestinations;
        this.observability = observability;
    }
}
