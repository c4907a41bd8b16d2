/*
 * Holds a volume's snapshots and builds the command that restores the snapshot matching a block
 * volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core.exception.ExportFullBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(staticName = "of")
class VolumeSnapshots {

    private final List<VolumeSnapshot> items;

    /**
     * Matches on volume claim name and takes the first match if several snapshots share that
     * claim. It throws `ExportFullBlockVolumesException` when none match, so a missing snapshot
     * stops the export instead of restoring the wrong one.
     */
    public RestoreVolumeSnapshotCommand restoreVolumeSnapshot(BlockVolume volume) {
        VolumeSnapshot snapshot = items.stream()
                .filter(item -> volume.getVolumeClaimName().equals(item.getVolumeClaimName()))
                .findFirst()
                .orElseThrow(() -> new ExportFullBlockVolumesException("Snapshot is missing for volume " + volume.getName()));
        return RestoreVolumeSnapshotCommand.of(snapshot.getNamespace(), snapshot.getName());
    }
}
