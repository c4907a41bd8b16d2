/*
 * Unchecked exception carrying only a message text, with no cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class FileException extends RuntimeException {
    public FileException(String message) {
        super(message);
    }
}
