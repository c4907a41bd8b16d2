/*
 * Unchecked wrapper that keeps another throwable as its cause, so callers need no throws clause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.exception;

public class S3ApiClientException extends RuntimeException {
    public S3ApiClientException(Throwable throwable) {
        super(throwable);
    }
}
