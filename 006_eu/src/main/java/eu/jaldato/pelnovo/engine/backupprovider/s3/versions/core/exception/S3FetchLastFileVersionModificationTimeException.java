/*
 * Unchecked exception that carries only a message text, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.exception;

public class S3FetchLastFileVersionModificationTimeException extends RuntimeException {

    public S3FetchLastFileVersionModificationTimeException(String message) {
        super(message);
    }
}
