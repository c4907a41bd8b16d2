/*
 * Shared contract for renaming VM backup files: implementations process a whole command, and a
 * default helper does one move plus a path update.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.AdjustFileUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

public interface VmFileAdjuster {

    /**
     * Moves the file to pathWithoutExtension plus the suffix, then records that same target for
     * the destination. The move reads the file's current path, so it runs before setPath. Callers
     * may pass the full path here to append instead of replace.
     */
    default void moveFilesAndSetBackupFileNewPath(BackupFile backupFile, String pathWithoutExtension, String CbtIncremental, BackupDestination backupDestination) {
        AdjustFileUtil.moveFiles(backupFile.getPath(), pathWithoutExtension + CbtIncremental);
        backupFile.setPath(backupDestination, pathWithoutExtension + CbtIncremental);
    }

    void adjustFiles(AdjustFileCommand request);
}
