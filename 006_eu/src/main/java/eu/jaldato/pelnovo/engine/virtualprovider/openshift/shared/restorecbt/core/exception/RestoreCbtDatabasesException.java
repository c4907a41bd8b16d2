/*
 * Unchecked exception for failures while restoring CBT databases; it carries a message and,
 * through the second constructor, the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.core.exception;

public class RestoreCbtDatabasesException extends RuntimeException {

    public RestoreCbtDatabasesException(String message) {
        super(message);
    }

    public RestoreCbtDatabasesException(String message, Throwable cause) {
        super(message, cause);
    }
}
