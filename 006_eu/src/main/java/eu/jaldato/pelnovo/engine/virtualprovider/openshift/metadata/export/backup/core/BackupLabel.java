/*
 * Key/value pair that marks the resources belonging to one backup. The create and remove commands
 * map to the same key and value, so removal targets exactly what creation labelled.
 * toResourceLabel hands the pair to infrastructure code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.ResourceLabel;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupCommand;

class BackupLabel {
    private final String key;
    private final String value;

    public ResourceLabel toResourceLabel() {
        return new ResourceLabel(key, value);
    }

    public static BackupLabel of(CreateMetadataBackupCommand command) {
        // The key is the fixed prefix plus the internal id, and the value is the backup id. For
        // example, internal id "7" and backup id "42" give key "SBR-backup-7" with value "42".
        return of(String.format("SBR-backup-%s", command.getInternalId()), command.getBackupId());
    }

    /**
     * Must build the label exactly as the create overload does, or removal would look for a
     * different label than the one that was applied.
     */
    public static BackupLabel of(RemoveMetadataBackupCommand command) {
        return of(String.format("SBR-backup-%s", command.getInternalId()), command.getBackupId());
    }

    public static BackupLabel of(String key, String value) {
        return new BackupLabel(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public BackupLabel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
