/*
 * Unchecked exception, since it is thrown from Runnable tasks without being declared, that ties a
 * failure to a NutanixExportErrorCode; each constructor only forwards to ErrorCodeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class NutanixExportException extends ErrorCodeException {
    public NutanixExportException(NutanixExportErrorCode error) {
        super(error);
    }

    public NutanixExportException(NutanixExportErrorCode error, String message) {
        super(error, message);
    }

    /**
     * Java picks this overload when the cause is statically typed as Exception; any other
     * Throwable, such as an Error, goes to the next one.
     */
    public NutanixExportException(NutanixExportErrorCode error, Exception exception) {
        super(error, exception);
    }

    public NutanixExportException(NutanixExportErrorCode error, Throwable throwable) {
        super(error, throwable);
    }
}
