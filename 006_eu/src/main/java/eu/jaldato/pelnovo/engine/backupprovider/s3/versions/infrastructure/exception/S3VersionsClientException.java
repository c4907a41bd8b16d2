/*
 * Unchecked wrapper whose only content is the underlying failure, kept as its cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.exception;

public class S3VersionsClientException extends RuntimeException {

    public S3VersionsClientException(Throwable cause) {
        super(cause);
    }
}
