/*
 * Unchecked exception that keeps the given exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class ChangeHostForHypervisorManagerException extends RuntimeException {
    public ChangeHostForHypervisorManagerException(Exception e) {
        super(e);
    }
}
