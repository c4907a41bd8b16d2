/*
 * Finds the delta file for a Ceph RBD storage entity, which is the first backup file in the
 * command's list whose format type is CBT.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaFileNotFoundException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;

import java.util.List;

class FindStorageCephRBDDeltaFile {

    public BackupFile find(FindDeltaFileCommand request) {
        List<BackupFile> backupFiles = request.backupFiles();
        return findDeltaFile(backupFiles);
    }

    private BackupFile findDeltaFile(List<BackupFile> backupFiles) {
        // List order decides between several CBT files. If there are none, including when the list
        // is empty, DeltaFileNotFoundException is thrown.
        return backupFiles.stream().filter(this::isCBTFile).findFirst().orElseThrow(DeltaFileNotFoundException::new);
    }

    private boolean isCBTFile(BackupFile backupFile) {
        return backupFile.getFormat().getType() == BackupFileType.CBT;
    }

}
