package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The state of a task.
 */
public class TaskStateDTO {

  @JsonProperty("type")
  private TaskStateType type = null;

  @JsonProperty("errorCodes")
  private List<TaskStateErrorCodeDTO> errorCodes = null;

  @JsonProperty("summary")
  private TaskStateSummaryDTO summary = null;

  public TaskStateType getType() {
    return type;
  }

  public void setType(TaskStateType type) {
    this.type = type;
  }

  public List<TaskStateErrorCodeDTO> getErrorCodes() {
    return errorCodes;
  }

  public void setErrorCodes(List<TaskStateErrorCodeDTO> errorCodes) {
    this.errorCodes = errorCodes;
  }

  public TaskStateSummaryDTO getSummary() {
    return summary;
  }

  public void setSummary(TaskStateSummaryDTO summary) {
    this.summary = summary;
  }
}
