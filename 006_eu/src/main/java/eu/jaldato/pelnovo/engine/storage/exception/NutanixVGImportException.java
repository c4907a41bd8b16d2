/*
 * Unchecked exception built from a message only; throwers need no declaration.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class NutanixVGImportException extends RuntimeException {

    public NutanixVGImportException(String message) {
        super(message);
    }
}
