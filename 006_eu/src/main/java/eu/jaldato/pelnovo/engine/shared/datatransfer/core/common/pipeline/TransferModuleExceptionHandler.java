/*
 * Turns an exception thrown during a pipeline run into a TransferEngineResult. A
 * TaskStateChangeException becomes a cancelled result. Every other exception, including
 * PrimaryDataDestinationTransferException, becomes a failure result that carries the exception.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.pipeline;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.PrimaryDataDestinationTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

class TransferModuleExceptionHandler {

    static TransferModuleExceptionHandler create() {
        return new TransferModuleExceptionHandler();
    }

    /**
     * Checks run in order, and the first matching instanceof wins. A
     * PrimaryDataDestinationTransferException matches the first branch before the cancellation
     * check is reached.
     */
    TransferEngineResult handleException(Exception e) {
        if (e instanceof PrimaryDataDestinationTransferException) {
            return TransferEngineResult.failure(e);
        } else if (e instanceof TaskStateChangeException) {
            return TransferEngineResult.cancelled(e);
        }

        return TransferEngineResult.failure(e);
    }

    private TransferModuleExceptionHandler() {
    }
}
