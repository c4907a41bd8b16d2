/*
 * Turns a freshly fetched task status into a TaskStateChangeException when the task was cancelled
 * or failed, so callers can stop work. Any other failure while fetching is wrapped into the same
 * exception type, with the cause's message and stack trace, so callers handle one type.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class TaskStateChecker {

  private final TaskStateManager taskStateManager;

  public void checkIfTaskCancelledOrFailed() throws TaskStateChangeException {
    try {
      TaskStatus taskStatus = taskStateManager.fetchTaskStatus();
      // Each call fetches anew instead of using a cached status; other states return normally.
      // Progress is printed with a percent sign, so 42.0 becomes "42.0%".
      if (taskStatus.getTaskState() == TaskState.CANCELLED)
        throw new TaskStateChangeException(String.format("Task has been cancelled by user at %s%%", taskStatus.getProgress()));
      else if (taskStatus.getTaskState() == TaskState.FAILED)
        throw new TaskStateChangeException(String.format("Task has been failed at %s%%. Reason: %s", taskStatus.getProgress(), taskStatus.getStatusInfo()));
    } catch (TaskStateChangeException e) {
      // Rethrown as is so the generic handler below does not wrap it a second time.
      throw e;
    } catch (Exception e) {
      throw new TaskStateChangeException(String.format("Cannot get task state from API: %s", getMessageWithStack(e)));
    }
  }

  private String getMessageWithStack(Exception exception) {
    if (exception == null)
      return "Unknown reason";

    if (exception instanceof ExternalAPIException) {
      ExternalAPIException externalAPIException = (ExternalAPIException) exception;
      // When present, the inner exception replaces the ExternalAPIException so the message and
      // stack describe the underlying cause.
      Exception externalAPIException1 = externalAPIException.getException();
      if (externalAPIException1 != null) exception = externalAPIException1;
    }

    String exMsg = exception.getMessage();
    String result = StringUtils.isNotEmpty(exMsg) ? exception.getClass().getSimpleName() + ": " + exMsg : exception.toString();
    result += System.lineSeparator() + Arrays.stream(exception.getStackTrace()).map(Objects::toString).collect(Collectors.joining(System.lineSeparator() + "\t"));
    return result;
  }

  public TaskStateChecker(TaskStateManager taskStateManager) {
    this.taskStateManager = taskStateManager;
  }
}
