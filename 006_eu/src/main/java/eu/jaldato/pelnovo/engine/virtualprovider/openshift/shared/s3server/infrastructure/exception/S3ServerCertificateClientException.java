/*
 * Unchecked exception that wraps an underlying failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception;

public class S3ServerCertificateClientException extends RuntimeException {
    public S3ServerCertificateClientException(Throwable cause) {
        super(cause);
    }
}
