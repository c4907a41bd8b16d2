/*
 * Renames Ceph RBD storage backup files on the destination and records each new path on its
 * BackupFile. VM metadata files gain ".inc", and CBT files have their last extension replaced by
 * ".inc.diff". For any backup type other than FULL, a snapshot version is then read from a CBT
 * path and inserted into the RAW file names that lack "#". Each step changes the paths in the
 * shared list, so later steps see the names written by earlier ones.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

import java.util.List;

import org.apache.commons.io.FilenameUtils;

class AdjustStorageCephRBDFile {

    private static final String INC_EXTENSION = ".inc";
    private static final String INC_DIFF_EXTENSION = INC_EXTENSION + ".diff";


    void adjustFiles(AdjustFileCommand request) {
        adjustIncFiles(request.backupFiles(), request.backupDestination());
        // This runs before the snapshot lookup, so the extractor sees CBT names that already end
        // in ".inc.diff". For example, "d#s5.cbt" becomes "d#s5.inc.diff", and extracting from
        // that still yields "s5".
        adjustIncDiffFiles(request.backupFiles(), request.backupDestination());
        if (request.task().getBackupType() == BackupType.FULL) return;

        String snapshotVersion = getSnapshotVersionFromBackupFileLocation(
                request.backupFiles(), request.backupDestination());
        // If no CBT path yields a version, snapshotVersion is null. The modifier then throws
        // NotFoundException at the first RAW file without "#".
        assignSnapshotVersionToFileIfNeeded(request.backupFiles(), request.backupDestination(), snapshotVersion);
    }

    private void adjustIncFiles(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        backupFiles.stream()
                .filter(AdjustFileUtil::isNotExcludedVMMetadata)
                .forEach(backupFile -> {
                    // Both path expressions read the old path because setPath runs after the move,
                    // so "vm1.cfg" is moved to and recorded as "vm1.cfg.inc".
                    AdjustFileUtil.moveFiles(backupFile.getPath(), backupFile.getPath() + INC_EXTENSION);
                    backupFile.setPath(backupDestination, backupFile.getPath() + INC_EXTENSION);
                });
    }

    private void assignSnapshotVersionToFileIfNeeded(List<BackupFile> backupFiles, BackupDestination backupDestination,
                                                     String snapshotVersion) {
        SnapshotFilePathModifier snapshotFilePathModifier = new SnapshotFilePathModifier(snapshotVersion);
        for (BackupFile backupFile : backupFiles) {
            if (backupFile.getFormat() == BackupFileFormat.RAW && snapshotFilePathModifier.isWithoutSnapshot(backupFile.getPath())) {
                String correctFilePath = snapshotFilePathModifier.modify(backupFile.getPath());
                AdjustFileUtil.moveFiles(backupFile.getPath(), correctFilePath);
                backupFile.setPath(backupDestination, correctFilePath);
            }
        }
    }

    private String getSnapshotVersionFromBackupFileLocation(List<BackupFile> backupFiles,
                                                            BackupDestination backupDestination) {
        FilePathSnapshotExtractor filePathSnapshotExtractor = new FilePathSnapshotExtractor();
        for (BackupFile backupFile : backupFiles) {
            if (!AdjustFileUtil.isNotExcludedCbtFile(backupFile)) continue;
            // The "#" test uses getPath(), but the version is taken from
            // getPath(backupDestination). The first CBT file that passes the test decides the
            // result, even if extract returns null for it.
            if (filePathSnapshotExtractor.isExtractPossible(backupFile.getPath())) {
                String path = backupFile.getPath(backupDestination);
                return filePathSnapshotExtractor.extract(path);
            }
        }
        return null;
    }

    private void adjustIncDiffFiles(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        backupFiles.stream()
                .filter(AdjustFileUtil::isNotExcludedCbtFile)
                .forEach(bf -> {
                    // Only the last extension is dropped, so "d.cbt" becomes "d.inc.diff", and a
                    // name without an extension simply gains ".inc.diff".
                    String pathWithoutExtension = FilenameUtils.removeExtension(bf.getPath());
                    AdjustFileUtil.moveFiles(bf.getPath(), pathWithoutExtension + INC_DIFF_EXTENSION);
                    bf.setPath(backupDestination, pathWithoutExtension + INC_DIFF_EXTENSION);
                });
    }

}
