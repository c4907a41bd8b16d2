/*
 * Unchecked exception for a failed S3 restore, built from either an underlying cause or a message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.exception;

public class S3RestoreFailedException extends RuntimeException {

    public S3RestoreFailedException(Throwable cause) {
        super(cause);
    }

    public S3RestoreFailedException(String message) {
        super(message);
    }
}
