/*
 * Records the instance being backed up, with its backup type, staging location and project. The
 * instance metadata file path and format are derived from these values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.util.Objects;

@ValueObject
public record InstanceNova(InstanceId id, OpenstackBackupType backupType, StagingPath stagingPath, ProjectReference project) {

    public InstanceNova {
        Objects.requireNonNull(id, "Instance is required");
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(stagingPath, "Staging path is required");
        Objects.requireNonNull(project, "Project reference is required");
    }

    public boolean isInDifferentProjectThan(ProxyInstance other) {
        // Compares this instance's project with the proxy's project GUID.
        return project.differsFrom(other.project().guid());
    }

    public BackupArtifact metadataArtifact() {
        return BackupArtifact.file(metadataPath(), metadataFormat(), null, false);
    }

    /**
     * An incremental backup adds ".json.inc" and a full backup adds ".json". For example, UUID
     * "abc" in an incremental backup gives stagingPath.filePath("abc.json.inc"). The format below
     * follows the same switch.
     */
    public String metadataPath() {
        String extension = backupType.isIncremental() ? ".json.inc" : ".json";
        return stagingPath.filePath(id.uuid() + extension);
    }

    public BackupFileFormat metadataFormat() {
        return backupType.isIncremental() ? BackupFileFormat.VM_META_OPENSTACK_INC : BackupFileFormat.VM_META_OPENSTACK;
    }
}
