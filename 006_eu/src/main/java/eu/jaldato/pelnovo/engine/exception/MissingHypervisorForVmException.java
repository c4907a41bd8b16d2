/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class MissingHypervisorForVmException extends RuntimeException {
    public MissingHypervisorForVmException(String message) {
        super(message);
    }
}
