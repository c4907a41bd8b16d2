/*
 * Collects the destinations whose status is an error and that are not primary, then reports them.
 * With none, it records that no destination failed and returns success. Otherwise it records the
 * failed list and returns a partially finished result carrying one throwable, the first failure's
 * error, with the others attached as suppressed. Errored primary destinations are not counted here
 * and cannot make this step return partially finished.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.DataDestinationFailsObservability;

import java.util.List;

final class StepCheckDataDestinationFails implements TransferEngineStep {
    private final DataDestinationFailsObservability observability;
    private final List<TransferDestination> transferDestinations;

    public static StepCheckDataDestinationFails checkDestinationFailure(DataDestinationFailsObservability observability,
                                                                        List<TransferDestination> transferDestinations) {
        return new StepCheckDataDestinationFails(observability, transferDestinations);
    }

    @Override
    public TransferEngineResult run() {
        // Both filters must hold; an errored primary and a healthy secondary are both left out.
        List<TransferDestination> failedDestinations = transferDestinations.stream()
                                                                           .filter(destination -> destination.context()
                                                                                                 .status()
                                                                                                 .isError())
                                                                           .filter(destination -> !destination.context()
                                                                                                        .capabilities()
                                                                                                        .isPrimary())
                                                                           .toList();
        if (failedDestinations.isEmpty()) {
            observability.recordNoDataDestinationFails();
            return TransferEngineResult.success();
        }
        observability.recordFailedDestinations(failedDestinations);
        List<Throwable> throwableList = failedDestinations.stream()
                                                          .map(destination -> destination.context().status().error())
                                                          .toList();
        Throwable mergedThrowables = mergeThrowables(throwableList);
        // Partially finished rather than failure, because only non-primary destinations fed this
        // list.
        return TransferEngineResult.partiallyFinished(mergedThrowables);
    }

    /**
     * Mutates the first throwable: for errors A, B and C it returns A with B and C added to A's
     * suppressed list. If A also appears later in the list, Throwable.addSuppressed throws
     * IllegalArgumentException for self-suppression.
     */
    private Throwable mergeThrowables(List<Throwable> throwableList) {
        // Never empty here, because run returns before merging when no destination failed.
        Throwable mainThrowable = throwableList.get(0);
        throwableList.stream()
                     .skip(1)
                     .forEach(mainThrowable::addSuppressed);
        return mainThrowable;
    }

    private StepCheckDataDestinationFails(DataDestinationFailsObservability observability,
                                                  List<TransferDestination> transferDestinations) {
        this.observability = observability;
        this.transferDestinations = transferDestinations;
    }
}
