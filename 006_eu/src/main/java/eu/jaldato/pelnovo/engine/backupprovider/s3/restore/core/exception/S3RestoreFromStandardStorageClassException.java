/*
 * Unchecked exception that wraps the cause of a failed restore from the Standard storage class.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.exception;

public class S3RestoreFromStandardStorageClassException extends RuntimeException {

    public S3RestoreFromStandardStorageClassException(Throwable cause) {
        super(cause);
    }

}
