/*
 * Carries a settings payload of 21 nullable numbers: eight Integer thread limits, then thirteen
 * Long values (twelve timeouts and a queue poll interval). Jackson maps each private field to the
 * JSON key written in its @JsonProperty annotation. Callers reach each field through three
 * parallel accessors: a fluent method that returns the same object for chaining, a void setter and
 * a getter. Every field starts as null, and no method checks ranges or presence. equals, hashCode
 * and toString walk the same 21 fields in declaration order, so a new field must be added to all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The class has only the implicit no-argument constructor, so every instance starts empty and is
 * filled by the fluent methods or setters. Jackson also uses that constructor when it reads JSON
 * into this type.
 */
public class ThreadsSettingsRequest   {
  @JsonProperty("taskMaxTapeManagerInventorySyncThreads")
  private Integer taskMaxTapeManagerInventorySyncThreads = null;

  @JsonProperty("taskMaxExportThreads")
  private Integer taskMaxExportThreads = null;

  /**
   * Nothing relates this field to taskMaxExportThreads above, so any pair of values is stored
   * unchanged, including one larger than the other.
   */
  @JsonProperty("taskMaxExportThreadsPerSource")
  private Integer taskMaxExportThreadsPerSource = null;

  @JsonProperty("taskMaxImportThreads")
  private Integer taskMaxImportThreads = null;

  @JsonProperty("taskMaxStoreThreads")
  private Integer taskMaxStoreThreads = null;

  @JsonProperty("taskMaxRestoreThreads")
  private Integer taskMaxRestoreThreads = null;

  @JsonProperty("taskMaxSnapshotThreads")
  private Integer taskMaxSnapshotThreads = null;

  /**
   * Like the export pair, this value and taskMaxSnapshotThreads are independent fields with no
   * cross-check between them.
   */
  @JsonProperty("taskMaxSnapshotThreadsPerSource")
  private Integer taskMaxSnapshotThreadsPerSource = null;

  /**
   * From here down the fields are Long, so they hold values beyond the Integer range. Like the
   * Integer fields, they start null.
   */
  @JsonProperty("taskInventorySyncTimeout")
  private Long taskInventorySyncTimeout = null;

  @JsonProperty("taskTapeManagerInventorySyncTimeout")
  private Long taskTapeManagerInventorySyncTimeout = null;

  @JsonProperty("taskExportTimeout")
  private Long taskExportTimeout = null;

  @JsonProperty("taskStoreTimeout")
  private Long taskStoreTimeout = null;

  @JsonProperty("taskRestoreTimeout")
  private Long taskRestoreTimeout = null;

  @JsonProperty("taskUnmountTimeout")
  private Long taskUnmountTimeout = null;

  @JsonProperty("taskMountTimeout")
  private Long taskMountTimeout = null;

  @JsonProperty("taskImportTimeout")
  private Long taskImportTimeout = null;

  @JsonProperty("taskOldBackupsRemovalTimeout")
  private Long taskOldBackupsRemovalTimeout = null;

  @JsonProperty("taskOldSnapshotsRemovalTimeout")
  private Long taskOldSnapshotsRemovalTimeout = null;

  @JsonProperty("taskSnapshotTimeout")
  private Long taskSnapshotTimeout = null;

  @JsonProperty("taskSnapshotReversionTimeout")
  private Long taskSnapshotReversionTimeout = null;

  /**
   * This is the last field, and it is also the last term in equals, hashCode and toString, which
   * all follow declaration order.
   */
  @JsonProperty("taskQueuePollInterval")
  private Long taskQueuePollInterval = null;

