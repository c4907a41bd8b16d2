/*
 * Records what happens during one transfer run. Events are logged through an ObservabilityLogger
 * that wraps a log4j logger, and sources, destinations, step timings, failures and metrics are
 * stored in four facades. generateObservabilityReader hands those facades and the task id to a
 * reader. Timing depends on call order: pipelineStart starts the timer, each stepStarted marks it,
 * stepFinished reads the time since the latest mark, and pipelineEnd stops it. Because there is
 * only one mark, overlapping steps would measure from whichever stepStarted came last.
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
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.ObservabilityReaderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityFacade;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class DefaultObservability implements Observability {

    private static final Logger log = LoggerFactory.getLogger(DefaultObservability.class);

    /**
     * The facades live as long as this instance and accumulate across calls. The same objects are
     * passed to every reader built later.
     */
    private final DataSourceObservabilityFacade sourceObservabilityFacade = DataSourceObservabilityFacade.create();
    private final DataDestinationObservabilityFacade destinationObservabilityFacade = DataDestinationObservabilityFacade.create();
    private final TransferEngineStepObservabilityFacade engineStepFacade = TransferEngineStepObservabilityFacade.create();
    private final TransferMetricsObservabilityFacade transferMetricsObservabilityFacade = TransferMetricsObservabilityFacade.create();
    /**
     * One timer serves both the whole-pipeline span and the per-step spans.
     */
    private final ObservabilityTimer observabilityTimer = ObservabilityTimer.createProd();

    /**
     * Wraps the log4j logger given to create; the slf4j logger above is a separate, class-level
     * one.
     */
    private final ObservabilityLogger logger;

    private final TaskId taskId;

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static DefaultObservability create(final org.apache.logging.log4j.Logger logger, final TaskId taskId) {
        return new DefaultObservability(ObservabilityLogger.create(logger), taskId);
    }

    @Override
    public void recordPendingFile(final PendingFile pendingFile) {
        // Stored in the source facade only; nothing is logged for a pending file.
        this.sourceObservabilityFacade.addSourceFile(pendingFile);
    }

    @Override
    public void stepStarted(final TransferEngineStep step) {
        // The mark is taken before logging, so the log call's own time counts toward the step.
        this.observabilityTimer.mark();
        this.logger.logStepStartedMessage(step);
    }

    @Override
    public void stepFinished(final TransferEngineStep step, final TransferEngineResult result) {
        // The step is registered first, then its elapsed time and, on error, its failure message
        // are set on it.
        this.engineStepFacade.addStep(step);
        final var time = this.observabilityTimer.elapsedSinceMark();
        this.engineStepFacade.updateExecutionTime(step, time);
        // On error the step is both logged and flagged as failed with the error's message. On
        // success only a finished message is logged beyond the recorded time.
        if (result.isError()) {
            this.logger.logStepErrorMessage(step, result.error());
            this.engineStepFacade.updateIsFailed(step, result.error().getMessage());
        } else {
            this.logger.logStepFinishedMessage(step);
        }
    }

    @Override
    public void pipelineEnd() {
        // stop returns the full span since pipelineStart, which is then logged.
        final var time = this.observabilityTimer.stop();
        this.logger.logPipelineTime(time);
    }

    @Override
    public void pipelineStart() {
        this.observabilityTimer.start();
    }

    @Override
    public void recordDataTransferMetrics(final DataTransferMetrics metrics) {
        // The full metrics object is logged, but the facade keeps only the file count and total
        // size.
        this.logger.logTransferMetrics(metrics);
        this.transferMetricsObservabilityFacade.updateTransferMetrics(metrics.fileCount(), metrics.totalSize());
    }

    @Override
    public void recordNotEnoughSpace(final DestinationName destinationName, final DestinationSpace destinationSpace, final TotalSize totalSize) {
        // Only logged; no facade receives it, so a reader built later does not show it.
        this.logger.logNotEnoughSpaceMessage(destinationName, destinationSpace, totalSize);
    }

    @Override
    public void recordNoDataDestinationFails() {
        this.logger.logNoDestinationFails();
    }

    @Override
    public void recordFailedDestinations(final List<TransferDestination> failedDestinations) {
        this.logger.logFailedDestinations(failedDestinations);
        // Each failed destination is flagged by its name. An empty list still logs but flags
        // nothing.
        failedDestinations.forEach(it -> destinationObservabilityFacade.updateIsFailed(it.destinationName()));
    }

    @Override
    public ObservabilityReader generateAndPrintObservabilityReader(final ObservabilityOutputPrinter outputPrinter) {
        // A fresh reader is built on each call, printed, and the same reader is returned.
        final var observabilityReader = this.generateObservabilityReader();
        outputPrinter.print(observabilityReader);
        return observabilityReader;
    }

    @Override
    public ObservabilityReader generateObservabilityReader() {
        // Built from the live facades and the task id fixed at creation.
        return ObservabilityReaderFactory.create(
                sourceObservabilityFacade,
                destinationObservabilityFacade,
                engineStepFacade,
                transferMetricsObservabilityFacade,
                taskId
        );
    }

    @Override
    public void clear() {
        // Only destination data is reset. Source files, step records and metrics stay for later
        // readers.
        this.destinationObservabilityFacade.clear();
    }

    @Override
    public void recordDataDestination(final TransferDestination transferDestination) {
        destinationObservabilityFacade.addDataDestination(transferDestination);
    }

    @Override
    public void recordTransferFile(final SourceFile sourceFile, final DataTransferStrategy strategy) {
        // Logged only; nothing is stored.
        this.logger.logTransferFile(sourceFile, strategy);
    }

    @Override
    public void deviceCheckerFail(final DestinationName destination, final Throwable throwable) {
        // The failure is only logged and not rethrown, so control returns normally to the caller.
        this.logger.logErrorMessage(
                "Failed to check is the same device for destination [" + destination.name() + "]. " +
                        "Transfer will continue but engine will assume that it's not the same device. " +
                        "Reason: " + throwable.getMessage(),
                throwable
        );
    }

    @Override
    public void sparsifyValidatorFail(final DestinationName destination, final Throwable throwable) {
        // Like deviceCheckerFail, this logs and does not rethrow.
        this.logger.logErrorMessage(
                "Failed to check if is possible to do sparsify on destination [" + destination.name() + "] " +
                        "Transfer will continue but engine will assume that it's not possible to do sparsify. " +
                        "Reason: " + throwable.getMessage(),
                throwable
        );
    }


    @Override
    public void recordBeforeTransferFileActionStart(final List<BeforeTransferFileAction> actions) {
        // Action names are joined with " | ": actions named A and B give "A | B", and an empty
        // list gives an empty string that is still logged.
        final String actionList = actions.stream()
                .map(BeforeTransferFileAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsStartMessage(actionList);
    }

    @Override
    public void recordAfterTransferFileActionStart(final List<AfterTransferFileAction> actions) {
        // Same joining as above; only the action type differs.
        final String actionList = actions.stream()
                .map(AfterTransferFileAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsStartMessage(actionList);
    }

    @Override
    public void recordBeforeTransferActionStart(final List<BeforeTransferAction> actions) {
        final String actionList = actions.stream()
                .map(BeforeTransferAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsStartMessage(actionList);
    }

    @Override
    public void recordAfterTransferActionStart(final List<AfterTransferAction> actions) {
        final String actionList = actions.stream()
                .map(AfterTransferAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsStartMessage(actionList);
    }

    @Override
    public void recordBeforeTransferFileActionEnd(final List<BeforeTransferFileAction> actions) {
        // The end-of-actions hooks join names the same way but log through the end message.
        final String actionList = actions.stream()
                .map(BeforeTransferFileAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsEndMessage(actionList);
    }

    @Override
    public void recordAfterTransferFileActionEnd(final List<AfterTransferFileAction> actions) {
        final String actionList = actions.stream()
                .map(AfterTransferFileAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsEndMessage(actionList);
    }

    @Override
    public void recordBeforeTransferActionEnd(final List<BeforeTransferAction> actions) {
        final String actionList = actions.stream()
                .map(BeforeTransferAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsEndMessage(actionList);
    }

    @Override
    public void recordAfterTransferActionEnd(final List<AfterTransferAction> actions) {
        final String actionList = actions.stream()
                .map(AfterTransferAction::actionName)
                .collect(Collectors.joining(" | "));
        logger.logActionsEndMessage(actionList);
    }

    @Override
    public void logActionError(final DestinationName destinationName, final Throwable e) {
        // destinationName is concatenated directly, so its toString is used, while the failure
        // messages above use name().
        logger.logErrorMessage(
                "Error occurred during execution actions for destination: [" + destinationName + "]",
                e
        );
    }

    @Override
    public void recordDestinationFile(final TransferDestination transferDestination) {
        // Destination files go into the same facade that clear resets.
        this.destinationObservabilityFacade.addDestinationFiles(transferDestination);
    }

    @Override
    public void updateDestinationFileWriter(final TransferDestination transferDestination, final WriterHolder writer) {
        // The writer is attached to the entry for this destination in the destination facade.
        this.destinationObservabilityFacade.updateWriter(transferDestination, writer);
    }

    /**
     * Field initializers run before this body, so the facades and timer already exist when the
     * logger and task id are set.
     */
    private DefaultObservability(final ObservabilityLogger logger, final TaskId taskId) {
        this.logger = logger;
        this.taskId = taskId;
    }

}
