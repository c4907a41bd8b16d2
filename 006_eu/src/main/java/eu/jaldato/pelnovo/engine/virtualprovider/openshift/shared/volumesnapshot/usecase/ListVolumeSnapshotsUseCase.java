/*
 * Contract that takes a list command and returns the volume snapshots as a list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

import java.util.List;

public interface ListVolumeSnapshotsUseCase {
  List<VolumeSnapshot> listVolumeSnapshots(ListVolumeSnapshotsCommand command);
}
