/*
 * Converts restored backup files into OpenstackRestoreFile records, taking GUID, format, disk,
 * size and storage type from the backup file and the path from the restored file.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.Collection;
import java.util.List;

public final class RestoredBackupFileMapper {
    private RestoredBackupFileMapper() {
    }

    public static OpenstackRestoreFile mapForRestore(RestoredBackupFile file) {
        // A null file maps to null instead of failing; the collection overload returns null for a
        // null collection, and a null element becomes a null entry in the list.
        if (file == null) {
            return null;
        }
        BackupFile backupFile = file.getBackupFile();
        return new OpenstackRestoreFile(
                backupFile.getGuid(),
                file.getRestorePath(),
                backupFile.getFormat(),
                backupFile.getVmDisk(),
                backupFile.getSize(),
                backupFile.getUnderlyingStorageType()
        );
    }

    public static List<OpenstackRestoreFile> mapForRestore(Collection<RestoredBackupFile> files) {
        if (files == null) {
            return null;
        }
        return files.stream().map(RestoredBackupFileMapper::mapForRestore).toList();
    }
}
