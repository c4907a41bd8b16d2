package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TaskStatus
 */
public class TaskStatus {
  @JsonProperty("taskGuid")
  private String taskGuid = null;

  /**
   * Gets or Sets taskState
   */
  public enum TaskStateEnum {
    RUNNING("RUNNING"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    QUEUED("QUEUED"),
    
    FINISHED("FINISHED"),
    
    CANCELLED("CANCELLED");

    private String value;

    TaskStateEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TaskStateEnum fromValue(String input) {
      for (TaskStateEnum b : TaskStateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("taskState")
  private TaskStateEnum taskState = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("progress")
  private Double progress = null;

  public TaskStatus taskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
    return this;
  }

   /**
   * Get taskGuid
   * @return taskGuid
  **/
  @Schema(description = "")
  public String getTaskGuid() {
    return taskGuid;
  }

  public void setTaskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
  }

  public TaskStatus taskState(TaskStateEnum taskState) {
    this.taskState = taskState;
    return this;
  }

   /**
   * Get taskState
   * @return taskState
  **/
  @Schema(description = "")
  public TaskStateEnum getTaskState() {
    return taskState;
  }

  public void setTaskState(TaskStateEnum taskState) {
    this.taskState = taskState;
  }

  public TaskStatus statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

   /**
   * Get statusInfo
   * @return statusInfo
  **/
  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public TaskStatus progress(Double progress) {
    this.progress = progress;
    return this;
  }

   /**
   * Get progress
   * @return progress
  **/
  @Schema(description = "")
  public Double getProgress() {
    return progress;
  }

  public void setProgress(Double progress) {
    this.progress = progress;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStatus taskStatus = (TaskStatus) o;
    return Objects.equals(this.taskGuid, taskStatus.taskGuid) &&
        Objects.equals(this.taskState, taskStatus.taskState) &&
        Objects.equals(this.statusInfo, taskStatus.statusInfo) &&
        Objects.equals(this.progress, taskStatus.progress);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskGuid, taskState, statusInfo, progress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStatus {\n");
    
    sb.append("    taskGuid: ").append(toIndentedString(taskGuid)).append("\n");
    sb.append("    taskState: ").append(toIndentedString(taskState)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
