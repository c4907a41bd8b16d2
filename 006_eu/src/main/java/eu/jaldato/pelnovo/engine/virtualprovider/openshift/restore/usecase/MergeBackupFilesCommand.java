/*
 * Immutable holder for the inputs of a backup-file merge: two BackupFile values, bff and bfi, and
 * a map of restored files, all handed to a MergeBackupFilesUseCase. Instances come only from the
 * static factory of, which passes its arguments straight to the private constructor without
 * checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.Map;

public class MergeBackupFilesCommand {

    private final BackupFile bff;
    private final BackupFile bfi;
    /**
     * Both keys and values are strings; the map is kept by reference rather than copied, so later
     * changes by the caller are seen through getRestoredFiles.
     */
    private final Map<String, String> restoredFiles;

    public static MergeBackupFilesCommand of(BackupFile bff,
                                             BackupFile bfi,
                                             Map<String, String> restoredFiles) {
        return new MergeBackupFilesCommand(bff, bfi, restoredFiles);
    }

    public BackupFile getBff() {
        return bff;
    }

    public BackupFile getBfi() {
        return bfi;
    }

    public Map<String, String> getRestoredFiles() {
        return restoredFiles;
    }

    private MergeBackupFilesCommand(BackupFile bff,
                                    BackupFile bfi,
                                    Map<String, String> restoredFiles) {
        this.bff = bff;
        this.bfi = bfi;
        this.restoredFiles = restoredFiles;
    }

}
