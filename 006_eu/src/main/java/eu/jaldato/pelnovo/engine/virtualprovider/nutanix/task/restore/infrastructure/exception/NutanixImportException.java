/*
 * Unchecked exception for import failures that always carries a NutanixImportErrorCode, optionally
 * with a message or a cause. It is thrown from lambdas and from methods without throws clauses,
 * which only compiles because it is unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class NutanixImportException extends ErrorCodeException {

    public NutanixImportException(NutanixImportErrorCode error) {
        super(error);
    }

    public NutanixImportException(NutanixImportErrorCode error, String message) {
        super(error, message);
    }

    public NutanixImportException(NutanixImportErrorCode error, Exception exception) {
        super(error, exception);
    }

    public NutanixImportException(NutanixImportErrorCode error, Throwable throwable) {
        super(error, throwable);
    }
}
