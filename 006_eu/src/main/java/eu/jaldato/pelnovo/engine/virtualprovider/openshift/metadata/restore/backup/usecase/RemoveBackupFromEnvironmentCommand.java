/*
 * Immutable request naming the backup to remove and the namespace it lives in, built only through
 * of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase;

import lombok.Getter;

@Getter
public class RemoveBackupFromEnvironmentCommand {
    private final String namespace;
    private final String backupName;

    /**
     * Neither value is validated, so null names pass through to the use case.
     */
    public static RemoveBackupFromEnvironmentCommand of(String namespace, String backupName) {
        return new RemoveBackupFromEnvironmentCommand(namespace, backupName);
    }

    private RemoveBackupFromEnvironmentCommand(String namespace, String backupName) {
        this.namespace = namespace;
        this.backupName = backupName;
    }
}
