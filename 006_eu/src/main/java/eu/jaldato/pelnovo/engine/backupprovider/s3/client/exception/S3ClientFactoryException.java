/*
 * Unchecked exception raised while building S3 clients, carrying either a wrapped cause or a
 * message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.exception;

public class S3ClientFactoryException extends RuntimeException {

    public S3ClientFactoryException(Throwable cause) {
        super(cause);
    }

    public S3ClientFactoryException(String message) {
        super(message);
    }
}
