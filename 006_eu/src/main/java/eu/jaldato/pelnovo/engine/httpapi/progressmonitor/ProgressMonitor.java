/*
 * Plain progress monitor with all counting and reporting inherited. Its byte total is either given
 * directly or summed from virtual machine disks by BackupProviderUtil.computeTotalVmDiskSize.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.Collection;

public class ProgressMonitor extends AbstractProgressMonitor {
    public ProgressMonitor(Collection<VirtualMachineDisk> toDo, Task task) {
        super(BackupProviderUtil.computeTotalVmDiskSize(toDo), task);
    }

    public ProgressMonitor(Collection<VirtualMachineDisk> toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(BackupProviderUtil.computeTotalVmDiskSize(toDo), task, performanceMonitor);
    }

    public ProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public ProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }
}
