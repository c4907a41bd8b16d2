/*
 * Pipeline step that compares the transfer context's total size with each destination's known
 * space and marks destinations that cannot hold it as failed. Each rejected destination gets an
 * error status with a message giving both sizes in megabytes and is reported to observability. A
 * primary destination throws from markAsFailed; run turns that into a failure result.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.SizeUnit;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics.DataTransferMetrics;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.CheckDataDestinationEnoughSpaceObservability;

import java.util.List;

final class StepCheckDataDestinationEnoughSpace implements TransferEngineStep {

    private final CheckDataDestinationEnoughSpaceObservability observability;
    private final DataTransferContext transferContext;
    private final List<TransferDestination> destinations;

    public static StepCheckDataDestinationEnoughSpace create(CheckDataDestinationEnoughSpaceObservability observability, DataTransferContext transferContext, List<TransferDestination> destinations) {
        return new StepCheckDataDestinationEnoughSpace(observability, transferContext, destinations);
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
     * The metrics are read once, so all destinations are checked against the same total, which the
     * pending-files metrics step should have filled in earlier.
     */
    private void process() {
        DataTransferMetrics metrics = transferContext.metrics();
        for (TransferDestination destination : destinations) {
            DestinationName destinationName = destination.destinationName();
            DestinationTransferSession destinationContext = destination.context();
            boolean sizeFitsOn = metrics.totalSizeFitsOn(destinationContext);
            // With a total of 500 MB and 300 MB free, the message quotes both numbers and
            // markAsFailed is called on that destination.
            if (!sizeFitsOn) {
                DataTransferException throwable = new DataTransferException("[DataTransfer][StorageSpaceValidator] -> Insufficient space on destination: [" + destinationName + "]" +
                        " This transfer require: [" + metrics.totalSize().formattedSize(SizeUnit.MB) + "] to run. Destination has: [" +
                        destinationContext.destinationSpace().freeSpace().formattedSize(SizeUnit.MB) + "].");
                // For a primary destination this call throws. The observability record below is
                // then skipped, the remaining destinations are not checked, and run returns
                // failure.
                destination.context().markAsFailed(throwable);
                observability.recordNotEnoughSpace(destinationName, destinationContext.destinationSpace(), metrics.totalSize());
            }
        }
    }

    private StepCheckDataDestinationEnoughSpace(CheckDataDestinationEnoughSpaceObservability observability, DataTransferContext transferContext, List<TransferDestination> destinations) {
        this.observability = observability;
        this.transferContext = transferContext;
        this.destinations = destinations;
    }
}
