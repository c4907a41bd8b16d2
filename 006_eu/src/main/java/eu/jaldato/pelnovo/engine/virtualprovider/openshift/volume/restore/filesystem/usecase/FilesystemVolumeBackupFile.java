/*
 * Immutable holder for the path of one backup file, built only through of and stored as given
 * without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase;

public class FilesystemVolumeBackupFile {

    private final String path;

    public static FilesystemVolumeBackupFile of(String path) {
        return new FilesystemVolumeBackupFile(path);
    }

    public String getPath() {
        return path;
    }

    private FilesystemVolumeBackupFile(String path) {
        this.path = path;
    }

}
