/*
 * Unchecked exception for failures while reading an image format; it carries either a message or
 * an underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.exception;

public class QemuClientException extends RuntimeException {

    public QemuClientException(String message) {
        super(message);
    }

    public QemuClientException(Throwable cause) {
        super(cause);
    }

}
