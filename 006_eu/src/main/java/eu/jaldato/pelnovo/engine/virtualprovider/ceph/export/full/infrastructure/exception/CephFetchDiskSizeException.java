/*
 * Unchecked wrapper for an I/O or JSON failure while reading image size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception;

public class CephFetchDiskSizeException extends RuntimeException {
    public CephFetchDiskSizeException(Throwable cause) {
        super(cause);
    }
}
