package eu.jaldato.pelnovo.engine.task.exception;

/**
 * Exception connected with instantiation of BackupProvider class
 */
public class BackupProviderInstantiationException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; no cause is kept.
     */
    public BackupProviderInstantiationException(String message) {
        super(message);
    }
}
