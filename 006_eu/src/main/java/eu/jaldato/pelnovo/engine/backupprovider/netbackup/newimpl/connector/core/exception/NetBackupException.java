/*
 * Carries a NetBackupErrorCode into the ErrorCodeException hierarchy, optionally with a message or
 * the exception that caused it; the operations throw it from methods without a throws clause, so
 * it is unchecked.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class NetBackupException extends ErrorCodeException {
    public NetBackupException(NetBackupErrorCode error) {
        super(error);
    }

    public NetBackupException(NetBackupErrorCode error, String message) {
        super(error, message);
    }

    public NetBackupException(NetBackupErrorCode error, Exception exception) {
        super(error, exception);
    }
}
