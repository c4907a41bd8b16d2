/*
 * Immutable value that holds what a metadata restore needs: the source VM identity, the backup,
 * the setup environment, the backup files to read and the restore target. Instances come only from
 * the static of factories, and every factory ends in the private constructor. The import-command
 * factory flattens the command and its task into the fields and turns each restored backup file
 * into a RestoreBackupFile. The 13-argument factory fills the lease id with the backup id. Getters
 * return the stored references, and lists are kept exactly as passed in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportCommand;

import java.util.List;

public class RestoreMetadataCommand {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final VmResourceType type;
    private final String backupId;
    private final String setupNamespace;
    private final String setupStorageClassName;
    private final String hypervisorManagerId;
    /**
     * Each entry pairs a restore path with a backup file path and format. When built from an
     * import command this list comes from Stream.toList, so it cannot be modified.
     */
    private final List<RestoreBackupFile> files;
    private final String restoreNamespace;
    private final String restoreName;
    private final String restoreStorageId;
    private final List<RestoredNetwork> restoredNetworks;
    /**
     * Comes from the task's guid when built from an import command, or from backupId when the
     * 13-argument factory is used.
     */
    private final String leaseId;

    public static RestoreMetadataCommand of(
            OpenShiftImportCommand command
    ) {
        // Source order is kept. Each entry takes its restore path from the restored file and its
        // path and format from that file's backup file.
        final var files = command.getRestoredBackupFiles().stream()
                .map(file -> RestoreBackupFile.of(
                        file.getRestorePath(),
                        file.getBackupFile().getPath(),
                        file.getBackupFile().getFormat()
                ))
                .toList();

        // The restore namespace (the restore project's name), restore name, storage id, networks
        // and lease id come from the command's task, not the command itself. A null task or
        // restore project therefore throws NullPointerException here.
        return of(
                command.getNamespace(),
                command.getName(),
                command.getInternalId(),
                command.getType(),
                command.getBackupId(),
                command.getSetupNamespace(),
                command.getSetupStorageClassName(),
                command.getHypervisorManagerId(),
                files,
                command.getTask().getRestoreProject().getName(),
                command.getTask().getRestoredPeName(),
                command.getTask().getRestoreStorageId(),
                command.getTask().getRestoredNetworks(),
                command.getTask().getGuid()
        );
    }

    /**
     * Passes all fourteen values through unchanged and checks none of them for null or empty.
     */
    public static RestoreMetadataCommand of(
            String namespace,
            String name,
            String internalId,
            VmResourceType type,
            String backupId,
            String setupNamespace,
            String setupStorageClassName,
            String hypervisorManagerId,
            List<RestoreBackupFile> files,
            String restoreNamespace,
            String restoreName,
            String restoreStorageId,
            List<RestoredNetwork> restoredNetworks,
            String leaseId
    ) {
        return new RestoreMetadataCommand(
                namespace,
                name,
                internalId,
                type,
                backupId,
                setupNamespace,
                setupStorageClassName,
                hypervisorManagerId,
                files,
                restoreNamespace,
                restoreName,
                restoreStorageId,
                restoredNetworks,
                leaseId
        );
    }

    /**
     * Variant without a lease id. The backup id is reused as the lease id, so backup id "b-1"
     * gives getLeaseId() "b-1".
     */
    public static RestoreMetadataCommand of(
            String namespace,
            String name,
            String internalId,
            VmResourceType type,
            String backupId,
            String setupNamespace,
            String setupStorageClassName,
            String hypervisorManagerId,
            List<RestoreBackupFile> files,
            String restoreNamespace,
            String restoreName,
            String restoreStorageId,
            List<RestoredNetwork> restoredNetworks
    ) {
        return of(
                namespace,
                name,
                internalId,
                type,
                backupId,
                setupNamespace,
                setupStorageClassName,
                hypervisorManagerId,
                files,
                restoreNamespace,
                restoreName,
                restoreStorageId,
                restoredNetworks,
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

    public VmResourceType getType() {
        return type;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getSetupNamespace() {
        return setupNamespace;
    }

    public String getSetupStorageClassName() {
        return setupStorageClassName;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    /**
     * Returns the list given at construction, not a copy.
     */
    public List<RestoreBackupFile> getFiles() {
        return files;
    }

    public String getRestoreNamespace() {
        return restoreNamespace;
    }

    public String getRestoreName() {
        return restoreName;
    }

    public String getRestoreStorageId() {
        return restoreStorageId;
    }

    public List<RestoredNetwork> getRestoredNetworks() {
        return restoredNetworks;
    }

    public String getLeaseId() {
        return leaseId;
    }

    /**
     * Private, so instances can only be built through the of factories.
     */
    private RestoreMetadataCommand(
            String namespace,
            String name,
            String internalId,
            VmResourceType type,
            String backupId,
            String setupNamespace,
            String setupStorageClassName,
            String hypervisorManagerId,
            List<RestoreBackupFile> files,
            String restoreNamespace,
            String restoreName,
            String restoreStorageId,
            List<RestoredNetwork> restoredNetworks,
            String leaseId
    ) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.backupId = backupId;
        this.setupNamespace = setupNamespace;
        this.setupStorageClassName = setupStorageClassName;
        this.hypervisorManagerId = hypervisorManagerId;
        this.files = files;
        this.restoreNamespace = restoreNamespace;
        this.restoreName = restoreName;
        this.restoreStorageId = restoreStorageId;
        this.restoredNetworks = restoredNetworks;
        this.leaseId = leaseId;
    }
}
