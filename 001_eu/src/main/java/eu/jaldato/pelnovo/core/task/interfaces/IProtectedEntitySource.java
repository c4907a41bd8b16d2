/*
 * Contract for a source of protected entities of type T, reporting its host and type name,
 * deleting entities, and declaring restore needs.
 */
package eu.jaldato.pelnovo.core.task.interfaces;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;

import java.util.List;
import java.util.Map;

public interface IProtectedEntitySource<T extends ProtectedEntity> {

    boolean isOrigDirStructureRequired();

    String getHost();

    String getTypeName();

    /**
     * Default ignores the backups and says no merge is needed.
     */
    default boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    default boolean isImageConvertRequired() {
        return false;
    }

    boolean delete(T protectedEntity);

    /**
     * Default passes the restored files through unchanged and ignores the directory.
     */
    default Map<String, BackupFile> extractForMount(Map<String, BackupFile> restoredFiles, String restoredFilesDir) {
        return restoredFiles;
    }
}
