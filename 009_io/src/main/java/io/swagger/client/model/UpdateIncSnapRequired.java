package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UpdateIncSnapRequired
 */
public class UpdateIncSnapRequired {
  @JsonProperty("incSnapRequired")
  private Boolean incSnapRequired = null;

  @JsonProperty("taskGuid")
  private String taskGuid = null;

  public UpdateIncSnapRequired incSnapRequired(Boolean incSnapRequired) {
    this.incSnapRequired = incSnapRequired;
    return this;
  }

   /**
   * Get incSnapRequired
   * @return incSnapRequired
  **/
  @Schema(description = "")
  public Boolean isIncSnapRequired() {
    return incSnapRequired;
  }

  public void setIncSnapRequired(Boolean incSnapRequired) {
    this.incSnapRequired = incSnapRequired;
  }

  public UpdateIncSnapRequired taskGuid(String taskGuid) {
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
    UpdateIncSnapRequired updateIncSnapRequired = (UpdateIncSnapRequired) o;
    return Objects.equals(this.incSnapRequired, updateIncSnapRequired.incSnapRequired) &&
        Objects.equals(this.taskGuid, updateIncSnapRequired.taskGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(incSnapRequired, taskGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateIncSnapRequired {\n");
    
    sb.append("    incSnapRequired: ").append(toIndentedString(incSnapRequired)).append("\n");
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
