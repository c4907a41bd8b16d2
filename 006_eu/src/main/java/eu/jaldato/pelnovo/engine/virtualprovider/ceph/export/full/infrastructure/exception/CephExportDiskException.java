/*
 * Unchecked wrapper for an I/O failure while running rbd export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception;

public class CephExportDiskException extends RuntimeException {
    public CephExportDiskException(Throwable cause) {
        super(cause);
    }
}
