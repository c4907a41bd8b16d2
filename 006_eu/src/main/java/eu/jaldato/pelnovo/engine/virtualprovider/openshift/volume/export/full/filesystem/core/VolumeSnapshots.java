/*
 * Finds the snapshot taken for a filesystem volume by matching claim names, and turns it into a
 * restore command that carries the snapshot's namespace and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core.exception.ExportFullFilesystemVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
class VolumeSnapshots {

    private final List<VolumeSnapshot> items;

    /**
     * Takes the first snapshot whose claim name equals the volume's claim name, so when several
     * share a claim name only the earliest in the list is used. If none matches, it throws
     * ExportFullFilesystemVolumesException naming the volume, which stops the export of that
     * volume.
     */
    public RestoreVolumeSnapshotCommand restoreVolumeSnapshot(FilesystemVolume volume) {
        VolumeSnapshot snapshot = items
                .stream()
                .filter(item -> volume.getVolumeClaimName().equals(item.getVolumeClaimName()))
                .findFirst()
                .orElseThrow(() -> new ExportFullFilesystemVolumesException("Snapshot is missing for volume " + volume.getName()));
        return RestoreVolumeSnapshotCommand.of(snapshot.getNamespace(), snapshot.getName());
    }
}
