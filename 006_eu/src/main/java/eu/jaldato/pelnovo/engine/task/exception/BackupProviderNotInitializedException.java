/*
 * Unchecked exception that carries only a message.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class BackupProviderNotInitializedException extends RuntimeException {

    public BackupProviderNotInitializedException(String message) {
        super(message);
    }
}
