/*
 * Records each given destination with a DestinationFilesObservability, one call per destination in
 * list order. Any exception from recording becomes a failure result; otherwise the result is
 * success.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.DestinationFilesObservability;

import java.util.List;

final class StepCollectDestinationFileData implements TransferEngineStep {
    private final List<TransferDestination> transferDestinations;
    private final DestinationFilesObservability observability;

    /**
     * Uses the job's active destinations, read once when the step is created.
     */
    static TransferEngineStep collectDataDestination(TransferEngineJob job, DestinationFilesObservability observability) {
        return new StepCollectDestinationFileData(job.activeDestinations(), observability);
    }

    static TransferEngineStep collectDataDestination(List<TransferDestination> transferDestinations,  DestinationFilesObservability observability) {
        return new StepCollectDestinationFileData(transferDestinations, observability);
    }

    @Override
    public TransferEngineResult run() throws Exception {
        try{
            this.process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    private void process() {
        // An empty list records nothing and succeeds; an exception at one destination skips the
        // rest, while those already recorded stay recorded.
        for (TransferDestination dataDestination : transferDestinations) {
            observability.recordDestinationFile(dataDestination);
        }
    }

    private StepCollectDestinationFileData(List<TransferDestination> transferDestinations,
                                           DestinationFilesObservability observability) {
        this.transferDestinations = transferDestinations;
        this.observability = observability;
    }
}
