/*
 * Immutable parameter object for the create-backup use case. It pairs the identity of the
 * protected resource (namespace, name, internal id, type) with the setup values that say where the
 * backup goes (setup namespace, storage path, backup storage and volume snapshot location names)
 * and the backup id. BackupParams builds it from a ProtectedEntity and an Environment. The
 * environment's bucket name is not among its fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

public class CreateMetadataBackupCommand {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final ProtectedResourceType type;
    /**
     * Filled from Environment.getNamespace(), not from the protected resource's own namespace,
     * which is held in the namespace field.
     */
    private final String setupNamespace;
    private final String setupStoragePath;
    private final String setupBackupStorageLocationName;
    private final String setupVolumeSnapshotLocationName;
    /**
     * Taken from BackupParams.getBackupId(); Backup later stores the same id as its internalId.
     */
    private final String backupId;

    /**
     * This is the only way to build an instance, since the constructor is private. Values are
     * stored exactly as passed, with no null or blank checks, so validation must happen before
     * this call or inside the use case.
     */
    public static CreateMetadataBackupCommand of(
            String namespace,
            String name,
            String internalId,
            ProtectedResourceType type,
            String setupNamespace,
            String setupStoragePath,
            String setupBackupStorageLocationName,
            String setupVolumeSnapshotLocationName,
            String backupId
    ) {
        return new CreateMetadataBackupCommand(
                namespace,
                name,
                internalId,
                type,
                setupNamespace,
                setupStoragePath,
                setupBackupStorageLocationName,
                setupVolumeSnapshotLocationName,
                backupId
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

    public String getSetupNamespace() {
        return setupNamespace;
    }

    public String getSetupStoragePath() {
        return setupStoragePath;
    }

    public String getSetupBackupStorageLocationName() {
        return setupBackupStorageLocationName;
    }

    public String getSetupVolumeSnapshotLocationName() {
        return setupVolumeSnapshotLocationName;
    }

    public String getBackupId() {
        return backupId;
    }

    private CreateMetadataBackupCommand(
            String namespace,
            String name,
            String internalId,
            ProtectedResourceType type,
            String setupNamespace,
            String setupStoragePath,
            String setupBackupStorageLocationName,
            String setupVolumeSnapshotLocationName,
            String backupId
    ) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.setupNamespace = setupNamespace;
        this.setupStoragePath = setupStoragePath;
        this.setupBackupStorageLocationName = setupBackupStorageLocationName;
        this.setupVolumeSnapshotLocationName = setupVolumeSnapshotLocationName;
        this.backupId = backupId;
    }
}
