package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UpdateTaskProgressRequest
 */
public class UpdateTaskProgressRequest {
  @JsonProperty("progress")
  private Double progress = null;

  @JsonProperty("processedObjectCount")
  private Long processedObjectCount = null;

  @JsonProperty("totalObjectCount")
  private Long totalObjectCount = null;

  public UpdateTaskProgressRequest progress(Double progress) {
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

  public UpdateTaskProgressRequest processedObjectCount(Long processedObjectCount) {
    this.processedObjectCount = processedObjectCount;
    return this;
  }

   /**
   * Get processedObjectCount
   * @return processedObjectCount
  **/
  @Schema(description = "")
  public Long getProcessedObjectCount() {
    return processedObjectCount;
  }

  public void setProcessedObjectCount(Long processedObjectCount) {
    this.processedObjectCount = processedObjectCount;
  }

  public UpdateTaskProgressRequest totalObjectCount(Long totalObjectCount) {
    this.totalObjectCount = totalObjectCount;
    return this;
  }

   /**
   * Get totalObjectCount
   * @return totalObjectCount
  **/
  @Schema(description = "")
  public Long getTotalObjectCount() {
    return totalObjectCount;
  }

  public void setTotalObjectCount(Long totalObjectCount) {
    this.totalObjectCount = totalObjectCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateTaskProgressRequest updateTaskProgressRequest = (UpdateTaskProgressRequest) o;
    return Objects.equals(this.progress, updateTaskProgressRequest.progress) &&
        Objects.equals(this.processedObjectCount, updateTaskProgressRequest.processedObjectCount) &&
        Objects.equals(this.totalObjectCount, updateTaskProgressRequest.totalObjectCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(progress, processedObjectCount, totalObjectCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateTaskProgressRequest {\n");
    
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    processedObjectCount: ").append(toIndentedString(processedObjectCount)).append("\n");
    sb.append("    totalObjectCount: ").append(toIndentedString(totalObjectCount)).append("\n");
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
