/*
 * Moves the data of the current source file to all active destinations. run opens the source
 * reader and the destination writers inside a try-with-resources, together with the job's timer.
 * It runs the before-file actions, resolves the transfer strategies for the source and the active
 * destinations, and lets each strategy copy data through the job's buffer. Once all three
 * resources are closed, the after-file actions run and success is returned. The step relies on
 * earlier steps having set the current file, the reader and the writers on the sessions.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContexts;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.SourceExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.action.ActionExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.strategy.TransferStrategyRecognizer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.TransferFileObservability;

import java.util.Set;

final class StepTransferFile implements TransferEngineStep {

  private final TransferEngineJob job;
  private final TransferFileObservability observability;
  private final ActionExecutor actionExecutor;

  /**
   * The action executor is built from the job's source file identifiers and destination list. The
   * same Observability object also serves as this step's transfer-file observer.
   */
  static StepTransferFile transferFile(Observability observability, TransferEngineJob job) {
    ActionExecutor actionExecutor =
        ActionExecutor.create(
            job.sourceFileIdentifiers(), job.destinationDependencyList(), observability);
    return new StepTransferFile(job, observability, actionExecutor);
  }

  @Override
  public TransferEngineResult run() throws Exception {
    SourceExecutionContext sourceExecutionContext = job.sourceExecutionContext();
    TransferSource dataSource = sourceExecutionContext.transferSource();
    Buffer buffer = job.buffer();
    SourceReadSession dataSourceContext = dataSource.context();
    TransferStrategyRecognizer strategyResolver =
        TransferStrategyRecognizer.create(job.logger());
    DestinationExecutionContexts destinations = job.getDestination();
    // The current file is read once and reused for buffer setup and strategy observability. The
    // action calls read it again from the session.
    SourceFile sourceFile = dataSourceContext.currentFile();

    buffer.setupFileDetails(sourceFile);

    // Resources close in reverse order: the timer first, then the destinations, then the source
    // context. Unlike the preparation steps, run does not turn exceptions into a failure result.
    // An exception leaves run after the resources close and skips the after-file actions.
    try (sourceExecutionContext;
        destinations;
        DataTransferTimer taskCancellationTimer = job.timer()) {
      taskCancellationTimer.start();
      openIO(sourceExecutionContext, destinations);

      actionExecutor.executeBeforeTransferFileActions(
          destinations.activeDestinations(), dataSource.context().currentFile());
      Set<DataTransferStrategyHolder> strategyHolders =
          strategyResolver.resolve(dataSource, destinations.active(), job.dataTransferContext());
      // Strategies run one after another. Each is recorded before its transfer starts, so a
      // strategy that throws has already been reported to observability.
      for (DataTransferStrategyHolder holder : strategyHolders) {
        DataTransferStrategy strategy = holder.strategy();
        observability.recordTransferFile(sourceFile, strategy);
        strategy.transfer(dataSourceContext, holder.contexts(), buffer);
      }
    }
    actionExecutor.executeAfterTransferFileActions(
        destinations.activeDestinations(), dataSource.context().currentFile());
    return TransferEngineResult.success();
  }

  private void openIO(
      SourceExecutionContext sourceExecutionContext,
      DestinationExecutionContexts destinationDependencies)
      throws Exception {
    sourceExecutionContext.openReader();
    destinationDependencies.openWriters();
  }

  private StepTransferFile(
      TransferEngineJob job,
      TransferFileObservability observability,
      ActionExecutor actionExecutor) {
    this.job = job;
    this.observability = observability;
    this.actionExecutor = actionExecutor;
  }
}
