/*
 * Unchecked exception wrapping the passed exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class UpdateNodeException extends RuntimeException{
    public UpdateNodeException(Exception e) {
        super(e);
    }
}
