/*
 * Unchecked exception that only carries a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.exception;

public class NoMatchingConfigOptionException extends RuntimeException {
    public NoMatchingConfigOptionException(String message) {
        super(message);
    }
}
