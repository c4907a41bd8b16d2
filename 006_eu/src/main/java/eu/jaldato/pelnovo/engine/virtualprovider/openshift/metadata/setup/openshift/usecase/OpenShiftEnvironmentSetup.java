/*
 * Immutable result describing a finished setup: namespace, S3 storage path, bucket name and the
 * names of the backup storage location and volume snapshot location. It is built only through of,
 * which forwards its five String arguments positionally to the private constructor, so swapping
 * two arguments still compiles and silently mislabels fields. Values are stored without any
 * checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase;

public class OpenShiftEnvironmentSetup {

    private final String namespace;
    private final String storagePath;
    /**
     * SetupParams.output fills this with the hypervisor manager id, the same value the bucket
     * commands use to name the bucket.
     */
    private final String bucketName;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;

    public static OpenShiftEnvironmentSetup of(
            String namespace,
            String storagePath,
            String bucketName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName

    ) {
        return new OpenShiftEnvironmentSetup(namespace, storagePath, bucketName, backupStorageLocationName, volumeSnapshotLocationName);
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

    private OpenShiftEnvironmentSetup(
            String namespace,
            String storagePath,
            String bucketName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName

    ) {
        this.namespace = namespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
    }
}
