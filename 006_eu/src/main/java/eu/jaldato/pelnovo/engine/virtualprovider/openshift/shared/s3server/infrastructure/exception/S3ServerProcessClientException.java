/*
 * Unchecked exception that carries the wrapped failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception;

public class S3ServerProcessClientException extends RuntimeException {
    public S3ServerProcessClientException(Throwable cause) {
        super(cause);
    }
}
