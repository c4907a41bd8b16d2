/*
 * Unchecked exception raised when a SHA-256 checksum cannot be added; it wraps the cause with a
 * fixed message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.exception;

public class S3CalculateSha256ChecksumException extends RuntimeException {

    public S3CalculateSha256ChecksumException(Throwable cause) {
        super("Cannot add SHA256 to file. Impossible to put retention lock and upload file.", cause);
    }
}
