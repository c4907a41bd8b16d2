/*
 * Unchecked exception holding only a message string; it adds no fields or behaviour of its own.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.exception;

public class S3FetchRemoteFileVersionsException extends RuntimeException {

    public S3FetchRemoteFileVersionsException(String message) {
        super(message);
    }
}
