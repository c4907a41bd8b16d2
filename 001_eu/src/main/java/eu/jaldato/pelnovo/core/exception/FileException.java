/*
 * Unchecked exception carrying only a message, for file-related failures.
 */
package eu.jaldato.pelnovo.core.exception;

public class FileException extends RuntimeException{
    public FileException(String message) {
        super(message);
    }
}
