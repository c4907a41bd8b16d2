package eu.jaldato.pelnovo.engine.remote.ssh;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;

public class CountFilesProgressMonitor extends DefaultSshProgressMonitor {
    private long totalTransferredFiles = 0;
    private Task task;
    private final long toDo;


    public CountFilesProgressMonitor(Task task,long toDo) {
        super(task,toDo);
        this.task = task;
        this.toDo = toDo;
    }

    @Override
    public boolean count(long transferred) {
        boolean shouldContinue = true;
        try {
            totalTransferredFiles += transferred;
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            Registry.repo().task().updateProgress(task, toDo, totalTransferredFiles);
        } catch (APIErrorException e) {
            LogManager.getLogger().error("Failed to update progress: ", e);
        } catch (TaskStateChangeException e) {
            // A cancelled or failed task makes count return false, so the caller stops the
            // transfer; a repository error is only logged.
            shouldContinue = false;
        }

        return shouldContinue;
    }

}
