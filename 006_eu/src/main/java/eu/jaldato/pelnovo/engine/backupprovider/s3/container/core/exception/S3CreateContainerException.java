/*
 * Unchecked exception raised when creating an S3 container fails, wrapping the cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.exception;

public class S3CreateContainerException extends RuntimeException {
    public S3CreateContainerException(Throwable cause) {
        super(cause);
    }
}
