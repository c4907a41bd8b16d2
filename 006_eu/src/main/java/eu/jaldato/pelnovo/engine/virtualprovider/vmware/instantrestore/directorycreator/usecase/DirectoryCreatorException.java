/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase;

public class DirectoryCreatorException extends RuntimeException {
    public DirectoryCreatorException(String message) {
        super(message);
    }
}
