package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;

/**
 * Class responsible for handling progress monitoring during the backup operation.
 */
public class NetBackupProgressMonitor extends AbstractProgressMonitor {
    protected long progressRefreshRate;
    protected long byteCount;

    /**
     * Initializes an object of the class from arguments.
     * @param toDo Size of the image.
     * @param task Object of type {@link Task}.
     */
    public NetBackupProgressMonitor(long toDo, Task task) {
        super(toDo, task);
        this.progressRefreshRate = toDo / 100L;
    }

    /**
     * Updates current byte count.
     * @param done Number of bytes to add to the current byte count.
     */
    @Override
    public void updateByteCount(long done) {
        // Tasks without a GUID accumulate no bytes at all.
        if(task.getGuid() == null) return;
        this.byteCount += done;
        checkIfTaskCancelledOrFailed();
        updateProgress();
    }

    private void updateProgress() {
        // The 100% condition forces a final push even when the last increment is below the refresh
        // step.
        if(byteCount - prevByteCount > progressRefreshRate || getProgress() == 100.0) {
            try {
                Registry.repo().task().updateProgress(task, toDo, byteCount);
                performanceMonitor.updatePerformance(byteCount - prevByteCount, task);
            }  catch (APIErrorException e){
                LogManager.getLogger().error(e.getMessage());
            }
            // Advanced even when the API call fails, so a failed update is not retried until the
            // next step.
            prevByteCount = byteCount;
        }
    }

    private void checkIfTaskCancelledOrFailed() {
        if(byteCount - prevByteCountForTaskStateRefresh > taskStateRefreshRate || getProgress() == 100.0) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            prevByteCountForTaskStateRefresh = byteCount;
        }
    }

    private double getProgress() {
        double progress = byteCount * 100.0 / toDo;
        // Capped so that overshoot reported by the tickers still reads as exactly 100%.
        return progress > 100.0 ? 100.0 : progress;
    }
}
