/*
 * Step that acts only when the flag given at creation says the rule holds more than one backup
 * destination: it then registers a capabilities event built from the shared transfer context and
 * executes it at once. When the flag is false it does nothing and reports success. Exceptions from
 * building, registering or executing the event are returned as a failure result.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent;

final class StepCountDataDestinations implements TransferEngineStep {

    private final Executor eventExecutor;
    /**
     * Fixed at creation; the step does not count destinations itself but relies on the caller's
     * value.
     */
    private final boolean isMoreThanOneBackupDestinationInRule;
    private final DataTransferContext context;

    static StepCountDataDestinations create(
        Executor eventExecutor,
        boolean isMoreThanOneBackupDestinationInRule,
        DataTransferContext context
    ) {
        return new StepCountDataDestinations(eventExecutor, isMoreThanOneBackupDestinationInRule, context);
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

    private void process() {
        if (isMoreThanOneBackupDestinationInRule) {
            eventExecutor.registerEvent(DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent.create(context));
            // Executed immediately after registering, so the mark is applied within this step
            // rather than left queued for a later one.
            eventExecutor.executeEvents();
        }
    }

    private StepCountDataDestinations(
        Executor eventExecutor,
        boolean isMoreThanOneBackupDestinationInRule,
        DataTransferContext context
    ) {
        this.eventExecutor = eventExecutor;
        this.isMoreThanOneBackupDestinationInRule = isMoreThanOneBackupDestinationInRule;
        this.context = context;
    }
}
