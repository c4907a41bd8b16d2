package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UpdateTaskStateRequest
 */
public class UpdateTaskStateRequest {
  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    RUNNING("RUNNING"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    QUEUED("QUEUED"),
    
    FINISHED("FINISHED"),
    
    CANCELLED("CANCELLED");

    private String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("state")
  private StateEnum state = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  public UpdateTaskStateRequest state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public UpdateTaskStateRequest statusInfo(String statusInfo) {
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

  public UpdateTaskStateRequest taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }

   /**
   * Get taskDurationTime
   * @return taskDurationTime
  **/
  @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }

  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateTaskStateRequest updateTaskStateRequest = (UpdateTaskStateRequest) o;
    return Objects.equals(this.state, updateTaskStateRequest.state) &&
        Objects.equals(this.statusInfo, updateTaskStateRequest.statusInfo) &&
        Objects.equals(this.taskDurationTime, updateTaskStateRequest.taskDurationTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(state, statusInfo, taskDurationTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateTaskStateRequest {\n");
    
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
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
