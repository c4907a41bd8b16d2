/*
 * Renames a VM backup's files to their incremental form once a destination sync has run. Nutanix
 * V4 metadata files are dropped first. Of the rest, only files that AdjustFileUtil does not treat
 * as excluded VM metadata are kept, plus CBT database and disk-meta JSON incrementals.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.AdjustFileUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

public class DefaultVmFileAdjuster implements VmFileAdjuster {

    private static final String INC_EXTENSION = ".inc";

    @Override
    public void adjustFiles(AdjustFileCommand request) {
        request
                .backupFiles()
                .stream()
                .filter(backupFile -> backupFile.getFormat() != BackupFileFormat.VM_META_NUTANIX_V4 && backupFile.getFormat() != BackupFileFormat.VM_META_NUTANIX_V4_INC)
                .filter(backupFile -> AdjustFileUtil.isNotExcludedVMMetadata(backupFile)
                        || backupFile.getFormat() == BackupFileFormat.CBT_DATABASE_INC || backupFile.getFormat() == BackupFileFormat.DISK_META_JSON_INC)
                .forEach(backupFile -> moveFilesAndSetBackupFileNewPath(backupFile, backupFile.getPath(), INC_EXTENSION, request.backupDestination()));
    }
}
