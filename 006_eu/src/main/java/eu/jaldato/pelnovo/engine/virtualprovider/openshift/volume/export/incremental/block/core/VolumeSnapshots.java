/*
 * Holds the available volume snapshots and looks up the one that belongs to a block volume. It
 * builds a restore command for that snapshot but does not perform the restore itself.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core.exception.ExportIncBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolume;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(staticName = "of")
class VolumeSnapshots {
    private final List<VolumeSnapshot> items;

    /**
     * Matches on exact equality of volume claim names and takes the first match in list order. It
     * throws ExportIncBlockVolumesException if none match. The returned command carries only the
     * snapshot's namespace and name.
     */
    public RestoreVolumeSnapshotCommand restoreVolumeSnapshot(BlockVolume volume) {
        VolumeSnapshot snapshot = items.stream()
                .filter(item -> volume.getVolumeClaimName().equals(item.getVolumeClaimName()))
                .findFirst()
                .orElseThrow(() -> new ExportIncBlockVolumesException("Snapshot is missing for volume " + volume.getName()));
        return RestoreVolumeSnapshotCommand.of(snapshot.getNamespace(), snapshot.getName());
    }
}
