/*
 * Converts an export-layer `BackupArtifact` into the API `BackupFile`, copying path, format,
 * mountability, storage type, size and original storage ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;

public final class BackupArtifactMapper {

    private BackupArtifactMapper() {
    }

    public static BackupFile toBackupFile(BackupArtifact artifact) {
        // A disk reference is built when either the GUID or the name is present, so a half-filled
        // pair yields a `NameAndGuid` with one null member; with both null the disk is null.
        NameAndGuid vmDisk = (artifact.diskGuid() != null || artifact.diskName() != null) ? new NameAndGuid(artifact.diskGuid(), artifact.diskName()) : null;
        BackupFile backupFile = new BackupFile(artifact.path(), artifact.format(), artifact.mountable(), vmDisk, artifact.underlyingStorageType());
        backupFile.setSize(artifact.size());
        backupFile.setOriginalStorageId(artifact.originalStorageId());
        return backupFile;
    }
}
