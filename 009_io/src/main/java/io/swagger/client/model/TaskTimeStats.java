/*
 * Carries a guid string plus five Long timing values, each bound to the JSON key of the same name
 * by Jackson. Every field has a getter, a setter and a fluent method that returns this, so an
 * instance can be built in one chain or filled field by field in any order. All fields start as
 * null, and equals, hashCode and toString each cover all six fields, so a field added later must
 * be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskTimeStats {

  /**
   * Kept as a plain String with no format check on any setter.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Uses the Long wrapper instead of long, so a missing value stays null rather than becoming 0;
   * equals then treats null and 0 as different.
   */
  @JsonProperty("queuedExportTime")
  private Long queuedExportTime = null;

  @JsonProperty("exportTime")
  private Long exportTime = null;

  @JsonProperty("queuedStoreTime")
  private Long queuedStoreTime = null;

  @JsonProperty("storeTime")
  private Long storeTime = null;

  @JsonProperty("cleanupTasksTime")
  private Long cleanupTasksTime = null;

  /**
   * Returns this so setters chain, e.g. new TaskTimeStats().guid(g).exportTime(5L) sets two fields
   * and leaves the other four null.
   */
  public TaskTimeStats guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * The empty Schema description means the generated API docs show no text for this field.
   */
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TaskTimeStats queuedExportTime(Long queuedExportTime) {
    this.queuedExportTime = queuedExportTime;
    return this;
  }

  @Schema(description = "")
  public Long getQueuedExportTime() {
    return queuedExportTime;
  }

  public void setQueuedExportTime(Long queuedExportTime) {
    this.queuedExportTime = queuedExportTime;
  }

  public TaskTimeStats exportTime(Long exportTime) {
    this.exportTime = exportTime;
    return this;
  }

  @Schema(description = "")
  public Long getExportTime() {
    return exportTime;
  }

  public void setExportTime(Long exportTime) {
    this.exportTime = exportTime;
  }

  public TaskTimeStats queuedStoreTime(Long queuedStoreTime) {
    this.queuedStoreTime = queuedStoreTime;
    return this;
  }

  @Schema(description = "")
  public Long getQueuedStoreTime() {
    return queuedStoreTime;
  }

  public void setQueuedStoreTime(Long queuedStoreTime) {
    this.queuedStoreTime = queuedStoreTime;
  }

  public TaskTimeStats storeTime(Long storeTime) {
    this.storeTime = storeTime;
    return this;
  }

  @Schema(description = "")
  public Long getStoreTime() {
    return storeTime;
  }

  public void setStoreTime(Long storeTime) {
    this.storeTime = storeTime;
  }

  public TaskTimeStats cleanupTasksTime(Long cleanupTasksTime) {
    this.cleanupTasksTime = cleanupTasksTime;
    return this;
  }

  @Schema(description = "")
  public Long getCleanupTasksTime() {
    return cleanupTasksTime;
  }

  public void setCleanupTasksTime(Long cleanupTasksTime) {
    this.cleanupTasksTime = cleanupTasksTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rules out subclasses, so equality holds only between exact TaskTimeStats
    // instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskTimeStats taskTimeStats = (TaskTimeStats) o;
    // Objects.equals handles null on either side, so two instances with the same field left null
    // still match on that field.
    return Objects.equals(guid, taskTimeStats.guid) &&
        Objects.equals(queuedExportTime, taskTimeStats.queuedExportTime) &&
        Objects.equals(exportTime, taskTimeStats.exportTime) &&
        Objects.equals(queuedStoreTime, taskTimeStats.queuedStoreTime) &&
        Objects.equals(storeTime, taskTimeStats.storeTime) &&
        Objects.equals(cleanupTasksTime, taskTimeStats.cleanupTasksTime);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, in the same set, so instances that compare equal always
    // hash alike.
    return Objects.hash(guid, queuedExportTime, exportTime, queuedStoreTime, storeTime, cleanupTasksTime);
  }


  @Override
  public String toString() {
    // Prints one indented line per field, e.g. with only guid set to "x" the output is "class
    // TaskTimeStats {" followed by "    guid: x", five lines ending in "null", and a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskTimeStats {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    queuedExportTime: ").append(toIndentedString(queuedExportTime)).append("\n");
    sb.append("    exportTime: ").append(toIndentedString(exportTime)).append("\n");
    sb.append("    queuedStoreTime: ").append(toIndentedString(queuedStoreTime)).append("\n");
    sb.append("    storeTime: ").append(toIndentedString(storeTime)).append("\n");
    sb.append("    cleanupTasksTime: ").append(toIndentedString(cleanupTasksTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for an unset field instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
