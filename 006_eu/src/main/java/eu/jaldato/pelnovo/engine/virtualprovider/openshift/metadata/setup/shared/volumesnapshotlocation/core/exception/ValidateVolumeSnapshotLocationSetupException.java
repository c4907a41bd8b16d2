/*
 * Unchecked exception that holds only a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.exception;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class ValidateVolumeSnapshotLocationSetupException extends RuntimeException {

    public ValidateVolumeSnapshotLocationSetupException(final String message) {
        super(message);
    }
}
