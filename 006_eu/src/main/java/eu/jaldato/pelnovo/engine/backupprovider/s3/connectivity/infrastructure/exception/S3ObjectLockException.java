/*
 * Unchecked exception that carries only a message and has no cause attached.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.exception;

public class S3ObjectLockException extends RuntimeException {
    public S3ObjectLockException(String message) {
        super(message);
    }
}
