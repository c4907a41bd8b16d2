/*
 * Result of a download: only the path where the backup file ended up, stored as given with no
 * checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

public class MetadataBackupFile {
    private final String path;

    public static MetadataBackupFile of(String path) {
        return new MetadataBackupFile(path);
    }

    public String getPath() {
        return path;
    }

    private MetadataBackupFile(String path) {
        this.path = path;
    }
}
