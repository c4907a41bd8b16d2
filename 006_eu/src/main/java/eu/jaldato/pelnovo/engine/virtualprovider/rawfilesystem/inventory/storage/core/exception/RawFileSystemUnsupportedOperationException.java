/*
 * Unchecked exception the experimental fetcher throws when storage listing is requested; it
 * carries only a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.core.exception;

public class RawFileSystemUnsupportedOperationException extends RuntimeException {

    public RawFileSystemUnsupportedOperationException(String message) {
        super(message);
    }
}
