/*
 * Immutable pairing of a volume claim's name and id with the backup files that belong to it.
 * Instances are built only through of, and the file list reference is stored and returned as
 * given, so later changes to the caller's list show through.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase;

import java.util.List;

public class RestoredFilesystemVolume {

    private final String volumeClaimName;
    private final String volumeClaimId;
    /**
     * A volume may list several files, and nothing here enforces ordering or a non-empty list.
     */
    private final List<FilesystemVolumeBackupFile> files;

    public static RestoredFilesystemVolume of(
            String volumeClaimName,
            String volumeClaimId,
            List<FilesystemVolumeBackupFile> files
    ) {
        return new RestoredFilesystemVolume(volumeClaimName, volumeClaimId, files);
    }

    public String getVolumeClaimName() {
        return volumeClaimName;
    }

    public String getVolumeClaimId() {
        return volumeClaimId;
    }

    public List<FilesystemVolumeBackupFile> getFiles() {
        return files;
    }

    private RestoredFilesystemVolume(
            String volumeClaimName,
            String volumeClaimId,
            List<FilesystemVolumeBackupFile> files
    ) {
        this.volumeClaimName = volumeClaimName;
        this.volumeClaimId = volumeClaimId;
        this.files = files;
    }

}
