/*
 * Points the transfer source at the single file described by a pending file. The step creates a
 * new source file provider, queues the pending file's SourceFile on it and installs the provider
 * on the source session. It then records the pending file with source-file observability. Later
 * steps read the current file back from that source session.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider.FileProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.SourceFilesObservability;

class StepPrepareDataSourceFile implements TransferEngineStep {

  private final TransferSource transferSource;
  private final PendingFile pendingFile;

  private final SourceFilesObservability observability;

  static StepPrepareDataSourceFile createSourceFile(
      TransferSource transferSource, PendingFile pendingFile, SourceFilesObservability observability) {
    return new StepPrepareDataSourceFile(transferSource, pendingFile, observability);
  }

  @Override
  public TransferEngineResult run() throws Exception {
    // process declares no checked exceptions. Runtime exceptions from the provider, the session or
    // observability are still caught here and returned as a failure result.
    try {
      process();
      return TransferEngineResult.success();
    } catch (Exception e) {
      return TransferEngineResult.failure(e);
    }
  }

  private void process() {
    FileProvider<SourceFile> fileProvider = FileProviderFactory.source();

    fileProvider.addToQueue(pendingFile.toSourceFile());
    // The file is queued before the provider is installed, so the provider the session receives
    // already holds this file.
    transferSource.context().setupFileProvider(fileProvider);
    observability.recordPendingFile(this.pendingFile);
  }

  private StepPrepareDataSourceFile(
          TransferSource transferSource, PendingFile pendingFile, SourceFilesObservability observability) {
    this.transferSource = transferSource;
    this.pendingFile = pendingFile;
    this.observability = observability;
  }
}
