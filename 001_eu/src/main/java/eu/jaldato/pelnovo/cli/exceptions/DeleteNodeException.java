/*
 * Unchecked exception that keeps the passed exception as cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class DeleteNodeException extends RuntimeException{
    public DeleteNodeException(Exception e) {
        super(e);
    }
}
