/*
 * Records one file produced by a filesystem volume export: its path, its size as a long and the
 * disk it belongs to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FilesystemVolumeBackupFile {
    private final String path;
    private final long size;
    private final NameAndGuid disk;

    public static FilesystemVolumeBackupFile of(String path, long size, NameAndGuid disk) {
        return new FilesystemVolumeBackupFile(path, size, disk);
    }
}
