/*
 * Unchecked exception for failed NetBackup XBSA calls, optionally wrapping the exception it was
 * built from.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error;

public class NetBackupApiException extends RuntimeException {

    public NetBackupApiException(String message) {
        super(message);
    }

    public NetBackupApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
