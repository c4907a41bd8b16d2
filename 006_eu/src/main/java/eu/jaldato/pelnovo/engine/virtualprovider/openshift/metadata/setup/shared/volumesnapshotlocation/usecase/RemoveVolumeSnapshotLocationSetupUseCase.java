/*
 * Single-method port that removes a volume snapshot location named by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public interface RemoveVolumeSnapshotLocationSetupUseCase {

    void remove(final RemoveVolumeSnapshotLocationSetupCommand command);

}
