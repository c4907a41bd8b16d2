/*
 * Unchecked exception for qemu client errors, built from either a message or an underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.exception;

public class QemuClientException extends RuntimeException {

    public QemuClientException(String message) {
        super(message);
    }

    public QemuClientException(Throwable cause) {
        super(cause);
    }
}
