/*
 * Wraps an executor or I/O failure from running qemu-img info.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception;

public class QemuClientGetInfoException extends RuntimeException {

    public QemuClientGetInfoException(Throwable cause) {
        super(cause);
    }
}
