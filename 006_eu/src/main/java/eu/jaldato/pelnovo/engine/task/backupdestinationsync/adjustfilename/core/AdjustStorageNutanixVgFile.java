/*
 * For a Nutanix volume group backup, appends ".inc" to each disk metadata file whose format is not
 * EXCLUDED_DISK. The file is moved on disk before its BackupFile records the new path, and no
 * snapshot handling happens here.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

import java.util.List;

class AdjustStorageNutanixVgFile {

    private static final String INC_EXTENSION = ".inc";

    void adjustFiles(AdjustFileCommand request) {
        adjustIncFiles(request.backupFiles(), request.backupDestination());
    }

    private void adjustIncFiles(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        backupFiles.stream()
                .filter(AdjustFileUtil::isNotExcludedDiskMetadata)
                .forEach(backupFile -> {
                    AdjustFileUtil.moveFiles(backupFile.getPath(), backupFile.getPath() + INC_EXTENSION);
                    // Both expressions read the path before setPath changes it, so the moved name
                    // and the recorded name match.
                    backupFile.setPath(backupDestination, backupFile.getPath() + INC_EXTENSION);
                });
    }

}
