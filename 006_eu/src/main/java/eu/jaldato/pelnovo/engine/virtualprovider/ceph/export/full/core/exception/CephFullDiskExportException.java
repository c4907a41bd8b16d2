/*
 * Unchecked exception the full-disk exporter throws when it rejects a command or result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core.exception;

public class CephFullDiskExportException extends RuntimeException {
    public CephFullDiskExportException(String message) {
        super(message);
    }
}
