/*
 * Holds one environment's storage and location settings, copied from an EnvironmentSetup, and
 * turns a RestoreMetadataCommand into the commands used in later restore steps. Each command
 * builder looks up the metadata file path through MetadataFileFinder and then adds that path to
 * values from the request and from this environment. It also derives the local directory used for
 * a given restore. All fields are final and set once through the public of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadBackupToEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferAppToNamespaceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.EnvironmentSetup;

import java.nio.file.Paths;

/**
 * Package-private; only core-package code builds and reads it.
 */
class Environment {
    private final String namespace;
    private final String storagePath;
    private final String bucketName;
    private final String backupStorageLocationName;
    private final String volumeSnapshotLocationName;

    public UploadBackupToEnvironmentCommand uploadBackupToEnvironmentCommand(RestoreMetadataCommand command) {
        // Throws RestoreMetadataException when the command lists no metadata-format file, so no
        // command is built.
        String metadataFilePath = MetadataFileFinder.of(command.getFiles())
                .getMetadataFilePath();
        // The namespace passed on comes from the command's setup namespace, not from this
        // environment's namespace field.
        return UploadBackupToEnvironmentCommand.of(
                command.getName(),
                command.getInternalId(),
                command.getSetupNamespace(),
                storagePath,
                bucketName,
                metadataFilePath
        );
    }

    /**
     * The temporary namespace is given by the caller; the metadata path is looked up again here
     * instead of being shared with the upload command.
     */
    public TransferAppToNamespaceCommand transferAppToNamespaceCommand(RestoreMetadataCommand command,
                                                                       String tempNamespace) {
        String metadataFilePath = MetadataFileFinder.of(command.getFiles())
                .getMetadataFilePath();
        return TransferAppToNamespaceCommand.of(
                command.getName(),
                command.getInternalId(),
                command.getType(),
                tempNamespace,
                command.getRestoreNamespace(),
                command.getRestoreName(),
                command.getRestoreStorageId(),
                command.getRestoredNetworks(),
                metadataFilePath
        );
    }

    /**
     * Nests the restore under the bucket; storagePath "/mnt/s", bucketName "b" and restoreName
     * "r1" give "/mnt/s/b/restores/r1".
     */
    public String getRestoreDirectory(String restoreName) {
        return Paths.get(storagePath)
                .resolve(Paths.get(bucketName, "restores", restoreName))
                .toString();
    }

    /**
     * Entry point; copies the five setup values and keeps no reference to the setup object.
     */
    public static Environment of(EnvironmentSetup setupEnvironment) {
        return of(
                setupEnvironment.getNamespace(),
                setupEnvironment.getStoragePath(),
                setupEnvironment.getBucketName(),
                setupEnvironment.getBackupStorageLocationName(),
                setupEnvironment.getVolumeSnapshotLocationName()
        );
    }

    private static Environment of(String setupNamespace, String storagePath, String bucketName,
                                  String backupStorageLocationName, String volumeSnapshotLocationName) {
        return new Environment(
                setupNamespace,
                storagePath,
                bucketName,
                backupStorageLocationName,
                volumeSnapshotLocationName);
    }

    private Environment(String namespace, String storagePath, String bucketName, String backupStorageLocationName,
                        String volumeSnapshotLocationName) {
        this.namespace = namespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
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
}
