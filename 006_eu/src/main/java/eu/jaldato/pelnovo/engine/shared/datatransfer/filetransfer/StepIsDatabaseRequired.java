/*
 * Validates a whole batch of pending files at once with the transfer source's database validator,
 * executed with the event executor, then runs the executor's events. Any exception from either
 * call becomes a failure result; otherwise the result is success.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;
import java.util.Map;

final class StepIsDatabaseRequired implements TransferEngineStep {
    private final Executor eventExecutor;
    private final TransferSource transferSource;
    List<PendingFile> pendingFiles;


    /**
     * Snapshots the queue's values into an unmodifiable list in the map's iteration order, so
     * later changes to the map do not reach this step.
     */
    public static TransferEngineStep isDatabaseRequired(Map<String, PendingFile> pendingFileQueue, TransferEngineJob job, Executor eventExecutor) {
        return new StepIsDatabaseRequired(eventExecutor,
                job.sourceExecutionContext().transferSource(),
                pendingFileQueue.values()
                .stream()
                .toList());
    }

    /**
     * Takes the list as given, without copying it.
     */
    public static TransferEngineStep isDatabaseRequired(List<PendingFile> pendingFiles, TransferSource transferSource, Executor eventExecutor) {
        return new StepIsDatabaseRequired(eventExecutor,
                transferSource,
                pendingFiles);
    }

    @Override
    public TransferEngineResult run() {
        try {
            // One validator covers all pending files together, not one per file.
            transferSource.databaseValidator(pendingFiles)
                    .execute(eventExecutor);
            eventExecutor.executeEvents();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    private StepIsDatabaseRequired(Executor eventExecutor,
                                           TransferSource transferSource,
                                           List<PendingFile> pendingFiles) {
        this.eventExecutor = eventExecutor;
        this.transferSource = transferSource;
        this.pendingFiles = pendingFiles;
    }
}
