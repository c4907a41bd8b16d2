/*
 * Wraps the failure of the second, sudo-less qemu-img commit attempt.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception;

public class QemuClientImageCommitException extends RuntimeException {

    public QemuClientImageCommitException(Throwable cause) {
        super(cause);
    }
}
