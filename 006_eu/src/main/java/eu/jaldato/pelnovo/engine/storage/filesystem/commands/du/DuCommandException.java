/*
 * Unchecked exception raised when du output yields no result rows.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.du;

public class DuCommandException extends RuntimeException {
    public DuCommandException(String message) {
        super(message);
    }
}
