/*
 * Immutable parameter object holding what one S3 restore call needs: the protected entity, the
 * backup files to bring back, a progress monitor, a String-keyed map of Backup records, the
 * restore target path and the owning task. Instances are made only through of, which hands the
 * values straight to the private constructor, and the object is the argument of
 * S3RestoreUseCase.restore.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.util.List;
import java.util.Map;

public class S3RestoreCommand {

    private final ProtectedEntity protectedEntity;
    private final List<BackupFile> files;
    private final ProgressMonitor progressMonitor;
    /**
     * Keys are Strings and values are Backup records; the map reference is kept as given, so later
     * changes the caller makes to the map show through getFileToBackupMap.
     */
    private final Map<String, Backup> fileToBackupMap;
    private final String restorePath;
    private final Task task;

    /**
     * No argument is checked here, so a null value is stored and later returned unchanged by its
     * getter.
     */
    public static S3RestoreCommand of(ProtectedEntity protectedEntity,
                                      List<BackupFile> files,
                                      ProgressMonitor progressMonitor,
                                      Map<String, Backup> fileToBackupMap,
                                      String restorePath,
                                      Task task) {
        return new S3RestoreCommand(protectedEntity, files, progressMonitor, fileToBackupMap, restorePath, task);
    }

    public ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    public List<BackupFile> getFiles() {
        return files;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public Map<String, Backup> getFileToBackupMap() {
        return fileToBackupMap;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public Task getTask() {
        return task;
    }

    private S3RestoreCommand(ProtectedEntity protectedEntity,
                             List<BackupFile> files,
                             ProgressMonitor progressMonitor,
                             Map<String, Backup> fileToBackupMap,
                             String restorePath,
                             Task task) {
        this.protectedEntity = protectedEntity;
        this.files = files;
        this.progressMonitor = progressMonitor;
        this.fileToBackupMap = fileToBackupMap;
        this.restorePath = restorePath;
        this.task = task;
    }
}
