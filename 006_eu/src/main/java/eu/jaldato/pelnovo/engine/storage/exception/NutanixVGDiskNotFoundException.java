/*
 * Unchecked exception built from a message only, with no cause.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class NutanixVGDiskNotFoundException extends RuntimeException {

    public NutanixVGDiskNotFoundException(String message) {
        super(message);
    }
}
