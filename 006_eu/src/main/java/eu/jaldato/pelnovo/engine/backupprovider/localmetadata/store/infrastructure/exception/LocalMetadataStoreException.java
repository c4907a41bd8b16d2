/*
 * Unchecked exception created only through of, which takes a message and any Throwable as the
 * cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

public class LocalMetadataStoreException extends RuntimeException {

    public static LocalMetadataStoreException of(String message, Throwable cause) {
        return new LocalMetadataStoreException(message, cause);
    }

    private LocalMetadataStoreException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Leaves message and cause null; it can be called only within this class.
     */
    private LocalMetadataStoreException() {
    }
}
