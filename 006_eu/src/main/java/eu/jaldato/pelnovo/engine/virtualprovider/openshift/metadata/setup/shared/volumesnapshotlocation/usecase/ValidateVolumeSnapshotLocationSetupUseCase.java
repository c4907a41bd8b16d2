/*
 * Single-method port that validates a volume snapshot location described by a command and returns
 * nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public interface ValidateVolumeSnapshotLocationSetupUseCase {

    void validate(ValidateVolumeSnapshotLocationSetupCommand command);

}
