/*
 * Restricts ErrorCodeException to NetBackupV3ErrorCode values and hands the code, plus an optional
 * message or cause, straight to the parent constructor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class NetBackupV3Exception extends ErrorCodeException {
    public NetBackupV3Exception(NetBackupV3ErrorCode error) {
        super(error);
    }

    public NetBackupV3Exception(NetBackupV3ErrorCode error, String message) {
        super(error, message);
    }

    public NetBackupV3Exception(NetBackupV3ErrorCode error, Exception exception) {
        super(error, exception);
    }
}
