/*
 * Carries the inputs for applying an S3 object lock: a mode, a container name, the backup files,
 * the S3 destination and the task. The of factory fills the Lombok builder, then validate rejects
 * any missing part by throwing NullPointerException. An instance obtained through of therefore has
 * every field set.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import lombok.Builder;

import java.util.List;

@Builder
public class S3LockApplyCreationCommand {
    private Mode mode;
    private String containerName;
    private List<BackupFile> files;
    private AmazonS3BackupDestination backupDestination;
    private Task task;

    /**
     * Use this rather than the public builder() that Lombok generates, because only this path runs
     * validate; builder().build() can return a command with null fields.
     */
    public static S3LockApplyCreationCommand of(Mode mode, String containerName, List<BackupFile> files, AmazonS3BackupDestination backupDestination, Task task) {

        S3LockApplyCreationCommand creationCommand = S3LockApplyCreationCommand.builder()
                .mode(mode)
                .containerName(containerName)
                .files(files)
                .backupDestination(backupDestination)
                .task(task)
                .build();

        validate(creationCommand);

        return creationCommand;
    }

    /**
     * Checks run in field order and stop at the first failure, so the message names only the first
     * missing field.
     */
    private static void validate(S3LockApplyCreationCommand objectLockData){
        if(objectLockData == null){
            throw new NullPointerException("Creator is null");
        }

        if(objectLockData.getMode() == null){
            throw new NullPointerException("Mode is null");
        }

        if(objectLockData.getContainerName() == null){
            throw new NullPointerException("Container name is null");
        }

        // An empty list is refused just like a null one, still as a NullPointerException, so a
        // lock command names at least one file.
        if(objectLockData.getFiles() == null || objectLockData.getFiles().isEmpty()){
            throw new NullPointerException("Files list is null");
        }

        if(objectLockData.getBackupDestination() == null){
            throw new NullPointerException("Backup destination is null");
        }

        if(objectLockData.getTask() == null){
            throw new NullPointerException("Task is null");
        }
    }

    public Mode getMode() {
        return mode;
    }

    public String getContainerName() {
        return containerName;
    }

    public List<BackupFile> getFiles() {
        return files;
    }

    public AmazonS3BackupDestination getBackupDestination() {
        return backupDestination;
    }

    public Task getTask() {
        return task;
    }
}
