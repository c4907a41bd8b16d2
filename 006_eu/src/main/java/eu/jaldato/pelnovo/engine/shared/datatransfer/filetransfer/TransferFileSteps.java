/*
 * Runs the full transfer of one pending file as an ordered pipeline of steps. The source is
 * prepared first: file provider, then reader. The sparsify and destination-file checks follow,
 * then destination data is collected and a database requirement is checked. Writers are installed
 * and then decorated, the file is transferred, and destination failures are checked last. One
 * Observability object goes to the steps that expect source, destination or transfer-file
 * observability, and one EventExecutor goes to the event-driven steps.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline.TransferPipeline;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.event.EventExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;

import java.util.Map;

public class TransferFileSteps {

  private final TransferEngineJob job;
  private final EventExecutor eventExecutor;
  private final Observability observability;
  private final TransferPipeline pipeline;

  /**
   * Creates a fresh instance, with its own pipeline and event executor built from the job, for
   * each call.
   */
  public static TransferEngineResult transferPendingFile(
      TransferEngineJob job,
      PendingFile pendingFileToTransfer,
      Map<String, PendingFile> pendingFileQueue) {
    return create(job).transferPendingFile(pendingFileToTransfer, pendingFileQueue);
  }

  public TransferEngineResult transferPendingFile(
      PendingFile pendingFile, Map<String, PendingFile> pendingFileQueue) {
    // Each step is passed as a supplier, so the step and its arguments, such as
    // job.activeDestinations(), are built when the supplier is invoked, not when the step is
    // added. Writer setup must stay ahead of decoration, which reads the writer back from each
    // destination session.
    return pipeline
        .addStep(
            () ->
                StepPrepareDataSourceFile.createSourceFile(
                    job.sourceExecutionContext().transferSource(), pendingFile, observability))
        .addStep(
            () ->
                StepPrepareDataSourceReader.prepareSourceReader(
                    job.sourceExecutionContext().transferSource(), pendingFile))
        .addStep(
            () ->
                StepCheckSourceFileSparsify.isSourceFileSparsified(
                    eventExecutor, job, pendingFile))
        .addStep(
            () -> StepPrepareDataDestinationFile.createDestinationFile(pendingFile, job.destinationDependencyList()))
        .addStep(
            () -> StepCollectDestinationFileData.collectDataDestination(job.activeDestinations(), observability))
        .addStep(
            () -> StepIsDatabaseRequired.isDatabaseRequired(pendingFileQueue, job, eventExecutor))
        .addStep(
            () -> StepPrepareDataDestinationWriter.prepareDestinationWriter(job, observability))
        .addStep(
            () -> StepPrepareDataDestinationWriterDecorator.decorateDestinationWriter(
                    job, pendingFileQueue))
        .addStep(() -> StepTransferFile.transferFile(observability, job))
        .addStep(
            () -> StepCheckDataDestinationFails.checkDestinationFailure(observability, job.allDataDestinations()))
        .run();
  }

  /**
   * The pipeline and the steps both get their observability from job.observability(), and the
   * event executor logs through the job's logger.
   */
  private static TransferFileSteps create(TransferEngineJob job) {
    EventExecutor eventExecutor = EventExecutor.create(job.logger());
    TransferPipeline transferPipeline = TransferPipeline.create(job.observability());
    return new TransferFileSteps(job, eventExecutor, job.observability(), transferPipeline);
  }

  public TransferFileSteps(
          TransferEngineJob job,
          EventExecutor eventExecutor,
          Observability observability,
          TransferPipeline pipeline) {
    this.job = job;
    this.eventExecutor = eventExecutor;
    this.observability = observability;
    this.pipeline = pipeline;
  }
}
