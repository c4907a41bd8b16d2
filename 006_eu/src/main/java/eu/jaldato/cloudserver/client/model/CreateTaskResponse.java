package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The guid of a created task.
 */
public class CreateTaskResponse {

  @JsonProperty("taskGuid")
  private String taskGuid = null;

  public String getTaskGuid() {
    return taskGuid;
  }

  public void setTaskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
  }
}
