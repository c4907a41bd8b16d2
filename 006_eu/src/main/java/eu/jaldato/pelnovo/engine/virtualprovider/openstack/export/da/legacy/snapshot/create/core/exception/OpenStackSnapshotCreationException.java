/*
 * Unchecked exception for snapshot creation failures. Every constructor and both factories end in
 * the two-argument constructor, which sets the message and attaches a cause only when one is
 * given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core.exception;

public class OpenStackSnapshotCreationException extends RuntimeException {

    public static OpenStackSnapshotCreationException of(String message) {
        return new OpenStackSnapshotCreationException(message);
    }

    public static OpenStackSnapshotCreationException of(String message, Throwable cause) {
        return new OpenStackSnapshotCreationException(message, cause);
    }

    public OpenStackSnapshotCreationException() {
        this(null, null);
    }

    public OpenStackSnapshotCreationException(String message) {
        this(message, null);
    }

    /**
     * The message comes from the cause's getMessage, so a null cause gives a null message.
     */
    public OpenStackSnapshotCreationException(Throwable cause) {
        this(cause != null ? cause.getMessage() : null, cause);
    }

    public OpenStackSnapshotCreationException(String message, Throwable cause) {
        super(message);
        // Calling initCause(null) would fix the cause for good; skipping it leaves getCause
        // returning null but still settable once.
        if (cause != null) {
            super.initCause(cause);
        }
    }
}
