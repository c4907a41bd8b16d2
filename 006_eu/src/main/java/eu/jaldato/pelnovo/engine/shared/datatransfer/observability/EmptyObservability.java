/*
 * A no-op Observability in which every method ignores its arguments and keeps no state. Both
 * reader methods return null, so a caller gets no reader and no printer is ever called.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics.DataTransferMetrics;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

import java.util.List;

class EmptyObservability implements Observability {

    /**
     * Without state, any two instances behave identically.
     */
    public static EmptyObservability create() {
        return new EmptyObservability();
    }

    @Override
    public ObservabilityReader generateAndPrintObservabilityReader(final ObservabilityOutputPrinter outputPrinter) {
        // The printer is never called, and null is returned in place of a reader.
        return null;
    }

    @Override
    public ObservabilityReader generateObservabilityReader() {
        // Returns null rather than an empty reader.
        return null;
    }

    /**
     * Nothing is ever stored, so there is nothing to reset.
     */
    @Override
    public void clear() {
        // do-nothing
    }

    /**
     * None of the eight action hooks builds the joined name list that the default implementation
     * logs.
     */
    @Override
    public void recordBeforeTransferFileActionStart(final List<BeforeTransferFileAction> action) {
        // do nothing
    }

    @Override
    public void recordAfterTransferFileActionStart(final List<AfterTransferFileAction> action) {
        // do nothing
    }

    @Override
    public void recordBeforeTransferActionStart(final List<BeforeTransferAction> action) {
        // do nothing
    }

    @Override
    public void recordAfterTransferActionStart(final List<AfterTransferAction> action) {
        // do nothing
    }

    @Override
    public void recordBeforeTransferFileActionEnd(final List<BeforeTransferFileAction> action) {
        // do nothing
    }

    @Override
    public void recordAfterTransferFileActionEnd(final List<AfterTransferFileAction> action) {
        // do nothing
    }

    @Override
    public void recordBeforeTransferActionEnd(final List<BeforeTransferAction> action) {
        // do nothing
    }

    @Override
    public void recordAfterTransferActionEnd(final List<AfterTransferAction> action) {
        // do nothing
    }

    /**
     * Action errors are dropped here, not even logged, so the throwable goes nowhere.
     */
    @Override
    public void logActionError(final DestinationName destinationName, final Throwable e) {
        // do nothing
    }

    /**
     * Metrics are neither logged nor kept.
     */
    @Override
    public void recordDataTransferMetrics(final DataTransferMetrics metrics) {
        // do nothing
    }

    @Override
    public void recordNotEnoughSpace(final DestinationName destinationName, final DestinationSpace destinationSpace, final TotalSize totalSize) {
        // do nothing
    }

    /**
     * Sparsify and device check failures are silently dropped; the throwable is neither logged nor
     * rethrown.
     */
    @Override
    public void sparsifyValidatorFail(final DestinationName destination, final Throwable throwable) {
        // do nothing
    }

    @Override
    public void deviceCheckerFail(final DestinationName destinationName, final Throwable throwable) {
        // do nothing
    }

    @Override
    public void recordNoDataDestinationFails() {
        // do nothing
    }

    /**
     * Failed destinations leave no record, because no reader exists to show them.
     */
    @Override
    public void recordFailedDestinations(final List<TransferDestination> failedDestinations) {
        // do nothing
    }

    @Override
    public void recordDataDestination(final TransferDestination transferDestination) {
        // do nothing
    }

    @Override
    public void recordPendingFile(final PendingFile pendingFile) {
        // do nothing
    }

    /**
     * There is no timer, so the pipeline and step hooks that follow measure nothing, and they may
     * be called in any order.
     */
    @Override
    public void pipelineStart() {
        // do nothing
    }

    @Override
    public void stepStarted(final TransferEngineStep step) {
        // do nothing
    }

    @Override
    public void stepFinished(final TransferEngineStep step, final TransferEngineResult result) {
        // do nothing
    }

    @Override
    public void pipelineEnd() {
        // do nothing
    }

    /**
     * Transfer, destination file and writer updates leave no trace.
     */
    @Override
    public void recordTransferFile(final SourceFile sourceFile, final DataTransferStrategy strategy) {
        // do nothing
    }

    @Override
    public void recordDestinationFile(final TransferDestination transferDestination) {
        // do nothing
    }

    @Override
    public void updateDestinationFileWriter(final TransferDestination transferDestination, final WriterHolder writer) {
        // do nothing
    }
}
