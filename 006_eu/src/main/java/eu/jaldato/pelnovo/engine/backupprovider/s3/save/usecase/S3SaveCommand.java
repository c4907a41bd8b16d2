/*
 * Bundles the input for saving a batch of backup files: the files, their task, an offline flag, a
 * per-file callback and a progress monitor. All fields are final and set once through the static
 * factory. No container name is carried here, unlike the single-file command.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import lombok.Getter;

import java.util.List;

@Getter
public class S3SaveCommand {

    private final List<BackupFile> files;
    private final Task task;
    /**
     * Passed through as given; this class attaches no behaviour to it.
     */
    private final boolean offline;
    /**
     * Wraps a Consumer of BackupFile; when it is run is up to the S3SaveUseCase implementation.
     */
    private final S3SaveFilePostAction saveFilePostAction;
    private final AbstractProgressMonitor progressMonitor;

    public static S3SaveCommand of(List<BackupFile> files, Task task, boolean offline, S3SaveFilePostAction saveFilePostAction, AbstractProgressMonitor progressMonitor) {
        return new S3SaveCommand(files, task, offline, saveFilePostAction, progressMonitor);
    }

    private S3SaveCommand(List<BackupFile> files, Task task, boolean offline, S3SaveFilePostAction saveFilePostAction, AbstractProgressMonitor progressMonitor) {
        this.files = files;
        this.task = task;
        this.offline = offline;
        this.saveFilePostAction = saveFilePostAction;
        this.progressMonitor = progressMonitor;
    }

}
