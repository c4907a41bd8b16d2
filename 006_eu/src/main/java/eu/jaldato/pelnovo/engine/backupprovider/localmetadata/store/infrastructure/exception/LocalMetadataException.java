/*
 * Unchecked exception that pairs a message and optional cause with a LocalMetadataResultStatus, so
 * callers can branch on getStatus instead of parsing the message text. The two-argument of passes
 * a null cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataResultStatus;

public class LocalMetadataException extends RuntimeException {

    private final LocalMetadataResultStatus status;

    public static LocalMetadataException of(String message, LocalMetadataResultStatus status, Throwable cause) {
        return new LocalMetadataException(message, status, cause);
    }

    public static LocalMetadataException of(String message, LocalMetadataResultStatus status) {
        return new LocalMetadataException(message, status, null);
    }

    /**
     * Package-private, so code in this package can build instances directly as well as through the
     * factories.
     */
    LocalMetadataException(String message, LocalMetadataResultStatus status, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public LocalMetadataResultStatus getStatus() {
        return status;
    }

    /**
     * Leaves message and cause null; only the status is set.
     */
    private LocalMetadataException(LocalMetadataResultStatus status) {
        this.status = status;
    }
}
