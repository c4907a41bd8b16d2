/*
 * Unchecked exception with a message and no cause, created only through of because its constructor
 * is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

public class LocalMetadataAbsolutePathException extends RuntimeException {

    private LocalMetadataAbsolutePathException(String message) {
        super(message);
    }

    public static LocalMetadataAbsolutePathException of(String message) {
        return new LocalMetadataAbsolutePathException(message);
    }
}
