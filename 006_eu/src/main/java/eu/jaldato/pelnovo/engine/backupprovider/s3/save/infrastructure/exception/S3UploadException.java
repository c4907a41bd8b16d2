/*
 * Unchecked wrapper for an S3 upload failure that keeps the original cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.exception;

public class S3UploadException extends RuntimeException {

    public S3UploadException(Throwable cause) {
        super(cause);
    }

}
