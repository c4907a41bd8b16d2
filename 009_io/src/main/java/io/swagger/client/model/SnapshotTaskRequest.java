package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapshotTaskRequest
 */
public class SnapshotTaskRequest {
  @JsonProperty("rule")
  private NameAndGuid rule = null;

  @JsonProperty("windowStart")
  private OffsetDateTime windowStart = null;

  @JsonProperty("windowEnd")
  private OffsetDateTime windowEnd = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("protectedEntities")
  private List<NameAndGuid> protectedEntities = null;

  public SnapshotTaskRequest rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }

  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  public SnapshotTaskRequest windowStart(OffsetDateTime windowStart) {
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

  public SnapshotTaskRequest windowEnd(OffsetDateTime windowEnd) {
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

  public SnapshotTaskRequest priority(Integer priority) {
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

  public SnapshotTaskRequest protectedEntities(List<NameAndGuid> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  public SnapshotTaskRequest addProtectedEntitiesItem(NameAndGuid protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<NameAndGuid>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<NameAndGuid> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotTaskRequest snapshotTaskRequest = (SnapshotTaskRequest) o;
    return Objects.equals(this.rule, snapshotTaskRequest.rule) &&
        Objects.equals(this.windowStart, snapshotTaskRequest.windowStart) &&
        Objects.equals(this.windowEnd, snapshotTaskRequest.windowEnd) &&
        Objects.equals(this.priority, snapshotTaskRequest.priority) &&
        Objects.equals(this.protectedEntities, snapshotTaskRequest.protectedEntities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rule, windowStart, windowEnd, priority, protectedEntities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotTaskRequest {\n");
    
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
    sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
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
