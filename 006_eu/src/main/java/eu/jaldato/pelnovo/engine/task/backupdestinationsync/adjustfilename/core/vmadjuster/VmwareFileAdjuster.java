/*
 * Renames VMware backup files of a command on disk and records each new path for the command's
 * destination. Non-excluded VM metadata gets .inc appended to its full path, and non-excluded
 * CBT-type files have their last extension replaced by .inc.cbt. Other files are neither moved nor
 * recorded.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.AdjustFileUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

import org.apache.commons.io.FilenameUtils;

public class VmwareFileAdjuster implements VmFileAdjuster {
    private static final String INC_EXTENSION = ".inc";
    private static final String INC_CBT_EXTENSION = ".inc.cbt";

    @Override
    public void adjustFiles(AdjustFileCommand request) {
        request.backupFiles()
                .forEach(backupFile -> adjustFile(backupFile, request.backupDestination()));
    }

    /**
     * The metadata check comes first and returns, so a file never gets both renames. Example: a
     * CBT-typed file d/disk.bin becomes d/disk.inc.cbt.
     */
    private void adjustFile(BackupFile backupFile, BackupDestination backupDestination) {
        if (AdjustFileUtil.isNotExcludedVMMetadata(backupFile)) {
            moveFilesAndSetBackupFileNewPath(backupFile, backupFile.getPath(), INC_EXTENSION, backupDestination);
            return;
        }

        if (isNotExcludedCbtFile(backupFile)) {
            String pathWithoutExtension = FilenameUtils.removeExtension(backupFile.getPath());
            moveFilesAndSetBackupFileNewPath(backupFile, pathWithoutExtension, INC_CBT_EXTENSION, backupDestination);
        }
    }

    /**
     * Matches on the format's type rather than on a single format, so every CBT-typed format
     * except EXCLUDED_DISK qualifies.
     */
    boolean isNotExcludedCbtFile(BackupFile backupFile) {
        return BackupFileType.CBT.equals(backupFile.getFormat().getType())
                    && backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK;
    }
}
