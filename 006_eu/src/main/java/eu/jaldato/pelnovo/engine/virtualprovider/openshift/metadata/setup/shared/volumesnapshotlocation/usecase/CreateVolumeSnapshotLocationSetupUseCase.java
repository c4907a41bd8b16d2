/*
 * Single-method port that creates a volume snapshot location from a setup command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public interface CreateVolumeSnapshotLocationSetupUseCase {

    void create(CreateVolumeSnapshotLocationSetupCommand command);

}
