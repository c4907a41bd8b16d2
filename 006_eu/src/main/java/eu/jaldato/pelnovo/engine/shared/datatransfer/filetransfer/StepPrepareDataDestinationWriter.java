/*
 * Installs a writer on every destination session of a transfer job before any data moves. For each
 * destination dependency, the step asks that destination's writer provider for a writer. The
 * request carries metadata built from the source session, the destination session and the shared
 * transfer context. The step stores the writer in the destination session and then reports it to
 * destination-file observability. Later steps, writer decoration and the file transfer, read the
 * writer back from that same session, so this step has to run before them.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.DestinationFilesObservability;

import java.util.List;

final class StepPrepareDataDestinationWriter implements TransferEngineStep {

  private final TransferSource transferSource;
  private final DataTransferContext dataTransferContext;
  private final List<DestinationExecutionContext> destinationDependencies;
  private final DestinationFilesObservability destinationFilesObservability;

  /**
   * Reads the source, the transfer context and the destination list out of the job once, when the
   * step is built, and keeps those references for run.
   */
  public static TransferEngineStep prepareDestinationWriter(
      TransferEngineJob job, DestinationFilesObservability observability) {
    return new StepPrepareDataDestinationWriter(
        job.sourceExecutionContext().transferSource(),
        job.dataTransferContext(),
        job.destinationDependencyList(),
        observability);
  }

  public static TransferEngineStep prepareDestinationWriter(
      TransferSource transferSource,
      DataTransferContext dataTransferContext,
      List<DestinationExecutionContext> destinationDependencies,
      DestinationFilesObservability observability) {
    return new StepPrepareDataDestinationWriter(
        transferSource, dataTransferContext, destinationDependencies, observability);
  }

  @Override
  public TransferEngineResult run() throws Exception {
    // Any exception from any destination becomes a failure result instead of propagating.
    // Destinations handled before the failing one keep the writers already installed on their
    // sessions.
    try {
      process();
      return TransferEngineResult.success();
    } catch (Exception e) {
      return TransferEngineResult.failure(e);
    }
  }

  private void process() throws Exception {
    // Destinations are handled in list order. An empty list does nothing and still yields success.
    for (DestinationExecutionContext destinationExecutionContext : destinationDependencies) {
      setupWriter(destinationExecutionContext);
    }
  }

  private void setupWriter(DestinationExecutionContext dependency) throws Exception {
    DestinationTransferSession context = dependency.transferDestination().context();

    WriterHolder writerHolder =
        dependency
            .writerProvider()
            .getWriter(
                WriterProviderMetadata.create(
                    transferSource.context(), context, dataTransferContext));
    // The writer is stored in the session before observability is updated, so the reported holder
    // is the one the session actually uses. If getWriter throws, neither the session nor
    // observability changes for this destination.
    context.setupWriter(writerHolder);
    destinationFilesObservability.updateDestinationFileWriter(
        dependency.transferDestination(), writerHolder);
  }

  private StepPrepareDataDestinationWriter(
      TransferSource transferSource,
      DataTransferContext dataTransferContext,
      List<DestinationExecutionContext> destinationDependencies,
      DestinationFilesObservability destinationFilesObservability) {
    this.transferSource = transferSource;
    this.dataTransferContext = dataTransferContext;
    this.destinationDependencies = destinationDependencies;
    this.destinationFilesObservability = destinationFilesObservability;
  }
}
