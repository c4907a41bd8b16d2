/*
 * Step that picks the primary data destination purely by list order: the first destination's
 * session is passed to a mark-as-primary event, which is registered and executed right away. Every
 * other destination is left untouched.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DestinationCapabilitiesMarkAsPrimaryEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

import java.util.List;

class StepRecognizePrimaryDataDestination implements TransferEngineStep {

    private final Executor eventExecutor;
    /**
     * Order matters here: index 0 is taken as primary, so callers must supply destinations in the
     * intended priority order.
     */
    private final List<TransferDestination> destinations;

    static StepRecognizePrimaryDataDestination create(
        Executor eventExecutor,
        List<TransferDestination> destinations
    ) {
        return new StepRecognizePrimaryDataDestination(eventExecutor, destinations);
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

    // TODO: take into account another ways of choosing  primary backup destination,
    //  i.e not only depending on rule defined order,
    //  but also on MAX FREE or first that is NOT BACKUP SERVER!
    private void process() {
        TransferDestination dataDestination = destinations.get(0);
        eventExecutor.registerEvent(DestinationCapabilitiesMarkAsPrimaryEvent.create(dataDestination.context()));
        // Executing right after registering applies the primary mark inside this step, before any
        // later step runs.
        eventExecutor.executeEvents();
    }

    private StepRecognizePrimaryDataDestination(Executor eventExecutor, List<TransferDestination> destinations) {
        this.eventExecutor = eventExecutor;
        this.destinations = destinations;
    }
}
