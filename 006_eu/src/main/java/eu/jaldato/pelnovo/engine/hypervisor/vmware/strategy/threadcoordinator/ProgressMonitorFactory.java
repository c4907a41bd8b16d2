/*
 * Holds a task and virtual machine so that each create() call builds a new ProgressMonitor for
 * them, passing a fixed value of 93 and a fresh DataWriterPerformanceMonitor per monitor.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;

public class ProgressMonitorFactory {

  private Task task;
  private VirtualMachine virtualMachine;

  public ProgressMonitor create() {
    return new ProgressMonitor(task,93,virtualMachine, new DataWriterPerformanceMonitor());
  }

  public ProgressMonitorFactory(Task task, VirtualMachine virtualMachine) {
    this.task = task;
    this.virtualMachine = virtualMachine;
  }
}
