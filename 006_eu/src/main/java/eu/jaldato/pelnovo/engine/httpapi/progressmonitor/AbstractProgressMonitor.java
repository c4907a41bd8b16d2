/*
 * Counts transferred bytes for a task and acts at fixed fractions of the expected total. At those
 * points it checks whether the task was cancelled or failed, and pushes progress to the task
 * repository. Callers such as the progress streams feed byte deltas into updateByteCount, and each
 * pushed delta also goes to the attached performance monitor. The thresholds are derived once from
 * the total in the constructor. The default performance monitor does nothing until a real one is
 * attached.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;

public abstract class AbstractProgressMonitor implements eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor
{
    protected long byteCount;
    protected long prevByteCount, prevByteCountForTaskStateRefresh;
    protected final long toDo;
    protected final long refreshRate;
    protected final long taskStateRefreshRate;
    protected final Task task;
    protected PerformanceMonitor performanceMonitor;

    protected AbstractProgressMonitor( long toDo, Task task )
    {
        this.toDo = toDo;
        this.refreshRate = toDo / 20;
        this.taskStateRefreshRate = toDo / 10;
        this.prevByteCount = 0;
        this.prevByteCountForTaskStateRefresh = 0;
        this.byteCount = 0;
        this.task = task;
        this.performanceMonitor = new DummyPerformanceMonitor();
    }

    protected AbstractProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor)
    {
        this(toDo, task);

        // A null monitor leaves the no-op default in place, so updates never reach a null
        // reference.
        if(performanceMonitor != null)
            this.performanceMonitor = performanceMonitor;
    }

    @Override
    public void setPerformanceMonitor(PerformanceMonitor performanceMonitor)
    {
        // A monitor that has started running stays attached until it is stopped; the no-op default
        // never runs, so it can always be replaced.
        if (!this.performanceMonitor.isRunning())
        {
            this.performanceMonitor = performanceMonitor;
        }
    }

    @Override
    public void updateByteCount(long longByteCount)
    {
        // Without a GUID nothing is counted or reported, not even byteCount.
        if (task.getGuid() == null)
            return;
        byteCount += longByteCount;
        // Reaching 100% forces the state check and the progress push even below their thresholds,
        // so the final amount is reported.
        if ((byteCount - prevByteCountForTaskStateRefresh > taskStateRefreshRate) || getProgress() == 100)
        {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            prevByteCountForTaskStateRefresh = byteCount;
        }
        if ((byteCount - prevByteCount > refreshRate) || getProgress() == 100)
        {
            try
            {
                Registry.repo().task().updateProgress(task, toDo, byteCount);
                // Passes only the bytes since the last push, which DataWriterPerformanceMonitor
                // turns into a speed.
                performanceMonitor.updatePerformance(byteCount - prevByteCount, task);
            }
            catch (APIErrorException e)
            {
                LogManager.getLogger().error(e.getMessage());
            }
            // Advanced even when the repository call failed, so that delta is not sent again.
            prevByteCount = byteCount;
        }
    }

    private double getProgress()
    {
        double progress = byteCount * 100.0 / toDo;
        return progress > 100 ? 100 : progress;
    }

    public long getBytesRead()
    {
        return byteCount;
    }

    @Override
    public long getTotalSize()
    {
        return toDo;
    }

    @Override
    public Task getTask()
    {
        return task;
    }

}
