/*
 * Immutable pair of a VM internal id and a backup id, passed to the check for whether incremental
 * export is supported.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

public class CheckIfIncrementalSupportedCommand {

    private final String internalId;
    private final String backupId;

    /**
     * Both values are stored unchecked, so either may be null.
     */
    public static CheckIfIncrementalSupportedCommand of(String internalId, String backupId) {
        return new CheckIfIncrementalSupportedCommand(internalId, backupId);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getBackupId() {
        return backupId;
    }

    private CheckIfIncrementalSupportedCommand(String internalId, String backupId) {
        this.internalId = internalId;
        this.backupId = backupId;
    }
}
