/*
 * Unchecked exception thrown when a value cannot be converted to its native form, for example a
 * string that is too long or contains a NUL character.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error;

public class NetBackupApiException extends RuntimeException {

    public NetBackupApiException(String message) {
        super(message);
    }

    public NetBackupApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
