/*
 * Fetches a task's status from the registry's task repository, copies its state and status info
 * onto the task, and caches the result for getOrFetchRecentTaskStatus.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultTaskStateManager implements TaskStateManager {

  private final Task task;

  private TaskStatus status;

  @Override
  public TaskStatus fetchTaskStatus() {
    // Without a GUID the placeholder status is returned and nothing is cached, so the next
    // getOrFetchRecentTaskStatus call fetches again.
    if (task.getGuid() == null) {
      return TaskStatus.nullObject();
    }
    status = TaskStatus.from(Registry.repo().task().getTaskStatus(task.getGuid()));
    task.setState(status.getTaskState());
    task.setStatusInfo(status.getStatusInfo());
    return status;
  }

  @Override
  public TaskStatus getOrFetchRecentTaskStatus() {
    if (this.status == null) {
      return fetchTaskStatus();
    }
    return this.status;
  }

  public DefaultTaskStateManager(Task task) {
    this.task = task;
  }
}
