/*
 * Immutable value object that carries the input to VergeMergeBackupFilesUseCase.mergeFiles: the
 * ids of a full backup file and an incremental backup file, plus a map of restored files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.usecase;

import java.util.Map;

import lombok.Getter;

@Getter
public class VergeMergeBackupFilesCommand {

    private final String fullBackupFileId;
    private final String incBackupFileId;
    private final Map<String, String> restoredFiles;

    /**
     * Only way to build an instance, since the constructor is private. No argument is checked, so
     * nulls pass through unchanged.
     */
    public static VergeMergeBackupFilesCommand of(String fullBackupFileId,
                                                  String incBackupFileId,
                                                  Map<String, String> restoredFiles) {
        return new VergeMergeBackupFilesCommand(fullBackupFileId, incBackupFileId, restoredFiles);
    }


    private VergeMergeBackupFilesCommand(String fullBackupFileId,
                                         String incBackupFileId,
                                         Map<String, String> restoredFiles) {
        this.fullBackupFileId = fullBackupFileId;
        this.incBackupFileId = incBackupFileId;
        // The caller's map is stored as given, not copied, so later changes to it are visible
        // through getRestoredFiles.
        this.restoredFiles = restoredFiles;
    }
}
