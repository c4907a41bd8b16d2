/*
 * Unchecked exception carrying a message about failed snapshot creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.exception;

public class CreateSnapshotException extends RuntimeException {

    public CreateSnapshotException(String message) {
        super(message);
    }
}
