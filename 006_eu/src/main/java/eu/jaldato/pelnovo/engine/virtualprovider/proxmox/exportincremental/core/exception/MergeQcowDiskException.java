/*
 * Unchecked exception raised when restored disk files cannot be located or merged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core.exception;

public class MergeQcowDiskException extends RuntimeException {

    public MergeQcowDiskException(String message) {
        super(message);
    }
}
