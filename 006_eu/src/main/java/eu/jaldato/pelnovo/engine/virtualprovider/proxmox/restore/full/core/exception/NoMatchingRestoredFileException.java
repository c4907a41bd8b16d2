/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.core.exception;

public class NoMatchingRestoredFileException extends RuntimeException {

    public NoMatchingRestoredFileException(String message) {
        super(message);
    }
}
