/*
 * Unchecked exception that carries only a message, so throwing it needs no throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.core.exception;

public class ProxmoxCephIncrementalExportException extends RuntimeException {
    public ProxmoxCephIncrementalExportException(String message) {
        super(message);
    }
}
