/*
 * Finds the delta file for one VM disk: the first backup file that is CBT, has a VM disk, and has
 * a disk GUID equal to the command's vmDiskGuid. If no file matches, DeltaFileNotFoundException is
 * thrown.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaFileNotFoundException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

class FindVmDeltaFile {

    public BackupFile find(FindDeltaFileCommand request) {
        List<BackupFile> backupFiles = request.backupFiles();
        return findDeltaFile(backupFiles, request.vmDiskGuid());
    }

    /**
     * hasVmDisk must run before the GUID check, because that check calls getVmDisk().getGuid().
     */
    private BackupFile findDeltaFile(List<BackupFile> backupFiles, String guid) {
        return backupFiles.stream()
                .filter(this::isCBTFile)
                .filter(this::hasVmDisk)
                .filter(backupFile -> isTheSameVmDisk(backupFile, guid))
                .findFirst()
                .orElseThrow(DeltaFileNotFoundException::new);
    }

    private boolean isCBTFile(BackupFile backupFile) {
        // A file counts as CBT when its format's type is CBT or its format is exactly
        // VERGE_DISK_CBT.
        return backupFile.getFormat().getType() == BackupFileType.CBT ||
                backupFile.getFormat() == BackupFileFormat.VERGE_DISK_CBT;
    }

    private boolean hasVmDisk(BackupFile backupFile) {
        return backupFile.getVmDisk() != null;
    }

    private boolean isTheSameVmDisk(BackupFile backupFile, String vmDiskGuid) {
        // StringUtils.equals treats two nulls as equal, so a null request GUID matches a disk
        // whose GUID is also null.
        return StringUtils.equals(backupFile.getVmDisk().getGuid(), vmDiskGuid);
    }
}
