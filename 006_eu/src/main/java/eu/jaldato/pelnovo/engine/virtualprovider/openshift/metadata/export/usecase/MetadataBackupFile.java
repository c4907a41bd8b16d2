/*
 * Immutable holder for the path of a downloaded metadata backup file; instances come only from the
 * static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase;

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
