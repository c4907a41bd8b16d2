/*
 * Receives byte counts during a transfer and exposes its task and total size; SshDownload reads
 * the task from it to build its writer.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;

public interface ProgressMonitor {
    void updateByteCount(long byteCount);
    void setPerformanceMonitor(PerformanceMonitor performanceMonitor);
    Task getTask();
    long getTotalSize();
}
