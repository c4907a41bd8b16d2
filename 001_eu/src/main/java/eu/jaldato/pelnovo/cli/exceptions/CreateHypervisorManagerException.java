/*
 * Unchecked exception carrying the wrapped exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class CreateHypervisorManagerException extends RuntimeException {
    public CreateHypervisorManagerException(Exception e) {
        super(e);
    }
}
