/*
 * Unchecked exception that wraps the cause of a failed volume snapshot creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.exception;

public class CreateVolumeSnapshotException extends RuntimeException {

    public CreateVolumeSnapshotException(Throwable exception) {
        super(exception);
    }
}
