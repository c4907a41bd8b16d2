package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * SnapshotReversionTaskRequest
 */
public class SnapshotReversionTaskRequest {
  @JsonProperty("windowStart")
  private OffsetDateTime windowStart = null;

  @JsonProperty("windowEnd")
  private OffsetDateTime windowEnd = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("protectedEntitySnapshot")
  private NameAndGuid protectedEntitySnapshot = null;

  public SnapshotReversionTaskRequest windowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
    return this;
  }

   /**
   * Get windowStart
   * @return windowStart
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowStart() {
    return windowStart;
  }

  public void setWindowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
  }

  public SnapshotReversionTaskRequest windowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
    return this;
  }

   /**
   * Get windowEnd
   * @return windowEnd
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowEnd() {
    return windowEnd;
  }

  public void setWindowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
  }

  public SnapshotReversionTaskRequest priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public SnapshotReversionTaskRequest protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public NameAndGuid getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotReversionTaskRequest snapshotReversionTaskRequest = (SnapshotReversionTaskRequest) o;
    return Objects.equals(this.windowStart, snapshotReversionTaskRequest.windowStart) &&
        Objects.equals(this.windowEnd, snapshotReversionTaskRequest.windowEnd) &&
        Objects.equals(this.priority, snapshotReversionTaskRequest.priority) &&
        Objects.equals(this.protectedEntitySnapshot, snapshotReversionTaskRequest.protectedEntitySnapshot);
  }

  @Override
  public int hashCode() {
    return Objects.hash(windowStart, windowEnd, priority, protectedEntitySnapshot);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotReversionTaskRequest {\n");
    
    sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
    sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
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
