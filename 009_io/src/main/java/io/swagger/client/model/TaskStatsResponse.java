/*
 * Holds two maps from string keys to Long counts, bound to the JSON keys "taskTypeSummary" and
 * "taskStateSummary" by the Jackson annotations on the fields. Each map can be set whole, through
 * the fluent method or the setter, or filled one entry at a time through the put methods, which
 * create a HashMap on first use. equals, hashCode and toString all read both maps, so two
 * instances are equal when their maps hold equal entries or are both null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TaskStatsResponse {

  /**
   * Starts as null rather than empty, so the getter returns null until a map is set or an item is
   * put.
   */
  @JsonProperty("taskTypeSummary")
  private Map<String, Long> taskTypeSummary = null;

  @JsonProperty("taskStateSummary")
  private Map<String, Long> taskStateSummary = null;

  /**
   * Stores the caller's map reference as is, without copying, so later changes to that map show
   * through the getter; returning this lets calls chain.
   */
  public TaskStatsResponse taskTypeSummary(Map<String, Long> taskTypeSummary) {
    this.taskTypeSummary = taskTypeSummary;
    return this;
  }

  /**
   * Creates a HashMap only when the field is still null, then puts the entry; putting an existing
   * key again replaces its earlier count.
   */
  public TaskStatsResponse putTaskTypeSummaryItem(String key, Long taskTypeSummaryItem) {
    if (this.taskTypeSummary == null) {
      this.taskTypeSummary = new HashMap<String, Long>();
    }
    this.taskTypeSummary.put(key, taskTypeSummaryItem);
    return this;
  }

  @Schema(description = "")
  public Map<String, Long> getTaskTypeSummary() {
    return taskTypeSummary;
  }

  public void setTaskTypeSummary(Map<String, Long> taskTypeSummary) {
    this.taskTypeSummary = taskTypeSummary;
  }

  public TaskStatsResponse taskStateSummary(Map<String, Long> taskStateSummary) {
    this.taskStateSummary = taskStateSummary;
    return this;
  }

  public TaskStatsResponse putTaskStateSummaryItem(String key, Long taskStateSummaryItem) {
    if (this.taskStateSummary == null) {
      this.taskStateSummary = new HashMap<String, Long>();
    }
    this.taskStateSummary.put(key, taskStateSummaryItem);
    return this;
  }

  @Schema(description = "")
  public Map<String, Long> getTaskStateSummary() {
    return taskStateSummary;
  }

  public void setTaskStateSummary(Map<String, Long> taskStateSummary) {
    this.taskStateSummary = taskStateSummary;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain TaskStatsResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStatsResponse taskStatsResponse = (TaskStatsResponse) o;
    return Objects.equals(taskTypeSummary, taskStatsResponse.taskTypeSummary) &&
        Objects.equals(taskStateSummary, taskStatsResponse.taskStateSummary);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(taskTypeSummary, taskStateSummary);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStatsResponse {\n");

    sb.append("    taskTypeSummary: ").append(toIndentedString(taskTypeSummary)).append("\n");
    sb.append("    taskStateSummary: ").append(toIndentedString(taskStateSummary)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested line breaks by four spaces so a multi-line value lines up under its label,
    // e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
