/*
 * Unchecked wrapper that stores the passed exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class CreateHypervisorException extends RuntimeException {
    public CreateHypervisorException(Exception e) {
        super(e);
    }
}
