/*
 * Unchecked exception for full disk import failures; the importer throws it when the command is
 * null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core.exception;

public class CephFullDiskImportException extends RuntimeException {

    public CephFullDiskImportException(String message) {
        super(message);
    }
}
