/*
 * Throttled progress callback for an SSH transfer belonging to a task. count adds each reported
 * amount to a running total. Once more than updateEvery has arrived since the last report, it
 * checks the task's state, stores progress and a transfer rate in the task repository, passes the
 * amount since that report to the performance monitor, and moves the report mark. A false return
 * tells the transfer to stop, and init and end do nothing. The two-argument constructor uses a
 * DummyPerformanceMonitor.
 */
package eu.jaldato.pelnovo.engine.remote.ssh;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;

public class DefaultSshProgressMonitor extends AbstractProgressMonitor implements SshProgressMonitor {

    private long totalTransferred = 0;
    private Task task;
    private final long toDo;
    private long prevTotalTransferred = 0;
    private final long updateEvery;
    private PerformanceMonitor performanceMonitor = new DummyPerformanceMonitor();

    public DefaultSshProgressMonitor(Task task, long toDo, PerformanceMonitor performanceMonitor) {
        super(toDo,task);
        this.task = task;
        this.toDo = toDo;

        LibvirtSettings libvirtSettings = ProtectedEntityUtil.getLibvirtSettingsFromTask(task);
        long refreshRate = libvirtSettings.getLibvirtSshProgressRefreshRate();
        updateEvery = toDo / refreshRate;
        this.performanceMonitor = performanceMonitor;
    }

    public DefaultSshProgressMonitor(Task task, long toDo) {
        this(task, toDo, new DummyPerformanceMonitor());
    }

    @Override
    public void init(int op, String src, String dest, long max) {
        // intentionally blank
    }

    @Override
    public boolean count(long transferred) {
        boolean shouldContinue = true;
        try {
            totalTransferred += transferred;
            // The check is strictly greater: with updateEvery 100, totals of 60 then 120 report
            // only on the second call, passing 120 to the performance monitor.
            if (totalTransferred - prevTotalTransferred > updateEvery) {
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                Registry.repo().task().updateProgress(task, toDo, totalTransferred);
                Registry.repo().task().addTaskTransferRate(task, totalTransferred, 0L, true);
                performanceMonitor.updatePerformance(totalTransferred - prevTotalTransferred, task);
                // The mark moves only after every step succeeds, so after an APIErrorException the
                // next call tries the whole report again with the larger difference.
                prevTotalTransferred = totalTransferred;
            }
        } catch (APIErrorException e) {
            LogManager.getLogger().error("Failed to update progress: ", e);
        } catch (TaskStateChangeException e) {
            // A task state change ends the transfer through the false return instead of an
            // exception.
            shouldContinue = false;
        }

        return shouldContinue;
    }

    @Override
    public void end() {
        // intentionally blank
    }
}
