/*
 * Core record of one backup that links a created MetadataBackup with the entity it protects and
 * the storage it went to. From that record it derives the download and remove commands. Backup.of
 * combines the MetadataBackup returned by creation with BackupParams and Environment, converting
 * each ExportedResource to a ClusterResource. The command methods later read those stored values
 * and convert the resources back. Fields are set once, so both commands built from one Backup
 * describe the same backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.DownloadMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.ExportedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.ExportedResourceList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.MetadataBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupCommand;

import java.util.List;

class Backup {
    private final String internalId;
    private final String namespace;
    private final String name;
    private final ProtectedEntity entity;
    private final ClusterResourceList resources;
    private final String path;
    private final String bucketName;

    /**
     * Takes the protected resource's identity from entity and the locating data from this backup.
     * The internalId and the resource list are not needed for a download.
     */
    public DownloadMetadataBackupCommand downloadMetadataBackupCommand() {
        return DownloadMetadataBackupCommand.of(
                this.entity.getNamespace(),
                this.entity.getName(),
                this.entity.getInternalId(),
                this.entity.getType(),
                this.name,
                this.path,
                this.bucketName
        );
    }

    public RemoveMetadataBackupCommand removeMetadataBackupCommand() {
        // Maps each ClusterResource back to an ExportedResource with the same namespace, name and
        // type. Stream.toList() yields an unmodifiable list, so the command's items cannot be
        // changed afterwards.
        ExportedResourceList exportedResourceList = ExportedResourceList.of(this.resources.getItems().stream()
                .map(resource -> ExportedResource.of(
                        resource.getNamespace(),
                        resource.getName(),
                        resource.getType()
                ))
                .toList());

        // Argument order matters here. The entity's internal id goes to internalId, while this
        // backup's own internalId (the backup id from BackupParams) goes to backupId.
        return RemoveMetadataBackupCommand.of(
                this.entity.getInternalId(),
                this.internalId,
                this.namespace,
                this.name,
                exportedResourceList
        );
    }

    /**
     * The internalId comes from backupParams.getBackupId(), the namespace and name from the
     * MetadataBackup, and the path and bucket from the environment. For example, a backup holding
     * two resources yields a ClusterResourceList of two entries in the same order.
     */
    public static Backup of(MetadataBackup backup, BackupParams backupParams, Environment environment) {
        List<ClusterResource> mappedResources = backup.getResourceList().getItems().stream()
                .map(resource -> ClusterResource.of(
                        resource.getNamespace(),
                        resource.getName(),
                        resource.getType()
                ))
                .toList();

        return new Backup(
                backupParams.getBackupId(),
                backup.getNamespace(),
                backup.getName(),
                backupParams.getEntity(),
                ClusterResourceList.of(mappedResources),
                environment.getStoragePath(),
                environment.getBucketName()
        );
    }

    public String getInternalId() {
        return internalId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ProtectedEntity getEntity() {
        return entity;
    }

    public ClusterResourceList getResources() {
        return resources;
    }

    public String getPath() {
        return path;
    }

    public String getBucketName() {
        return bucketName;
    }

    private Backup(
            String internalId,
            String namespace,
            String name,
            ProtectedEntity entity,
            ClusterResourceList resources,
            String path,
            String bucketName
    ) {
        this.internalId = internalId;
        this.namespace = namespace;
        this.name = name;
        this.entity = entity;
        this.resources = resources;
        this.path = path;
        this.bucketName = bucketName;
    }
}
