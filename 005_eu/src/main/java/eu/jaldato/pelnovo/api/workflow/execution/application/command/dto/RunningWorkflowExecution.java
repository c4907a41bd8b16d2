/*
 * Describes a running workflow execution by guid, type and list of tasks. Each task can turn
 * itself into a TaskRequest for the state-progress use case.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.command.dto;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;

import java.util.List;

public record RunningWorkflowExecution(String guid, WorkflowExecutionType type, List<RunningWorkflowExecution.Task> tasks) {

  public record Task(TaskType type, TaskState state, BackupDestinationRole destinationRole) {

    public TaskRequest toStateProgressRequest() {
      TaskRequest request;
      // A STORE task with a destination role goes through storeTask and keeps the role. A STORE
      // task without a role, or a task of any other type, gets the plain constructor, which
      // carries only type and state.
      if (this.type == TaskType.STORE && this.destinationRole != null) {
        request = TaskRequest.storeTask(this.destinationRole, this.state);
      } else {
        request = new TaskRequest(this.type, this.state);
      }

      return request;
    }
  }
}
