/*
 * Pipeline step that passes a list of pending files to the transfer context so it can work out its
 * metrics. Any exception from that calculation is returned as a failure result, not thrown.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

final class StepCalculatePendingFilesMetrics implements TransferEngineStep {

    private final DataTransferContext context;
    private final List<PendingFile> pendingFiles;

    static StepCalculatePendingFilesMetrics create(DataTransferContext context,
                                                   List<PendingFile> pendingFiles) {
        return new StepCalculatePendingFilesMetrics(context, pendingFiles);
    }

    /**
     * The outcome lies only in the returned result; the context may already have been partly
     * updated when a failure is returned.
     */
    @Override
    public TransferEngineResult run() throws Exception {
        try {
            process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    /**
     * The list is the one given at creation, so changes the caller makes to it before run are
     * visible here.
     */
    private void process() throws Exception {
        context.calculateMetrics(pendingFiles);
    }

    private StepCalculatePendingFilesMetrics(DataTransferContext context,
                                             List<PendingFile> pendingFiles) {
        this.context = context;
        this.pendingFiles = pendingFiles;
    }
}
