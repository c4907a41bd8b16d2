/*
 * Wraps each destination's already installed writer with the decorators configured for that
 * destination. For every destination dependency, the step resolves the decorators through
 * DecoratorResolverFacade, using the destination's decorator provider, its session and the source
 * session. It then wraps the session's block writer in a DecorableByBlockWriter, applies the
 * decorators in the order returned and hands the result back to the session. Because it reads
 * context.writer(), the writer must already have been set up on each session.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.DecoratorResolverFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;
import java.util.Map;

final class StepPrepareDataDestinationWriterDecorator implements TransferEngineStep {

  private final TransferSource transferSource;
  private final List<DestinationExecutionContext> destinationDependencies;
  private final Map<String, PendingFile> pendingFiles;

  public static TransferEngineStep decorateDestinationWriter(
      TransferSource transferSource,
      List<DestinationExecutionContext> destinationDependencies,
      Map<String, PendingFile> pendingFiles) {
    return new StepPrepareDataDestinationWriterDecorator(
        transferSource, destinationDependencies, pendingFiles);
  }

  /**
   * Builds the step from the job's source and destination list. The pending-file map is stored
   * exactly as given.
   */
  public static TransferEngineStep decorateDestinationWriter(
      TransferEngineJob job, Map<String, PendingFile> pendingFiles) {
    return new StepPrepareDataDestinationWriterDecorator(
        job.sourceExecutionContext().transferSource(),
        job.destinationDependencyList(),
        pendingFiles);
  }

  @Override
  public TransferEngineResult run() throws Exception {
    // Exceptions from resolution or decoration become a failure result. Destinations processed
    // before the failure stay decorated.
    try {
      process();
      return TransferEngineResult.success();
    } catch (Exception e) {
      return TransferEngineResult.failure(e);
    }
  }

  private void process() throws Exception {
    for (DestinationExecutionContext destinationExecutionContext : destinationDependencies) {
      setupWriterDecorator(destinationExecutionContext);
    }
  }

  private void setupWriterDecorator(DestinationExecutionContext dependency) throws Exception {
    DestinationTransferSession context = dependency.transferDestination().context();

    List<WriterDecorator> writerDecorators =
        DecoratorResolverFacade.resolveForDestination(
            dependency.writerDecoratorProvider(), context, transferSource.context());

    // Decorators are resolved for every destination, but a native writer returns here unchanged.
    // Only writers that expose a block writer are wrapped.
    if (context.writer().isNative()) {
      return;
    }
    DecorableByBlockWriter decorableWriter =
        DecorableByBlockWriter.from(context.writer().byBlockWriter());
    // decorateWith is called once per decorator, in list order. An empty list still replaces the
    // session writer with an undecorated DecorableByBlockWriter through decorateWriter.
    writerDecorators.forEach(decorableWriter::decorateWith);
    context.decorateWriter(decorableWriter);
  }

  private StepPrepareDataDestinationWriterDecorator(
      TransferSource transferSource,
      List<DestinationExecutionContext> destinationDependencies,
      Map<String, PendingFile> pendingFiles) {
    this.transferSource = transferSource;
    this.destinationDependencies = destinationDependencies;
    this.pendingFiles = pendingFiles;
  }
}
