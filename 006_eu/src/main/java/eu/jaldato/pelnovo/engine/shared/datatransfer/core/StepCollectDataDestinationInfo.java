/*
 * Step that hands every transfer destination, in list order, to the observability component to be
 * recorded, and turns any exception thrown while doing so into a failure result instead of letting
 * it escape.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.DataDestinationObservability;

import java.util.List;

class StepCollectDataDestinationInfo implements TransferEngineStep {

    private final List<TransferDestination> transferDestinations;
    private final DataDestinationObservability observability;

    public static TransferEngineStep create(
        List<TransferDestination> transferDestinations,
        DataDestinationObservability observability
    ) {
        return new StepCollectDataDestinationInfo(transferDestinations, observability);
    }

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
        // An exception from one recording stops the loop, so destinations later in the list are
        // not recorded.
        for (TransferDestination dataDestination : transferDestinations) {
            observability.recordDataDestination(dataDestination);
        }
    }

    private StepCollectDataDestinationInfo(
        List<TransferDestination> transferDestinations,
        DataDestinationObservability observability
    ) {
        this.transferDestinations = transferDestinations;
        this.observability = observability;
    }
}
