/*
 * Unchecked exception thrown when df output has no value line.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.df;

public class DfCommandException extends RuntimeException {
    public DfCommandException(String message) {
        super(message);
    }
}
