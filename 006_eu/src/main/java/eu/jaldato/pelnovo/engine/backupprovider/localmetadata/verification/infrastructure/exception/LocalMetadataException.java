/*
 * Unchecked exception that carries a LocalMetadataResultStatus with its message, so callers can
 * branch on the status instead of parsing text. Outside code can only create it through the static
 * of factories, and the two-argument form passes a null cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus;

public class LocalMetadataException extends RuntimeException {
    /**
     * Set once at construction and returned unchanged by getStatus, so it is null if the caller
     * passed null.
     */
    private final LocalMetadataResultStatus status;

    public static LocalMetadataException of(String message, LocalMetadataResultStatus status, Throwable cause){
        return new LocalMetadataException(message, status, cause);
    }

    public static LocalMetadataException of(String message, LocalMetadataResultStatus status){
        return new LocalMetadataException(message, status, null);
    }

    private LocalMetadataException(String message, LocalMetadataResultStatus status, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public LocalMetadataResultStatus getStatus() {
        return status;
    }

    private LocalMetadataException(LocalMetadataResultStatus status) {
        this.status = status;
    }
}
