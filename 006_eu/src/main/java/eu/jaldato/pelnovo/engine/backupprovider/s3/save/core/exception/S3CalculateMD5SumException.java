/*
 * Unchecked exception for a file whose MD5 digest cannot be computed; it carries a fixed message
 * and wraps the cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core.exception;

public class S3CalculateMD5SumException extends RuntimeException {

    public S3CalculateMD5SumException(Throwable cause) {
        super("Cannot add MD5 to file. Impossible to put retention lock and upload file.", cause);
    }

}
