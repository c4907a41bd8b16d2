/*
 * Kinds of remote operation: upload, download or delete.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

public enum TransferType {
    UPLOAD,
    DOWNLOAD,
    DELETE
}
