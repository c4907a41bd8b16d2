/*
 * Unchecked exception for escaping failures; the two-argument form keeps the original cause
 * attached.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception;

public class CsvEscapingException extends RuntimeException {

    public CsvEscapingException(String message) {
        super(message);
    }

    public CsvEscapingException(String message, Throwable cause) {
        super(message, cause);
    }
}
