/*
 * Unchecked exception for data export failures, carrying a message and its cause.
 */
package eu.jaldato.pelnovo.engine.datamanager.exception;

public class DataExportException extends RuntimeException {
    public DataExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
