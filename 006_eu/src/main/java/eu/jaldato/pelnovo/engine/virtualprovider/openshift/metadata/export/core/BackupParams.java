/*
 * Holds the backup id and protected entity taken from an export request, and combines them with an
 * Environment to produce the create command. Backup.of later reads the same backupId and entity,
 * so one BackupParams ties creation to the resulting Backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;

class BackupParams {
    private final String backupId;
    private final ProtectedEntity entity;

    /**
     * Fills the setup fields from the environment. The environment's bucket name is left out
     * because the create command has no field for it.
     */
    public CreateMetadataBackupCommand backupMetadataToEnvironmentCommand(Environment environment) {
        return CreateMetadataBackupCommand.of(
                this.entity.getNamespace(),
                this.entity.getName(),
                this.entity.getInternalId(),
                this.entity.getType(),
                environment.getNamespace(),
                environment.getStoragePath(),
                environment.getBackupStorageLocationName(),
                environment.getVolumeSnapshotLocationName(),
                this.backupId
        );
    }

    /**
     * ProtectedEntity.of builds the entity from the same command, so both values describe one
     * export request.
     */
    public static BackupParams of(ExportMetadataCommand command) {
        return BackupParams.of(command.getBackupId(), ProtectedEntity.of(command));
    }

    private static BackupParams of(String backupId, ProtectedEntity entity) {
        return new BackupParams(backupId, entity);
    }

    public String getBackupId() {
        return backupId;
    }

    public ProtectedEntity getEntity() {
        return entity;
    }

    private BackupParams(String backupId, ProtectedEntity entity) {
        this.backupId = backupId;
        this.entity = entity;
    }
}
