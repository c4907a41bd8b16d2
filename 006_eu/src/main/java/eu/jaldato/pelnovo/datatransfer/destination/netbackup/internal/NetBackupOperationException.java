/*
 * Unchecked exception signalling a failed NetBackup operation, with an optional underlying cause.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal;

/**
 * Signals that a NetBackup operation failed.
 */
public final class NetBackupOperationException extends RuntimeException {

    public NetBackupOperationException(String message) {
        super(message);
    }

    public NetBackupOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
