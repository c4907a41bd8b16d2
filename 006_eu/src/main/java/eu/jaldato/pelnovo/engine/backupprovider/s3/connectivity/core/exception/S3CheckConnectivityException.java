/*
 * Unchecked exception that wraps a failed connectivity upload and keeps its original cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.core.exception;

public class S3CheckConnectivityException extends RuntimeException {

    public S3CheckConnectivityException(String message, Throwable cause) {
        super(message, cause);
    }
}
