/*
 * Unchecked exception whose message is the error code's default message, followed by ': ' and then
 * the given text or the cause's message.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.exception;

public class NetBackupV3Exception extends RuntimeException {

    public NetBackupV3Exception(NetBackupV3ErrorCode error) {
        super(error.getDefaultMessage());
    }

    public NetBackupV3Exception(NetBackupV3ErrorCode error, String message) {
        super(error.getDefaultMessage()+": "+message);
    }

    public NetBackupV3Exception(NetBackupV3ErrorCode error, Exception exception) {
        super(error.getDefaultMessage()+": "+exception.getMessage(),exception);
    }

}
