/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class LibvirtDiskSnapshotNotSupportedException extends RuntimeException {

    public LibvirtDiskSnapshotNotSupportedException(String message) {
        super(message);
    }
}
