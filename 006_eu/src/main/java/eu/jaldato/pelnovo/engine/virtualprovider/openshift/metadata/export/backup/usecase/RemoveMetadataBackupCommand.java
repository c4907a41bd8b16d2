/*
 * Immutable parameter object for deleting a backup and the resources it exported.
 * Backup.removeMetadataBackupCommand builds it, rebuilding the resource list from its
 * ClusterResources.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

public class RemoveMetadataBackupCommand {
    /**
     * The protected entity's internal id. This is distinct from backupId, which is the id the
     * Backup stores as its own internalId.
     */
    private final String internalId;
    private final String backupId;
    private final String backupNamespace;
    private final String backupName;
    /**
     * May hold an empty list, since neither this class nor ExportedResourceList rejects one.
     */
    private final ExportedResourceList resourceList;

    /**
     * Stores the arguments unchanged; nothing here checks for null.
     */
    public static RemoveMetadataBackupCommand of(
            String internalId,
            String backupId,
            String backupNamespace,
            String backupName,
            ExportedResourceList resourceList
    ) {
        return new RemoveMetadataBackupCommand(
                internalId,
                backupId,
                backupNamespace,
                backupName,
                resourceList
        );
    }

    public String getInternalId() {
        return internalId;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getBackupNamespace() {
        return backupNamespace;
    }

    public String getBackupName() {
        return backupName;
    }

    public ExportedResourceList getResourceList() {
        return resourceList;
    }

    private RemoveMetadataBackupCommand(
            String internalId,
            String backupId,
            String backupNamespace,
            String backupName,
            ExportedResourceList resourceList) {
        this.internalId = internalId;
        this.backupId = backupId;
        this.backupNamespace = backupNamespace;
        this.backupName = backupName;
        this.resourceList = resourceList;
    }
}
