/*
 * Immutable description of a backup request, built from a CreateMetadataBackupCommand. of derives
 * the backup name and label from the command and takes the namespaces and storage locations from
 * its setup fields. createBackupCommand then turns these stored values into the infrastructure
 * command that is sent to the cluster.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.CreateBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupCommand;

/**
 * Package-private, and instances come only from of, because the constructor is private.
 */
class Backup {
    /**
     * Namespace the backup object is created in (the setup namespace), which is separate from
     * appNamespace, the namespace of the protected application.
     */
    private final String namespace;
    private final String name;
    private final String appNamespace;
    private final BackupLabel label;
    private final String targetBackupStorageLocation;
    private final String targetVolumeSnapshotLocation;

    public CreateBackupCommand createBackupCommand() {
        // The label is copied into a CreateBackupCommand.Label one field at a time, so the
        // infrastructure command carries no reference to BackupLabel.
        return CreateBackupCommand.of(
                this.namespace,
                this.name,
                this.appNamespace,
                CreateBackupCommand.Label.of(this.label.getKey(), this.label.getValue()),
                this.targetBackupStorageLocation,
                this.targetVolumeSnapshotLocation);
    }

    public static Backup of(CreateMetadataBackupCommand command) {
        // Joins the command name and the backup id with a hyphen. For example, name "web" and id
        // "42" give "web-42", and the same pair always gives the same name.
        String name = String.format("%s-%s", command.getName(), command.getBackupId());
        BackupLabel label = BackupLabel.of(command);

        // Argument order matters because every argument except the label is a String. Swapping two
        // of them still compiles but sends values to the wrong fields.
        return new Backup(
                command.getSetupNamespace(),
                name,
                command.getNamespace(),
                label,
                command.getSetupBackupStorageLocationName(),
                command.getSetupVolumeSnapshotLocationName()
        );
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getAppNamespace() {
        return appNamespace;
    }

    public BackupLabel getLabel() {
        return label;
    }

    public String getTargetBackupStorageLocation() {
        return targetBackupStorageLocation;
    }

    public String getTargetVolumeSnapshotLocation() {
        return targetVolumeSnapshotLocation;
    }

    private Backup(
            String namespace,
            String name,
            String appNamespace, BackupLabel label,
            String targetBackupStorageLocation,
            String targetVolumeSnapshotLocation) {
        this.namespace = namespace;
        this.name = name;
        this.appNamespace = appNamespace;
        this.label = label;
        this.targetBackupStorageLocation = targetBackupStorageLocation;
        this.targetVolumeSnapshotLocation = targetVolumeSnapshotLocation;
    }

}
