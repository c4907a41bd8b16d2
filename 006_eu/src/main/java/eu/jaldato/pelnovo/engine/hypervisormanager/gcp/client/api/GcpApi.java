/*
 * Base class for the API wrappers that turns Compute long-running operation futures into either a
 * boolean or an exception. Both public paths block in awaitOperation, log any warnings, and then
 * check the operation's error field. If the future itself fails, either path throws a GcpException
 * with OPERATION_ERROR.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.api.gax.longrunning.OperationFuture;
import com.google.cloud.compute.v1.Errors;
import com.google.cloud.compute.v1.Operation;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;

import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class GcpApi {
    private static final Logger log = LogManager.getLogger(GcpApi.class);

    /**
     * Returns true when the finished operation carries no error and false when it does. Callers
     * get false rather than an exception for errors reported inside the Operation, but errors
     * raised by the future still throw.
     */
    protected boolean executeOperation(OperationFuture<Operation, Operation> operationFuture) {
        Operation operation = awaitOperation(operationFuture);

        checkOperationWarnings(operation);

        return isOperationSuccessful(operation);
    }

    /**
     * Waits and logs warnings in the same way as executeOperation, but turns an error in the
     * Operation into a GcpException whose message lists every error.
     */
    public void assertOperationSuccessful(OperationFuture<Operation, Operation> operationFuture) {
        Operation operation = awaitOperation(operationFuture);

        checkOperationWarnings(operation);

        validateOperationIsSuccessful(operation);
    }

    /**
     * Blocks until the operation finishes. On interruption it restores the thread's interrupt flag
     * before throwing, so callers further up can still see that the thread was interrupted.
     */
    private Operation awaitOperation(OperationFuture<Operation, Operation> operationFuture) {
        try {
            return operationFuture.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new GcpException(GcpErrorCode.OPERATION_ERROR, e);
        } catch (ExecutionException e) {
            // Only the unwrapped cause is logged; the thrown exception still wraps the full
            // ExecutionException.
            Throwable cause = getExecutionExceptionCause(e);

            log.error(cause);

            throw new GcpException(GcpErrorCode.OPERATION_ERROR, e);
        }
    }

    /**
     * Unwraps at most two levels: for ExecutionException, then A, then B it returns B; for
     * ExecutionException then A it returns A; with no cause it returns the exception itself.
     */
    private Throwable getExecutionExceptionCause(ExecutionException exception) {
        var executionExceptionCause = exception.getCause();

        if(executionExceptionCause == null) {
            return exception;
        }

        var nestedCause = executionExceptionCause.getCause();
        return nestedCause != null ? nestedCause : executionExceptionCause;
    }

    private void checkOperationWarnings(Operation operation) {
        if (operation.getWarningsCount() == 0) {
            return;
        }

        operation.getWarningsList().forEach(warning -> log.warn(warning.getMessage()));
    }

    private boolean isOperationSuccessful(Operation operation) {
        return !operation.hasError();
    }

    private void validateOperationIsSuccessful(Operation operation) {
        if (isOperationSuccessful(operation)) {
            return;
        }

        throw new GcpException(GcpErrorCode.OPERATION_ERROR, parseErrors(operation));
    }

    /**
     * Joins the error messages with "; ", so errors "quota exceeded" and "disk busy" give "quota
     * exceeded; disk busy".
     */
    private String parseErrors(Operation operation) {
        if(!operation.hasError()) {
            return "";
        }

        return operation.getError()
                .getErrorsList()
                .stream()
                .map(Errors::getMessage)
                .collect(Collectors.joining("; "));
    }
}
