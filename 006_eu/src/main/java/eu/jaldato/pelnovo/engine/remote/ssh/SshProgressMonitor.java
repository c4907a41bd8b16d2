/*
 * Tracks SFTP transfer progress for a task. Bytes are summed on every count call, but the task
 * repository and the performance monitor are only updated once more than a threshold of bytes has
 * built up since the last report. The same check stops the transfer when the task has been
 * cancelled or has failed.
 */
package eu.jaldato.pelnovo.engine.remote.ssh;

import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;

public class SshProgressMonitor extends AbstractProgressMonitor implements SftpProgressMonitor {
    private long totalTransferred = 0L;
    private Task task;
    private final long toDo;

    private long prevTotalTransferred=0L;
    private final long updateEvery;

    private PerformanceMonitor performanceMonitor = new DummyPerformanceMonitor();

    public SshProgressMonitor(Task task, long toDo, PerformanceMonitor performanceMonitor) {
        super(toDo, task);
        this.task = task;
        this.toDo = toDo;
        LibvirtSettings libvirtSettings = ProtectedEntityUtil.getLibvirtSettingsFromTask(task);
        long refreshRate = libvirtSettings.getLibvirtSshProgressRefreshRate();
        updateEvery = toDo / refreshRate;
        this.performanceMonitor = performanceMonitor;
    }

    public SshProgressMonitor(Task task, long toDo) {
        this(task, toDo, new DummyPerformanceMonitor());
    }

    @Override
    public void init(int op, String src, String dest, long max) {}

    @Override
    public boolean count(long transferred)
  {
      boolean shouldContinue = true;
      try {
          totalTransferred += transferred;
          // The comparison is strict: with a threshold of 10,000, a report fires only after more
          // than 10,000 bytes since the previous one, and smaller counts keep accumulating.
          if(totalTransferred-prevTotalTransferred>updateEvery) {
              TaskUtil.checkIfTaskCancelledOrFailed(task);
              Registry.repo().task().updateProgress(task, toDo, totalTransferred);
              Registry.repo().task().addTaskTransferRate(task, totalTransferred, 0L, true);
              performanceMonitor.updatePerformance(totalTransferred-prevTotalTransferred, task);
              // This is moved only after every report succeeds, so a failed update is retried on a
              // later call.
              prevTotalTransferred=totalTransferred;
          }
      }
      catch(APIErrorException e) {
            // Repository failures are logged and the transfer carries on.
            LogManager.getLogger().error("Failed to update progress: ", e);
      }
        catch (TaskStateChangeException e) {
            // Returning false makes JSch abort the transfer.
            shouldContinue = false;
        }
        return shouldContinue;
    }

    @Override
    public void end() {

    }
}
