package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeCapacityExhaustedRequest
 */
public class TapeCapacityExhaustedRequest {
  @JsonProperty("taskGuid")
  private String taskGuid = null;

  public TapeCapacityExhaustedRequest taskGuid(String taskGuid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeCapacityExhaustedRequest tapeCapacityExhaustedRequest = (TapeCapacityExhaustedRequest) o;
    return Objects.equals(this.taskGuid, tapeCapacityExhaustedRequest.taskGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeCapacityExhaustedRequest {\n");
    
    sb.append("    taskGuid: ").append(toIndentedString(taskGuid)).append("\n");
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
