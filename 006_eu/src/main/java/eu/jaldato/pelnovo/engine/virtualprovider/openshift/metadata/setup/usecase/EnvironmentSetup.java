/*
 * Immutable result returned by the setup use case: the namespace, storage path, bucket name, and
 * the names of the backup storage location and the volume snapshot location. It is created only
 * through the static factory, and its values are stored unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase;

public class EnvironmentSetup {

    private final String namespace;
    private final String storagePath;
    private final String bucketName;
    private final String backupStorageLocationName;
    /**
     * Together with the namespace, this name forms the same namespace and name key that the volume
     * snapshot location commands use.
     */
    private final String volumeSnapshotLocationName;

    public static EnvironmentSetup of(
            final String namespace,
            final String storagePath,
            final String bucketName,
            final String backupStorageLocationName,
            final String volumeSnapshotLocationName
    ) {
        return new EnvironmentSetup(namespace, storagePath, bucketName, backupStorageLocationName, volumeSnapshotLocationName);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBackupStorageLocationName() {
        return backupStorageLocationName;
    }

    public String getVolumeSnapshotLocationName() {
        return volumeSnapshotLocationName;
    }

    private EnvironmentSetup(
            final String namespace,
            final String storagePath,
            final String bucketName,
            final String backupStorageLocationName,
            final String volumeSnapshotLocationName
    ) {
        this.namespace = namespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
    }

}
