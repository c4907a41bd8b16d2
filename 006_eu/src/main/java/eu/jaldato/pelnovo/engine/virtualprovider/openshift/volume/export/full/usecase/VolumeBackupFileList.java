/*
 * Merges ceph, filesystem and block export results and excluded files into one list of
 * VolumeBackupFile, giving each converted file a format. Converted files carry no storage type or
 * original storage id, while excluded files keep whatever they already hold.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.CephVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFile.Format;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.ArrayList;
import java.util.List;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeBackupFileList {
    public static final VolumeBackupFileList EMPTY =
            new VolumeBackupFileList(List.of());

    private final List<VolumeBackupFile> items;

    /**
     * Each argument is dereferenced, so a null argument throws NullPointerException, while empty
     * lists are accepted.
     */
    public static VolumeBackupFileList of(List<CephVolumeBackupFile> cephVolumeFiles,
                                                 FilesystemVolumeBackupFileList filesystemVolumeFiles,
                                                 BlockVolumeBackupFileList blockVolumeFiles,
                                                          List<VolumeBackupFile> excludedFiles) {
        ArrayList<VolumeBackupFile> items = new ArrayList<>();
        // Ceph formats convert by constant name: a ceph format named RAW becomes Format.RAW.
        // Format.valueOf throws IllegalArgumentException for a name that Format lacks.
        items.addAll(cephVolumeFiles.stream()
                .map(file -> VolumeBackupFile.of(
                        file.getPath(),
                        file.getSize(),
                        Format.valueOf(file.getFormat().name()),
                        file.getDisk()))
                .toList());
        // Every filesystem file is labelled TAR, whatever its path.
        items.addAll(filesystemVolumeFiles.getItems().stream()
                .map(file -> VolumeBackupFile.of(
                        file.getPath(),
                        file.getSize(),
                        Format.TAR,
                        file.getDisk()))
                .toList());
        // Block files flagged as a database become CBT_DATABASE, and all others become RAW.
        items.addAll(blockVolumeFiles.getItems().stream()
                .map(file -> VolumeBackupFile.of(
                        file.getPath(),
                        file.getSize(),
                        file.isDatabase() ? Format.CBT_DATABASE : Format.RAW,
                        file.getDisk()))
                .toList());
        // Excluded files are appended unchanged, so the order is ceph, then filesystem, then
        // block, then excluded.
        items.addAll(excludedFiles);

        return of(items);
    }

    public static VolumeBackupFileList of(List<VolumeBackupFile> items) {
        // Null maps to the shared EMPTY instance; otherwise the given list is wrapped as it is.
        return items == null
                ? EMPTY
                : new VolumeBackupFileList(items);
    }
}
