/*
 * Wraps a failed rebase; the backing-file retry policy retries on this type only.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception;

public class QemuClientSetBackingFileException extends RuntimeException {

    public QemuClientSetBackingFileException(Throwable cause) {
        super(cause);
    }
}
