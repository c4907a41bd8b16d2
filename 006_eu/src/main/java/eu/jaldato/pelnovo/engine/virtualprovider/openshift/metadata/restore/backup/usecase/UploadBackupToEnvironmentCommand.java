/*
 * Immutable set of inputs for uploading a backup into the restore environment. Environment builds
 * it by combining the restore request's name, internal id and setup namespace with its own storage
 * path and bucket name, plus the metadata file path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase;

import lombok.Getter;

@Getter
public class UploadBackupToEnvironmentCommand {
    private final String name;
    private final String internalId;
    private final String setupNamespace;
    /**
     * Root storage path; together with bucketName, Environment uses it to build the restore
     * directory.
     */
    private final String storagePath;
    private final String bucketName;
    /**
     * Restore path of the first metadata-format file found by MetadataFileFinder; it is never null
     * when built by Environment, which throws instead.
     */
    private final String metadataFilePath;

    /**
     * Arguments are stored in the same order as given and are not checked.
     */
    public static UploadBackupToEnvironmentCommand of(String name, String internalId, String setupNamespace,
                                                      String storagePath, String bucketName,
                                                      String metadataFilePath) {
        return new UploadBackupToEnvironmentCommand(
                name,
                internalId,
                setupNamespace,
                storagePath,
                bucketName,
                metadataFilePath
        );
    }

    private UploadBackupToEnvironmentCommand(String name, String internalId, String setupNamespace,
                                            String storagePath, String bucketName, String metadataFilePath) {
        this.name = name;
        this.internalId = internalId;
        this.setupNamespace = setupNamespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.metadataFilePath = metadataFilePath;
    }
}
