package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Guid of the task the OS server created.
 */
public class CreateTaskResponse {

  @JsonProperty("taskGuid")
  private String taskGuid = null;

  public CreateTaskResponse taskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
    return this;
  }

  public String getTaskGuid() {
    return taskGuid;
  }

  public void setTaskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskResponse other = (CreateTaskResponse) o;
    return Objects.equals(this.taskGuid, other.taskGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskGuid);
  }

  @Override
  public String toString() {
    return "class CreateTaskResponse {"
        + " taskGuid: " + taskGuid
        + " }";
  }
}
