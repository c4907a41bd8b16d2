/*
 * Carries three of the thread limits that ThreadsSettingsDetails also has, under the same JSON
 * keys, as nullable Integers that Jackson maps to and from JSON. Each property has a chaining
 * setter returning this, a void setter and a schema-annotated getter over one private field, and
 * equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Not related by type to ThreadsSettingsDetails, so an instance of one is never equal to an
 * instance of the other, and moving values between them has to be done field by field.
 */
public class ThreadsSettingsReducedDetails   {
  @JsonProperty("taskMaxExportThreads")
  private Integer taskMaxExportThreads = null;

  @JsonProperty("taskMaxExportThreadsPerSource")
  private Integer taskMaxExportThreadsPerSource = null;

  @JsonProperty("taskMaxImportThreads")
  private Integer taskMaxImportThreads = null;

  /**
   * Returns this so calls chain; null is stored as given and later prints as "null".
   */
  public ThreadsSettingsReducedDetails taskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
    return this;
  }

  /**
   * Get taskMaxExportThreads
   * @return taskMaxExportThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxExportThreads() {
    return taskMaxExportThreads;
  }

  public void setTaskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
  }

  public ThreadsSettingsReducedDetails taskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
    this.taskMaxExportThreadsPerSource = taskMaxExportThreadsPerSource;
    return this;
  }

  /**
   * Get taskMaxExportThreadsPerSource
   * @return taskMaxExportThreadsPerSource
  **/
  @Schema(description = "")
  public Integer getTaskMaxExportThreadsPerSource() {
    return taskMaxExportThreadsPerSource;
  }

  public void setTaskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
    this.taskMaxExportThreadsPerSource = taskMaxExportThreadsPerSource;
  }

  public ThreadsSettingsReducedDetails taskMaxImportThreads(Integer taskMaxImportThreads) {
    this.taskMaxImportThreads = taskMaxImportThreads;
    return this;
  }

  /**
   * Get taskMaxImportThreads
   * @return taskMaxImportThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxImportThreads() {
    return taskMaxImportThreads;
  }

  public void setTaskMaxImportThreads(Integer taskMaxImportThreads) {
    this.taskMaxImportThreads = taskMaxImportThreads;
  }


  /**
   * The getClass check means only exact ThreadsSettingsReducedDetails instances can compare equal;
   * fields then compare with Objects.equals, so two nulls count as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThreadsSettingsReducedDetails threadsSettingsReducedDetails = (ThreadsSettingsReducedDetails) o;
    return Objects.equals(this.taskMaxExportThreads, threadsSettingsReducedDetails.taskMaxExportThreads) &&
        Objects.equals(this.taskMaxExportThreadsPerSource, threadsSettingsReducedDetails.taskMaxExportThreadsPerSource) &&
        Objects.equals(this.taskMaxImportThreads, threadsSettingsReducedDetails.taskMaxImportThreads);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal objects share a hash code.
    return Objects.hash(taskMaxExportThreads, taskMaxExportThreadsPerSource, taskMaxImportThreads);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThreadsSettingsReducedDetails {\n");
    
    sb.append("    taskMaxExportThreads: ").append(toIndentedString(taskMaxExportThreads)).append("\n");
    sb.append("    taskMaxExportThreadsPerSource: ").append(toIndentedString(taskMaxExportThreadsPerSource)).append("\n");
    sb.append("    taskMaxImportThreads: ").append(toIndentedString(taskMaxImportThreads)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as "null"; Integer text has no newline, so the replace below leaves a
    // value such as 8 as "8".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
