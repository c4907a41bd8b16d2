/*
 * Wraps the list of filesystem backup files and offers one shared EMPTY instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FilesystemVolumeBackupFileList {
    public static final FilesystemVolumeBackupFileList EMPTY =
            new FilesystemVolumeBackupFileList(List.of());

    private final List<FilesystemVolumeBackupFile> items;

    public static FilesystemVolumeBackupFileList of(List<FilesystemVolumeBackupFile> items) {
        // A null list maps to EMPTY, so getItems never returns null, while an empty non-null list
        // still gets a new wrapper.
        return items == null
                ? EMPTY
                : new FilesystemVolumeBackupFileList(items);
    }
}
