/*
 * Immutable parameter object for fetching a finished backup: the protected resource's identity
 * plus the backup name, storage path and bucket name that locate the stored file.
 * Backup.downloadMetadataBackupCommand fills it from its entity, its own name, and the path and
 * bucket it copied from Environment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

public class DownloadMetadataBackupCommand {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final ProtectedResourceType type;
    /**
     * The backup's own name, the one MetadataBackup carried, as opposed to the name field, which
     * is the protected resource's name.
     */
    private final String backupName;
    /**
     * Holds the Environment storage path recorded when the Backup was built.
     */
    private final String storagePath;
    private final String bucketName;

    /**
     * Sole factory, as the constructor is private; it stores each argument unchanged and checks
     * none of them.
     */
    public static DownloadMetadataBackupCommand of(
            String namespace,
            String name,
            String internalId,
            ProtectedResourceType type,
            String backupName,
            String storagePath,
            String bucketName
    ) {
        return new DownloadMetadataBackupCommand(
                namespace,
                name,
                internalId,
                type,
                backupName,
                storagePath,
                bucketName
        );
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public ProtectedResourceType getType() {
        return type;
    }

    public String getBackupName() {
        return backupName;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    private DownloadMetadataBackupCommand(
            String namespace,
            String name,
            String internalId,
            ProtectedResourceType type,
            String backupName,
            String storagePath,
            String bucketName
    ) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.backupName = backupName;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
    }
}
