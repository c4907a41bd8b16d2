/*
 * Wraps the list of backup files that an incremental export returns, and merges Ceph, block and
 * excluded file lists into one list. The merge rebuilds each Ceph and block item as a
 * VolumeBackupFile, matching the format by name, and adds them in a fixed order: Ceph first, then
 * block, then excluded.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;

import java.util.ArrayList;
import java.util.List;

public class VolumeBackupFileList {
    /**
     * Shared empty instance backed by an unmodifiable list; of returns it when given null.
     */
    public static final VolumeBackupFileList EMPTY = new VolumeBackupFileList(List.of());
    private final List<VolumeBackupFile> items;

    public static VolumeBackupFileList of(List<CephVolumeBackupFile> cephVolumeFiles,
                                          BlockVolumeBackupFileList blockVolumeFiles,
                                          List<VolumeBackupFile> excludedFiles) {
        ArrayList<VolumeBackupFile> items = new ArrayList<>();
        // The format is converted by enum constant name, so a source format with no
        // VolumeBackupFile.Format constant of the same name makes valueOf throw
        // IllegalArgumentException and fails the whole merge.
        items.addAll(cephVolumeFiles.stream().map(file -> VolumeBackupFile.of(file.getPath(), file.getSize(), VolumeBackupFile.Format.valueOf(file.getFormat().name()),
                file.getDisk())).toList());
        items.addAll(blockVolumeFiles.getItems().stream().map(file -> VolumeBackupFile.of(file.getPath(), file.getSize(), VolumeBackupFile.Format.valueOf(file.getFormat().name()),
                file.getDisk())).toList());
        // Excluded entries are added as they are, so they keep any storage type or original id
        // they carry. The converted Ceph and block entries start with both unset.
        items.addAll(excludedFiles);
        return VolumeBackupFileList.of(items);
    }

    public static VolumeBackupFileList of(List<VolumeBackupFile> items) {
        // A non-null list is stored without copying, so later changes to it show through getItems.
        return items == null ? EMPTY : new VolumeBackupFileList(items);
    }

    public List<VolumeBackupFile> getItems() {
        return items;
    }

    private VolumeBackupFileList(List<VolumeBackupFile> items) {
        this.items = items;
    }
}
