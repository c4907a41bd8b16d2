/*
 * Input for the lock use case: a container name, the backup files and their task. It is created
 * only through of, and it exposes getters and no setters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import lombok.Getter;

import java.util.List;

@Getter
public class S3LockCommand {

    private String containerName;
    private List<BackupFile> files;
    private Task task;

    public static S3LockCommand of(String containerName, List<BackupFile> files, Task task) {
        return new S3LockCommand(containerName, files, task);
    }

    /**
     * Keeps the given list reference as is, so later changes to that list by the caller show
     * through getFiles.
     */
    private S3LockCommand(String containerName, List<BackupFile> files, Task task) {
        this.containerName = containerName;
        this.files = files;
        this.task = task;
    }

}
