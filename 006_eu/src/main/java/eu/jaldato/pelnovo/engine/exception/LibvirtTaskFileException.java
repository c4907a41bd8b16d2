/*
 * Unchecked exception that takes nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class LibvirtTaskFileException extends RuntimeException {
    public LibvirtTaskFileException(String message) {
        super(message);
    }
}
