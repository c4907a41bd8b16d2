/*
 * Unchecked exception holding just a message; no call site needs a throws clause to raise it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.exception;

public class ProxmoxRestoreIncorrectArgumentException extends RuntimeException {
    public ProxmoxRestoreIncorrectArgumentException(String message) {
        super(message);
    }
}
