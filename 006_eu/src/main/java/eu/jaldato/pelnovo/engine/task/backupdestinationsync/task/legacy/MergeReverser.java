/*
 * Picks an unmerge implementation from a backup file's format and declares the one operation it
 * performs; callers get an instance from create, then call unmerge.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.exception.MergeReverserException;

import java.util.List;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface MergeReverser {

    @SneakyThrows
    static MergeReverser create(BackupFile backupFile) {
        // RAW and RAW_INC share the raw implementation; QCOW2 formats and any other format throw
        // instead.
        return switch (backupFile.getFormat()) {
            case RAW, RAW_INC -> new MergeReverserFromRaw(backupFile);
            case QCOW2, QCOW2_INC -> throw new MergeReverserException("Only RAW disks are supported");
            default -> throw new MergeReverserException("Format %s not supported".formatted(backupFile.getFormat()));
        };
    }

    void unmerge(List<BackupFile> backupFiles, FileSystemBackupProvider backupProvider, Task task, ProtectedEntity protectedEntity);

    /**
     * Interface fields are implicitly public static final, so every implementation shares this
     * logger.
     */
    Logger LOGGER = LogManager.getLogger();
}
