/*
 * Progress monitor that pushes progress at about every 1% of the total instead of 5%, while
 * keeping the inherited 10% cadence for state checks. Each update adds the bytes, runs the state
 * check, then pushes progress and the byte delta to the performance monitor. It has its own
 * getProgress with the base formula because the base method is private.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixProgressMonitor extends AbstractProgressMonitor {
    private static final Logger log = LogManager.getLogger(NutanixProgressMonitor.class);
    protected long progressRefreshRate;

    protected NutanixProgressMonitor(long toDo, Task task)
    {
        super(toDo, task);
    }

    public NutanixProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor)
    {
        super(toDo, task, performanceMonitor);
        this.progressRefreshRate = toDo / 100;
    }

    @Override
    public void updateByteCount(long longByteCount)
    {
        if (task.getGuid() == null)
            return;
        byteCount += longByteCount;
        // The state check runs first, so a cancelled or failed task is seen before its progress is
        // written.
        checkIfTaskCancelledOrFailed();
        updateProgress();
    }

    private void updateProgress()
    {
        if ((byteCount - prevByteCount > progressRefreshRate) || getProgress() == 100)
        {
            try
            {
                Registry.repo().task().updateProgress(task, toDo, byteCount);
                performanceMonitor.updatePerformance(byteCount - prevByteCount, task);
            }
            catch (APIErrorException e)
            {
                LogManager.getLogger().error(e.getMessage());
            }
            // Moved forward even after an APIErrorException, so the failed delta is dropped rather
            // than retried.
            prevByteCount = byteCount;
        }
    }

    private void checkIfTaskCancelledOrFailed(){
        if ((byteCount - prevByteCountForTaskStateRefresh > taskStateRefreshRate) || getProgress() == 100)
        {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            prevByteCountForTaskStateRefresh = byteCount;
        }
    }

    private double getProgress()
    {
        double progress = byteCount * 100.0 / toDo;
        return progress > 100 ? 100 : progress;
    }
}
