/*
 * Unchecked exception built from a message only, needing no throws clause.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class UnsupportedStorageProvider extends RuntimeException {

    public UnsupportedStorageProvider(String message) {
        super(message);
    }
}