  /**
   * Sets the field and returns this same instance, so calls chain. For example, new
   * ThreadsSettingsRequest().taskMaxExportThreads(4).taskMaxImportThreads(2) yields one object
   * with those two fields set and the other 19 still null.
   */
  public ThreadsSettingsRequest taskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
    return this;
  }

   /**
   * Get taskMaxTapeManagerInventorySyncThreads
   * @return taskMaxTapeManagerInventorySyncThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxTapeManagerInventorySyncThreads() {
    // Returns null until a value is set. The required = true in the @Schema annotation only
    // describes the API schema and is not checked anywhere in this class.
    return taskMaxTapeManagerInventorySyncThreads;
  }

  /**
   * Does the same assignment as the fluent method above but returns void, the usual bean setter
   * shape. Passing null puts the field back to its initial unset state.
   */
  public void setTaskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
  }

  public ThreadsSettingsRequest taskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
    return this;
  }

   /**
   * Get taskMaxExportThreads
   * @return taskMaxExportThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxExportThreads() {
    return taskMaxExportThreads;
  }

  public void setTaskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
  }

  /**
   * Like every fluent method here, this one overwrites any earlier value, so calling it twice
   * keeps only the second argument.
   */
  public ThreadsSettingsRequest taskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
    this.taskMaxExportThreadsPerSource = taskMaxExportThreadsPerSource;
    return this;
  }

   /**
   * Get taskMaxExportThreadsPerSource
   * @return taskMaxExportThreadsPerSource
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxExportThreadsPerSource() {
    return taskMaxExportThreadsPerSource;
  }

  public void setTaskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
    this.taskMaxExportThreadsPerSource = taskMaxExportThreadsPerSource;
  }

  public ThreadsSettingsRequest taskMaxImportThreads(Integer taskMaxImportThreads) {
    this.taskMaxImportThreads = taskMaxImportThreads;
    return this;
  }

   /**
   * Get taskMaxImportThreads
   * @return taskMaxImportThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxImportThreads() {
    return taskMaxImportThreads;
  }

  public void setTaskMaxImportThreads(Integer taskMaxImportThreads) {
    this.taskMaxImportThreads = taskMaxImportThreads;
  }

  public ThreadsSettingsRequest taskMaxStoreThreads(Integer taskMaxStoreThreads) {
    this.taskMaxStoreThreads = taskMaxStoreThreads;
    return this;
  }

   /**
   * Get taskMaxStoreThreads
   * @return taskMaxStoreThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxStoreThreads() {
    return taskMaxStoreThreads;
  }

  public void setTaskMaxStoreThreads(Integer taskMaxStoreThreads) {
    this.taskMaxStoreThreads = taskMaxStoreThreads;
  }

  public ThreadsSettingsRequest taskMaxRestoreThreads(Integer taskMaxRestoreThreads) {
    this.taskMaxRestoreThreads = taskMaxRestoreThreads;
    return this;
  }

   /**
   * Get taskMaxRestoreThreads
   * @return taskMaxRestoreThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxRestoreThreads() {
    return taskMaxRestoreThreads;
  }

  public void setTaskMaxRestoreThreads(Integer taskMaxRestoreThreads) {
    this.taskMaxRestoreThreads = taskMaxRestoreThreads;
  }

  public ThreadsSettingsRequest taskMaxSnapshotThreads(Integer taskMaxSnapshotThreads) {
    this.taskMaxSnapshotThreads = taskMaxSnapshotThreads;
    return this;
  }

   /**
   * Get taskMaxSnapshotThreads
   * @return taskMaxSnapshotThreads
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxSnapshotThreads() {
    return taskMaxSnapshotThreads;
  }

  public void setTaskMaxSnapshotThreads(Integer taskMaxSnapshotThreads) {
    this.taskMaxSnapshotThreads = taskMaxSnapshotThreads;
  }

  public ThreadsSettingsRequest taskMaxSnapshotThreadsPerSource(Integer taskMaxSnapshotThreadsPerSource) {
    this.taskMaxSnapshotThreadsPerSource = taskMaxSnapshotThreadsPerSource;
    return this;
  }

   /**
   * Get taskMaxSnapshotThreadsPerSource
   * @return taskMaxSnapshotThreadsPerSource
  **/
  @Schema(required = true, description = "")
  public Integer getTaskMaxSnapshotThreadsPerSource() {
    return taskMaxSnapshotThreadsPerSource;
  }

  public void setTaskMaxSnapshotThreadsPerSource(Integer taskMaxSnapshotThreadsPerSource) {
    this.taskMaxSnapshotThreadsPerSource = taskMaxSnapshotThreadsPerSource;
  }

  /**
   * Takes a Long, so taskInventorySyncTimeout(600L) compiles but taskInventorySyncTimeout(600)
   * does not, because an int argument is not boxed to Long.
   */
  public ThreadsSettingsRequest taskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
    return this;
  }

   /**
   * Get taskInventorySyncTimeout
   * @return taskInventorySyncTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskInventorySyncTimeout() {
    return taskInventorySyncTimeout;
  }

  public void setTaskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
  }

  /**
   * This field is separate from taskInventorySyncTimeout, and setting one leaves the other
   * untouched.
   */
  public ThreadsSettingsRequest taskTapeManagerInventorySyncTimeout(Long taskTapeManagerInventorySyncTimeout) {
    this.taskTapeManagerInventorySyncTimeout = taskTapeManagerInventorySyncTimeout;
    return this;
  }

   /**
   * Get taskTapeManagerInventorySyncTimeout
   * @return taskTapeManagerInventorySyncTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskTapeManagerInventorySyncTimeout() {
    return taskTapeManagerInventorySyncTimeout;
  }

  public void setTaskTapeManagerInventorySyncTimeout(Long taskTapeManagerInventorySyncTimeout) {
    this.taskTapeManagerInventorySyncTimeout = taskTapeManagerInventorySyncTimeout;
  }

  public ThreadsSettingsRequest taskExportTimeout(Long taskExportTimeout) {
    this.taskExportTimeout = taskExportTimeout;
    return this;
  }

   /**
   * Get taskExportTimeout
   * @return taskExportTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskExportTimeout() {
    return taskExportTimeout;
  }

  public void setTaskExportTimeout(Long taskExportTimeout) {
    this.taskExportTimeout = taskExportTimeout;
  }

  public ThreadsSettingsRequest taskStoreTimeout(Long taskStoreTimeout) {
    this.taskStoreTimeout = taskStoreTimeout;
    return this;
  }

   /**
   * Get taskStoreTimeout
   * @return taskStoreTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskStoreTimeout() {
    return taskStoreTimeout;
  }

  public void setTaskStoreTimeout(Long taskStoreTimeout) {
    this.taskStoreTimeout = taskStoreTimeout;
  }

  public ThreadsSettingsRequest taskRestoreTimeout(Long taskRestoreTimeout) {
    this.taskRestoreTimeout = taskRestoreTimeout;
    return this;
  }

   /**
   * Get taskRestoreTimeout
   * @return taskRestoreTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskRestoreTimeout() {
    return taskRestoreTimeout;
  }

  public void setTaskRestoreTimeout(Long taskRestoreTimeout) {
    this.taskRestoreTimeout = taskRestoreTimeout;
  }

  public ThreadsSettingsRequest taskUnmountTimeout(Long taskUnmountTimeout) {
    this.taskUnmountTimeout = taskUnmountTimeout;
    return this;
  }

   /**
   * Get taskUnmountTimeout
   * @return taskUnmountTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskUnmountTimeout() {
    return taskUnmountTimeout;
  }

  public void setTaskUnmountTimeout(Long taskUnmountTimeout) {
    this.taskUnmountTimeout = taskUnmountTimeout;
  }

  public ThreadsSettingsRequest taskMountTimeout(Long taskMountTimeout) {
    this.taskMountTimeout = taskMountTimeout;
    return this;
  }

   /**
   * Get taskMountTimeout
   * @return taskMountTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskMountTimeout() {
    return taskMountTimeout;
  }

  public void setTaskMountTimeout(Long taskMountTimeout) {
    this.taskMountTimeout = taskMountTimeout;
  }

  public ThreadsSettingsRequest taskImportTimeout(Long taskImportTimeout) {
    this.taskImportTimeout = taskImportTimeout;
    return this;
  }

   /**
   * Get taskImportTimeout
   * @return taskImportTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskImportTimeout() {
    return taskImportTimeout;
  }

  public void setTaskImportTimeout(Long taskImportTimeout) {
    this.taskImportTimeout = taskImportTimeout;
  }

  public ThreadsSettingsRequest taskOldBackupsRemovalTimeout(Long taskOldBackupsRemovalTimeout) {
    this.taskOldBackupsRemovalTimeout = taskOldBackupsRemovalTimeout;
    return this;
  }

   /**
   * Get taskOldBackupsRemovalTimeout
   * @return taskOldBackupsRemovalTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskOldBackupsRemovalTimeout() {
    return taskOldBackupsRemovalTimeout;
  }

  public void setTaskOldBackupsRemovalTimeout(Long taskOldBackupsRemovalTimeout) {
    this.taskOldBackupsRemovalTimeout = taskOldBackupsRemovalTimeout;
  }

  public ThreadsSettingsRequest taskOldSnapshotsRemovalTimeout(Long taskOldSnapshotsRemovalTimeout) {
    this.taskOldSnapshotsRemovalTimeout = taskOldSnapshotsRemovalTimeout;
    return this;
  }

   /**
   * Get taskOldSnapshotsRemovalTimeout
   * @return taskOldSnapshotsRemovalTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskOldSnapshotsRemovalTimeout() {
    return taskOldSnapshotsRemovalTimeout;
  }

  public void setTaskOldSnapshotsRemovalTimeout(Long taskOldSnapshotsRemovalTimeout) {
    this.taskOldSnapshotsRemovalTimeout = taskOldSnapshotsRemovalTimeout;
  }

  public ThreadsSettingsRequest taskSnapshotTimeout(Long taskSnapshotTimeout) {
    this.taskSnapshotTimeout = taskSnapshotTimeout;
    return this;
  }

   /**
   * Get taskSnapshotTimeout
   * @return taskSnapshotTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskSnapshotTimeout() {
    return taskSnapshotTimeout;
  }

  public void setTaskSnapshotTimeout(Long taskSnapshotTimeout) {
    this.taskSnapshotTimeout = taskSnapshotTimeout;
  }

  public ThreadsSettingsRequest taskSnapshotReversionTimeout(Long taskSnapshotReversionTimeout) {
    this.taskSnapshotReversionTimeout = taskSnapshotReversionTimeout;
    return this;
  }

   /**
   * Get taskSnapshotReversionTimeout
   * @return taskSnapshotReversionTimeout
  **/
  @Schema(required = true, description = "")
  public Long getTaskSnapshotReversionTimeout() {
    return taskSnapshotReversionTimeout;
  }

  public void setTaskSnapshotReversionTimeout(Long taskSnapshotReversionTimeout) {
    this.taskSnapshotReversionTimeout = taskSnapshotReversionTimeout;
  }

  public ThreadsSettingsRequest taskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
    // Returns this like the other fluent methods. Each call touches only its own field, so the
    // order of a chain does not change the result.
    return this;
  }

   /**
   * Get taskQueuePollInterval
   * @return taskQueuePollInterval
  **/
  @Schema(required = true, description = "")
  public Long getTaskQueuePollInterval() {
    return taskQueuePollInterval;
  }

  public void setTaskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
  }


  /**
   * Two instances are equal when all 21 fields match. Objects.equals counts two nulls as equal, so
   * two freshly built instances are equal to each other.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // An object compared with itself returns at once, without walking the fields.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // ThreadsSettingsRequest, which keeps equals symmetric. A null argument also returns false
    // here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail after the class check above.
    ThreadsSettingsRequest threadsSettingsRequest = (ThreadsSettingsRequest) o;
    // The && chain stops at the first differing field. Values compare by equals rather than
    // identity, so two distinct Integer objects holding 4 are equal.
    return Objects.equals(this.taskMaxTapeManagerInventorySyncThreads, threadsSettingsRequest.taskMaxTapeManagerInventorySyncThreads) &&
        Objects.equals(this.taskMaxExportThreads, threadsSettingsRequest.taskMaxExportThreads) &&
        Objects.equals(this.taskMaxExportThreadsPerSource, threadsSettingsRequest.taskMaxExportThreadsPerSource) &&
        Objects.equals(this.taskMaxImportThreads, threadsSettingsRequest.taskMaxImportThreads) &&
        Objects.equals(this.taskMaxStoreThreads, threadsSettingsRequest.taskMaxStoreThreads) &&
        Objects.equals(this.taskMaxRestoreThreads, threadsSettingsRequest.taskMaxRestoreThreads) &&
        Objects.equals(this.taskMaxSnapshotThreads, threadsSettingsRequest.taskMaxSnapshotThreads) &&
        Objects.equals(this.taskMaxSnapshotThreadsPerSource, threadsSettingsRequest.taskMaxSnapshotThreadsPerSource) &&
        Objects.equals(this.taskInventorySyncTimeout, threadsSettingsRequest.taskInventorySyncTimeout) &&
        Objects.equals(this.taskTapeManagerInventorySyncTimeout, threadsSettingsRequest.taskTapeManagerInventorySyncTimeout) &&
        Objects.equals(this.taskExportTimeout, threadsSettingsRequest.taskExportTimeout) &&
        Objects.equals(this.taskStoreTimeout, threadsSettingsRequest.taskStoreTimeout) &&
        Objects.equals(this.taskRestoreTimeout, threadsSettingsRequest.taskRestoreTimeout) &&
        Objects.equals(this.taskUnmountTimeout, threadsSettingsRequest.taskUnmountTimeout) &&
        Objects.equals(this.taskMountTimeout, threadsSettingsRequest.taskMountTimeout) &&
        Objects.equals(this.taskImportTimeout, threadsSettingsRequest.taskImportTimeout) &&
        Objects.equals(this.taskOldBackupsRemovalTimeout, threadsSettingsRequest.taskOldBackupsRemovalTimeout) &&
        Objects.equals(this.taskOldSnapshotsRemovalTimeout, threadsSettingsRequest.taskOldSnapshotsRemovalTimeout) &&
        Objects.equals(this.taskSnapshotTimeout, threadsSettingsRequest.taskSnapshotTimeout) &&
        Objects.equals(this.taskSnapshotReversionTimeout, threadsSettingsRequest.taskSnapshotReversionTimeout) &&
        Objects.equals(this.taskQueuePollInterval, threadsSettingsRequest.taskQueuePollInterval);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, so equal instances give equal hash codes.
    // Objects.hash wraps the fields in an array, and a null field contributes 0.
    return Objects.hash(taskMaxTapeManagerInventorySyncThreads, taskMaxExportThreads, taskMaxExportThreadsPerSource, taskMaxImportThreads, taskMaxStoreThreads, taskMaxRestoreThreads, taskMaxSnapshotThreads, taskMaxSnapshotThreadsPerSource, taskInventorySyncTimeout, taskTapeManagerInventorySyncTimeout, taskExportTimeout, taskStoreTimeout, taskRestoreTimeout, taskUnmountTimeout, taskMountTimeout, taskImportTimeout, taskOldBackupsRemovalTimeout, taskOldSnapshotsRemovalTimeout, taskSnapshotTimeout, taskSnapshotReversionTimeout, taskQueuePollInterval);
  }


  @Override
  public String toString() {
    // Builds multi-line text: a header line, then one line per field such as "
    // taskMaxExportThreads: 4", with unset fields shown as null, then a closing brace.
    StringBuilder sb = new StringBuilder();
    // The header uses a literal class name, so a subclass prints the same header.
    sb.append("class ThreadsSettingsRequest {\n");
    
    // Each label is a hand-written literal, so renaming a field does not change this text unless
    // the literal is edited too.
    sb.append("    taskMaxTapeManagerInventorySyncThreads: ").append(toIndentedString(taskMaxTapeManagerInventorySyncThreads)).append("\n");
    sb.append("    taskMaxExportThreads: ").append(toIndentedString(taskMaxExportThreads)).append("\n");
    sb.append("    taskMaxExportThreadsPerSource: ").append(toIndentedString(taskMaxExportThreadsPerSource)).append("\n");
    sb.append("    taskMaxImportThreads: ").append(toIndentedString(taskMaxImportThreads)).append("\n");
    sb.append("    taskMaxStoreThreads: ").append(toIndentedString(taskMaxStoreThreads)).append("\n");
    sb.append("    taskMaxRestoreThreads: ").append(toIndentedString(taskMaxRestoreThreads)).append("\n");
    sb.append("    taskMaxSnapshotThreads: ").append(toIndentedString(taskMaxSnapshotThreads)).append("\n");
    sb.append("    taskMaxSnapshotThreadsPerSource: ").append(toIndentedString(taskMaxSnapshotThreadsPerSource)).append("\n");
    sb.append("    taskInventorySyncTimeout: ").append(toIndentedString(taskInventorySyncTimeout)).append("\n");
    sb.append("    taskTapeManagerInventorySyncTimeout: ").append(toIndentedString(taskTapeManagerInventorySyncTimeout)).append("\n");
    sb.append("    taskExportTimeout: ").append(toIndentedString(taskExportTimeout)).append("\n");
    sb.append("    taskStoreTimeout: ").append(toIndentedString(taskStoreTimeout)).append("\n");
    sb.append("    taskRestoreTimeout: ").append(toIndentedString(taskRestoreTimeout)).append("\n");
    sb.append("    taskUnmountTimeout: ").append(toIndentedString(taskUnmountTimeout)).append("\n");
    sb.append("    taskMountTimeout: ").append(toIndentedString(taskMountTimeout)).append("\n");
    sb.append("    taskImportTimeout: ").append(toIndentedString(taskImportTimeout)).append("\n");
    sb.append("    taskOldBackupsRemovalTimeout: ").append(toIndentedString(taskOldBackupsRemovalTimeout)).append("\n");
    sb.append("    taskOldSnapshotsRemovalTimeout: ").append(toIndentedString(taskOldSnapshotsRemovalTimeout)).append("\n");
    sb.append("    taskSnapshotTimeout: ").append(toIndentedString(taskSnapshotTimeout)).append("\n");
    sb.append("    taskSnapshotReversionTimeout: ").append(toIndentedString(taskSnapshotReversionTimeout)).append("\n");
    sb.append("    taskQueuePollInterval: ").append(toIndentedString(taskQueuePollInterval)).append("\n");
    // The closing brace has no trailing newline, so the text ends exactly at the brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value becomes the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", so a nested multi-line value lines up under its
    // label. The Integer and Long values here contain no newline, so 4 stays 4.
    return o.toString().replace("\n", "\n    ");
  }

}
