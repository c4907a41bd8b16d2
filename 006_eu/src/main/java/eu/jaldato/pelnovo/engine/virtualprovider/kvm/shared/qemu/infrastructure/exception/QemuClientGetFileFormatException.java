/*
 * Unchecked error raised when the text parsed for a file format is not qemu-img info output.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception;

public class QemuClientGetFileFormatException extends RuntimeException {

    public QemuClientGetFileFormatException(String message) {
        super(message);
    }
}
