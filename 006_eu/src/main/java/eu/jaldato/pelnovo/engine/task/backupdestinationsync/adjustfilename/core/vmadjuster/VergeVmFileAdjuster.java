/*
 * Renames a command's backup files on disk and records each new path for the command's
 * destination, choosing the rule from each file's format. CBT-format disks get their last
 * extension replaced by .inc.cbt, VM metadata gets .inc appended, .ybvm metadata keeps its path
 * but still has it recorded, and anything else is left untouched.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

import org.apache.commons.io.FilenameUtils;

public class VergeVmFileAdjuster implements VmFileAdjuster {
    private static final String INC_EXTENSION = ".inc";
    private static final String INC_CBT_EXTENSION = ".inc.cbt";

    @Override
    public void adjustFiles(AdjustFileCommand request) {
        request.backupFiles()
                .forEach(backupFile -> adjustFile(backupFile, request.backupDestination()));
    }

    /**
     * The first matching check wins, so the order matters: a .ybvm metadata file can also satisfy
     * isNotExcluded, and checking it earlier keeps it from being renamed. Example: CBT file
     * d/disk.bin moves to d/disk.inc.cbt, and metadata d/vm.cfg moves to d/vm.cfg.inc.
     */
    private void adjustFile(BackupFile backupFile, BackupDestination backupDestination) {
        String pathWithoutExtension = FilenameUtils.removeExtension(backupFile.getPath());

        if (isCbt(backupFile)) {
            moveFilesAndSetBackupFileNewPath(backupFile, pathWithoutExtension, INC_CBT_EXTENSION, backupDestination);
            return;
        }

        if (isYbvmFile(backupFile)) {
            backupFile.setPath(backupDestination, backupFile.getPath());
            return;
        }

        if (isNotExcluded(backupFile)) {
            moveFilesAndSetBackupFileNewPath(backupFile, backupFile.getPath(), INC_EXTENSION, backupDestination);
        }
    }

    boolean isCbt(BackupFile backupFile) {
        return BackupFileFormat.VERGE_DISK_CBT.equals(backupFile.getFormat());
    }

    public boolean isNotExcluded(BackupFile backupFile) {
        return BackupFileType.VM_META.equals(backupFile.getFormat().getType())
                &&  backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK;
    }

    public boolean isYbvmFile(BackupFile backupFile) {
        return BackupFileType.VM_META.equals(backupFile.getFormat().getType())
                && backupFile.getPath().contains(".ybvm");
    }
}
