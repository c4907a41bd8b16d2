/*
 * Supplies a task's status, fetched fresh or reused when cached.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common;

public interface TaskStateManager {

  TaskStatus fetchTaskStatus();

  TaskStatus getOrFetchRecentTaskStatus();
}
