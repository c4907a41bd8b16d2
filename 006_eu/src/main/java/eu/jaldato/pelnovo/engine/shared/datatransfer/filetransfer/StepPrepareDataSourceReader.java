/*
 * Installs on the source session the reader holder that the pending file already carries. No
 * reader is created or opened here; the holder comes ready from the pending file. In the file
 * pipeline this step runs right after the source file provider has been installed on the same
 * session.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

/** This class sets up the reader responsible for reading data from @{@link TransferSource} */
class StepPrepareDataSourceReader implements TransferEngineStep {

  private final TransferSource transferSource;
  private final PendingFile pendingFile;

  public static TransferEngineStep prepareSourceReader(
      TransferSource transferSource, PendingFile pendingFile) {
    return new StepPrepareDataSourceReader(transferSource, pendingFile);
  }

  @Override
  public TransferEngineResult run() throws Exception {
    // Any exception, including one raised by setupReader, is returned as a failure result rather
    // than thrown.
    try {
      process();
      return TransferEngineResult.success();
    } catch (Exception e) {
      return TransferEngineResult.failure(e);
    }
  }

  private void process() {
    ReaderHolder readerHolder = pendingFile.readerHolder();
    transferSource.context().setupReader(readerHolder);
  }

  private StepPrepareDataSourceReader(TransferSource transferSource, PendingFile pendingFile) {
    this.transferSource = transferSource;
    this.pendingFile = pendingFile;
  }
}
