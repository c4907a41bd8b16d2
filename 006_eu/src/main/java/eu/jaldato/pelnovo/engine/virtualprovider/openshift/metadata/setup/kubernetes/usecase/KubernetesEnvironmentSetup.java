/*
 * Immutable value holding five strings that describe an environment setup: namespace, storage
 * path, bucket name, and the names of a backup storage location and a volume snapshot location.
 * Instances come only from the static factory, which passes its arguments straight to the private
 * constructor. The getters hand the fields back unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase;

public class KubernetesEnvironmentSetup {
    private final String namespace;
    private final String storagePath;
    private final String bucketName;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;

    /**
     * No validation is done, so null or empty strings are stored as given. Argument order matters:
     * all five are strings, so a swap would go unnoticed.
     */
    public static KubernetesEnvironmentSetup of(final String namespace,
                                                final String storagePath,
                                                final String bucketName,
                                                final String backupStorageLocationName,
                                                final String volumeSnapshotLocationName) {
        return new KubernetesEnvironmentSetup(namespace,
                storagePath,
                bucketName,
                backupStorageLocationName,
                volumeSnapshotLocationName);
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

    /**
     * Private so the factory is the single entry point. The fields are final, so a built instance
     * never changes.
     */
    private KubernetesEnvironmentSetup(final String namespace,
                                       final String storagePath,
                                       final String bucketName,
                                       final String backupStorageLocationName,
                                       final String volumeSnapshotLocationName) {
        this.namespace = namespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
    }
}
