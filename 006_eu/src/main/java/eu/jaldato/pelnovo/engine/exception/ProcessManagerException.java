package eu.jaldato.pelnovo.engine.exception;

/**
 * Unchecked failure of a local helper process (OS server, cloud server, cloud agent): it could not
 * be started, is not alive, or could not be stopped.
 */
public class ProcessManagerException extends RuntimeException {

    public ProcessManagerException(String message) {
        super(message);
    }

    public ProcessManagerException(Throwable cause) {
        super(cause);
    }

    public ProcessManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
