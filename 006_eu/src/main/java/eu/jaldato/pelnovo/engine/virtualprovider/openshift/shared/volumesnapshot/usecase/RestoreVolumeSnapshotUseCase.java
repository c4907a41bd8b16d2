/*
 * Contract that turns a restore command into a description of the restored volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

public interface RestoreVolumeSnapshotUseCase {
  RestoredVolumeFromSnapshot restoreVolumeSnapshot(RestoreVolumeSnapshotCommand command);
}
