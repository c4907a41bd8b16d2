/*
 * Immutable snapshot of a task's GUID, state, status info and progress, built from the API domain
 * status or as a placeholder.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class TaskStatus {
  String taskGuid;
  TaskState taskState;
  String statusInfo;
  double progress;

  public boolean isFinished() {
    return TaskState.FINISHED.equals(taskState);
  }

  /**
   * Only a null GUID counts as absent.
   */
  public boolean exists() {
    return taskGuid != null;
  }

  public static TaskStatus from(eu.jaldato.pelnovo.engine.api.domain.TaskStatus original) {
    return new TaskStatus(
        original.getTaskGuid(),
        original.getTaskState(),
        original.getStatusInfo(),
        original.getProgress()
    );
  }

  public static TaskStatus nullObject() {
    // Placeholder with empty GUID and info, null state and zero progress; isFinished() returns
    // false for it because the state is null.
    return new TaskStatus("", null, "", 0);
  }

}
