/*
 * Finds the delta file for a Nutanix volume group, which is the first backup file in the command's
 * list whose format type is DISK_META.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaFileNotFoundException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;

import java.util.List;

class FindStorageNutanixVGDeltaFile {

    public BackupFile find(FindDeltaFileCommand request) {
        List<BackupFile> backupFiles = request.backupFiles();
        return findDeltaFile(backupFiles);
    }

    private BackupFile findDeltaFile(List<BackupFile> backupFiles) {
        // No disk GUID is checked here. If there is no DISK_META file, DeltaFileNotFoundException
        // is thrown.
        return backupFiles.stream().filter(this::isDiskMetaFile).findFirst().orElseThrow(DeltaFileNotFoundException::new);
    }

    private boolean isDiskMetaFile(BackupFile backupFile) {
        return backupFile.getFormat().getType() == BackupFileType.DISK_META;
    }
}
