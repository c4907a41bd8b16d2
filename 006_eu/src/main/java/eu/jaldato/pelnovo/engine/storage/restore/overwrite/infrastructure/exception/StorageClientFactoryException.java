/*
 * Unchecked exception that the default client factories throw for a provider type that has no
 * client.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.exception;

public class StorageClientFactoryException extends RuntimeException {
    public StorageClientFactoryException(String message) {
        super(message);
    }
}
