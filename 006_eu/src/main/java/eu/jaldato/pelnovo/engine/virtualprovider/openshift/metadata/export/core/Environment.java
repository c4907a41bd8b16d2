/*
 * Snapshot of the setup values a backup runs against, copied from an EnvironmentSetup.
 * BackupParams reads its namespace, storage path and the two location names into the create
 * command. Backup reads the storage path and bucket name for the download command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.EnvironmentSetup;

class Environment {
    private final String namespace;
    private final String storagePath;
    /**
     * Used only by Backup.of; the create command does not carry it.
     */
    private final String bucketName;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;

    /**
     * The only public way in. It reads the five getters of the setup once, so later changes to the
     * setup object do not reach this instance.
     */
    public static Environment of(EnvironmentSetup setupEnvironment) {
        return Environment.of(
                setupEnvironment.getNamespace(),
                setupEnvironment.getStoragePath(),
                setupEnvironment.getBucketName(),
                setupEnvironment.getBackupStorageLocationName(),
                setupEnvironment.getVolumeSnapshotLocationName()
        );
    }

    /**
     * Private overload whose parameter order must match the public factory's getter order. All
     * five parameters are Strings, so a swap would compile silently.
     */
    private static Environment of(
            String setupNamespace,
            String storagePath,
            String bucketName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName
    ) {
        return new Environment(
                setupNamespace,
                storagePath,
                bucketName,
                backupStorageLocationName,
                volumeSnapshotLocationName
        );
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

    private Environment(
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
