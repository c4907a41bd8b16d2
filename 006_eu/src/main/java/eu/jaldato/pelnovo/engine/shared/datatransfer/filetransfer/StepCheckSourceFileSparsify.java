/*
 * Checks one pending file through the transfer source's sparsify validator. The validator is built
 * for the file's source form and executed with the event executor, and then the executor's events
 * are run. Any exception from building, executing or running events becomes a failure result;
 * otherwise the result is success.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

final class StepCheckSourceFileSparsify implements TransferEngineStep {
    private final Executor eventExecutor;
    private final TransferSource transferSource;
    private final PendingFile pendingFile;

    /**
     * Takes the transfer source from the job's source execution context.
     */
    static StepCheckSourceFileSparsify isSourceFileSparsified(Executor eventExecutor, TransferEngineJob job, PendingFile pendingFile) {
        return new StepCheckSourceFileSparsify(eventExecutor,
                job.sourceExecutionContext().transferSource(),
                pendingFile);
    }

    /**
     * Takes the transfer source directly, without a job.
     */
    static StepCheckSourceFileSparsify isSourceFileSparsified(Executor eventExecutor, TransferSource transferSource, PendingFile pendingFile) {
        return new StepCheckSourceFileSparsify(eventExecutor,
                transferSource,
                pendingFile);

    }

    @Override
    public TransferEngineResult run()  {
        try{
            this.process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    private void process() throws Exception {
        transferSource.sparsifyValidator(pendingFile.toSourceFile()).execute(eventExecutor);
        // Runs only after the validator has been executed with the executor, inside the same try,
        // so failures here also become a failure result.
        eventExecutor.executeEvents();
    }

    private StepCheckSourceFileSparsify(Executor eventExecutor,
                                        TransferSource transferSource,
                                        PendingFile pendingFile) {
        this.eventExecutor = eventExecutor;
        this.transferSource = transferSource;
        this.pendingFile = pendingFile;
    }
}
