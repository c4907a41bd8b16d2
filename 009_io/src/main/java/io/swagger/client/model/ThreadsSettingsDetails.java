/*
 * Holds a set of task thread limits and timeouts as nullable boxed numbers that Jackson reads from
 * and writes to JSON under the key given in each @JsonProperty. Each property has three entry
 * points that all write the same private field: a chaining method named after the property that
 * returns this, a plain void setter, and a getter annotated for the OpenAPI schema. Nothing is
 * validated, so negative, zero or null values pass through unchanged. equals, hashCode and
 * toString each walk all twenty-one fields in declaration order, and toString routes every value
 * through toIndentedString so nested text stays aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field null until
 * a setter or Jackson fills it; no method is synchronized, so an instance written from several
 * threads needs outside coordination.
 */
public class ThreadsSettingsDetails   {
  /**
   * The eight Integer fields from here to taskMaxSnapshotThreadsPerSource start as null, which
   * equals and toString keep distinct from zero, so an unset value can be told apart from one set
   * to 0; the JSON key comes from the annotation string, so renaming the Java field alone does not
   * change the wire name.
   */
  @JsonProperty("taskMaxTapeManagerInventorySyncThreads")
  private Integer taskMaxTapeManagerInventorySyncThreads = null;

  @JsonProperty("taskMaxExportThreads")
  private Integer taskMaxExportThreads = null;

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

  @JsonProperty("taskMaxSnapshotThreadsPerSource")
  private Integer taskMaxSnapshotThreadsPerSource = null;

  /**
   * From here the thirteen fields are Long, so values above Integer.MAX_VALUE (2147483647) fit;
   * for example 3000000000 is accepted by these fields but could not be held by the Integer fields
   * above. The code fixes no unit for them.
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

  @JsonProperty("taskQueuePollInterval")
  private Long taskQueuePollInterval = null;

  /**
   * Stores the argument, null included, and returns this, so new
   * ThreadsSettingsDetails().taskMaxExportThreads(4).taskMaxImportThreads(2) builds an instance in
   * one expression; every chaining method below has the same shape.
   */
  public ThreadsSettingsDetails taskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
    return this;
  }

  /**
   * Get taskMaxTapeManagerInventorySyncThreads
   * @return taskMaxTapeManagerInventorySyncThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxTapeManagerInventorySyncThreads() {
    // Returns the stored boxed value as is; it may be null, so assigning it to an int without a
    // check throws NullPointerException on unboxing.
    return taskMaxTapeManagerInventorySyncThreads;
  }

  /**
   * Writes the same field as the chaining method above and differs only in returning nothing, so
   * it cannot be chained.
   */
  public void setTaskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
  }

  /**
   * The value is neither checked nor copied; the last write wins, whether it came through this
   * method, the void setter or JSON input.
   */
  public ThreadsSettingsDetails taskMaxExportThreads(Integer taskMaxExportThreads) {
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

  /**
   * Kept apart from taskMaxExportThreads; nothing in this class relates the two, so 8 per source
   * with 4 overall is stored exactly as given.
   */
  public ThreadsSettingsDetails taskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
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

  public ThreadsSettingsDetails taskMaxImportThreads(Integer taskMaxImportThreads) {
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

  /**
   * Passing null returns the field to the state a new instance starts in, and equals then treats
   * it as matching another instance where this field was never set.
   */
  public void setTaskMaxImportThreads(Integer taskMaxImportThreads) {
    this.taskMaxImportThreads = taskMaxImportThreads;
  }

  public ThreadsSettingsDetails taskMaxStoreThreads(Integer taskMaxStoreThreads) {
    this.taskMaxStoreThreads = taskMaxStoreThreads;
    return this;
  }

  /**
   * Get taskMaxStoreThreads
   * @return taskMaxStoreThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxStoreThreads() {
    return taskMaxStoreThreads;
  }

  public void setTaskMaxStoreThreads(Integer taskMaxStoreThreads) {
    this.taskMaxStoreThreads = taskMaxStoreThreads;
  }

  public ThreadsSettingsDetails taskMaxRestoreThreads(Integer taskMaxRestoreThreads) {
    this.taskMaxRestoreThreads = taskMaxRestoreThreads;
    return this;
  }

  /**
   * Get taskMaxRestoreThreads
   * @return taskMaxRestoreThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxRestoreThreads() {
    return taskMaxRestoreThreads;
  }

  public void setTaskMaxRestoreThreads(Integer taskMaxRestoreThreads) {
    this.taskMaxRestoreThreads = taskMaxRestoreThreads;
  }

  public ThreadsSettingsDetails taskMaxSnapshotThreads(Integer taskMaxSnapshotThreads) {
    this.taskMaxSnapshotThreads = taskMaxSnapshotThreads;
    return this;
  }

  /**
   * Get taskMaxSnapshotThreads
   * @return taskMaxSnapshotThreads
  **/
  @Schema(description = "")
  public Integer getTaskMaxSnapshotThreads() {
    return taskMaxSnapshotThreads;
  }

  public void setTaskMaxSnapshotThreads(Integer taskMaxSnapshotThreads) {
    this.taskMaxSnapshotThreads = taskMaxSnapshotThreads;
  }

  /**
   * Like the export pair, this per-source value and taskMaxSnapshotThreads are stored
   * independently with no cross-check.
   */
  public ThreadsSettingsDetails taskMaxSnapshotThreadsPerSource(Integer taskMaxSnapshotThreadsPerSource) {
    this.taskMaxSnapshotThreadsPerSource = taskMaxSnapshotThreadsPerSource;
    return this;
  }

  /**
   * Get taskMaxSnapshotThreadsPerSource
   * @return taskMaxSnapshotThreadsPerSource
  **/
  @Schema(description = "")
  public Integer getTaskMaxSnapshotThreadsPerSource() {
    return taskMaxSnapshotThreadsPerSource;
  }

  public void setTaskMaxSnapshotThreadsPerSource(Integer taskMaxSnapshotThreadsPerSource) {
    this.taskMaxSnapshotThreadsPerSource = taskMaxSnapshotThreadsPerSource;
  }

  /**
   * The parameter is Long, and Java does not widen an int and then box it, so callers write
   * taskInventorySyncTimeout(600L); taskInventorySyncTimeout(600) does not compile.
   */
  public ThreadsSettingsDetails taskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
    return this;
  }

  /**
   * Get taskInventorySyncTimeout
   * @return taskInventorySyncTimeout
  **/
  @Schema(description = "")
  public Long getTaskInventorySyncTimeout() {
    // Compare returned values with equals or after unboxing: two Long objects holding 600 can be
    // different references, so == may be false while equals is true, since only small values are
    // cached by Long.valueOf.
    return taskInventorySyncTimeout;
  }

  public void setTaskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
  }

  public ThreadsSettingsDetails taskTapeManagerInventorySyncTimeout(Long taskTapeManagerInventorySyncTimeout) {
    this.taskTapeManagerInventorySyncTimeout = taskTapeManagerInventorySyncTimeout;
    return this;
  }

  /**
   * Get taskTapeManagerInventorySyncTimeout
   * @return taskTapeManagerInventorySyncTimeout
  **/
  @Schema(description = "")
  public Long getTaskTapeManagerInventorySyncTimeout() {
    return taskTapeManagerInventorySyncTimeout;
  }

  public void setTaskTapeManagerInventorySyncTimeout(Long taskTapeManagerInventorySyncTimeout) {
    this.taskTapeManagerInventorySyncTimeout = taskTapeManagerInventorySyncTimeout;
  }

  public ThreadsSettingsDetails taskExportTimeout(Long taskExportTimeout) {
    this.taskExportTimeout = taskExportTimeout;
    return this;
  }

  /**
   * Get taskExportTimeout
   * @return taskExportTimeout
  **/
  @Schema(description = "")
  public Long getTaskExportTimeout() {
    return taskExportTimeout;
  }

  public void setTaskExportTimeout(Long taskExportTimeout) {
    this.taskExportTimeout = taskExportTimeout;
  }

  public ThreadsSettingsDetails taskStoreTimeout(Long taskStoreTimeout) {
    this.taskStoreTimeout = taskStoreTimeout;
    return this;
  }

  /**
   * Get taskStoreTimeout
   * @return taskStoreTimeout
  **/
  @Schema(description = "")
  public Long getTaskStoreTimeout() {
    return taskStoreTimeout;
  }

  public void setTaskStoreTimeout(Long taskStoreTimeout) {
    this.taskStoreTimeout = taskStoreTimeout;
  }

  public ThreadsSettingsDetails taskRestoreTimeout(Long taskRestoreTimeout) {
    this.taskRestoreTimeout = taskRestoreTimeout;
    return this;
  }

  /**
   * Get taskRestoreTimeout
   * @return taskRestoreTimeout
  **/
  @Schema(description = "")
  public Long getTaskRestoreTimeout() {
    return taskRestoreTimeout;
  }

  public void setTaskRestoreTimeout(Long taskRestoreTimeout) {
    this.taskRestoreTimeout = taskRestoreTimeout;
  }

  public ThreadsSettingsDetails taskUnmountTimeout(Long taskUnmountTimeout) {
    this.taskUnmountTimeout = taskUnmountTimeout;
    return this;
  }

  /**
   * Get taskUnmountTimeout
   * @return taskUnmountTimeout
  **/
  @Schema(description = "")
  public Long getTaskUnmountTimeout() {
    return taskUnmountTimeout;
  }

  public void setTaskUnmountTimeout(Long taskUnmountTimeout) {
    this.taskUnmountTimeout = taskUnmountTimeout;
  }

  public ThreadsSettingsDetails taskMountTimeout(Long taskMountTimeout) {
    this.taskMountTimeout = taskMountTimeout;
    return this;
  }

  /**
   * Get taskMountTimeout
   * @return taskMountTimeout
  **/
  @Schema(description = "")
  public Long getTaskMountTimeout() {
    return taskMountTimeout;
  }

  public void setTaskMountTimeout(Long taskMountTimeout) {
    this.taskMountTimeout = taskMountTimeout;
  }

  public ThreadsSettingsDetails taskImportTimeout(Long taskImportTimeout) {
    this.taskImportTimeout = taskImportTimeout;
    return this;
  }

  /**
   * Get taskImportTimeout
   * @return taskImportTimeout
  **/
  @Schema(description = "")
  public Long getTaskImportTimeout() {
    return taskImportTimeout;
  }

  public void setTaskImportTimeout(Long taskImportTimeout) {
    this.taskImportTimeout = taskImportTimeout;
  }

  public ThreadsSettingsDetails taskOldBackupsRemovalTimeout(Long taskOldBackupsRemovalTimeout) {
    this.taskOldBackupsRemovalTimeout = taskOldBackupsRemovalTimeout;
    return this;
  }

  /**
   * Get taskOldBackupsRemovalTimeout
   * @return taskOldBackupsRemovalTimeout
  **/
  @Schema(description = "")
  public Long getTaskOldBackupsRemovalTimeout() {
    return taskOldBackupsRemovalTimeout;
  }

  public void setTaskOldBackupsRemovalTimeout(Long taskOldBackupsRemovalTimeout) {
    this.taskOldBackupsRemovalTimeout = taskOldBackupsRemovalTimeout;
  }

  public ThreadsSettingsDetails taskOldSnapshotsRemovalTimeout(Long taskOldSnapshotsRemovalTimeout) {
    this.taskOldSnapshotsRemovalTimeout = taskOldSnapshotsRemovalTimeout;
    return this;
  }

  /**
   * Get taskOldSnapshotsRemovalTimeout
   * @return taskOldSnapshotsRemovalTimeout
  **/
  @Schema(description = "")
  public Long getTaskOldSnapshotsRemovalTimeout() {
    return taskOldSnapshotsRemovalTimeout;
  }

  public void setTaskOldSnapshotsRemovalTimeout(Long taskOldSnapshotsRemovalTimeout) {
    this.taskOldSnapshotsRemovalTimeout = taskOldSnapshotsRemovalTimeout;
  }

  public ThreadsSettingsDetails taskSnapshotTimeout(Long taskSnapshotTimeout) {
    this.taskSnapshotTimeout = taskSnapshotTimeout;
    return this;
  }

  /**
   * Get taskSnapshotTimeout
   * @return taskSnapshotTimeout
  **/
  @Schema(description = "")
  public Long getTaskSnapshotTimeout() {
    return taskSnapshotTimeout;
  }

  public void setTaskSnapshotTimeout(Long taskSnapshotTimeout) {
    this.taskSnapshotTimeout = taskSnapshotTimeout;
  }

  public ThreadsSettingsDetails taskSnapshotReversionTimeout(Long taskSnapshotReversionTimeout) {
    this.taskSnapshotReversionTimeout = taskSnapshotReversionTimeout;
    return this;
  }

  /**
   * Get taskSnapshotReversionTimeout
   * @return taskSnapshotReversionTimeout
  **/
  @Schema(description = "")
  public Long getTaskSnapshotReversionTimeout() {
    return taskSnapshotReversionTimeout;
  }

  public void setTaskSnapshotReversionTimeout(Long taskSnapshotReversionTimeout) {
    this.taskSnapshotReversionTimeout = taskSnapshotReversionTimeout;
  }

  /**
   * This last property is also the last term in equals, hashCode and toString, so a property added
   * after it needs a matching entry in each of those three to keep them consistent.
   */
  public ThreadsSettingsDetails taskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
    return this;
  }

  /**
   * Get taskQueuePollInterval
   * @return taskQueuePollInterval
  **/
  @Schema(description = "")
  public Long getTaskQueuePollInterval() {
    // May return null when the value was never set or JSON omitted the key.
    return taskQueuePollInterval;
  }

  public void setTaskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
  }


  /**
   * Value equality over every field, so two instances holding the same numbers are equal no matter
   * which setters filled them.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference skips the twenty-one field comparisons.
    if (this == o) {
      return true;
    }
    // A null argument yields false as the equals contract requires, and comparing getClass rather
    // than using instanceof means a subclass instance with identical fields is not equal, which
    // keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above means this cast cannot throw.
    ThreadsSettingsDetails threadsSettingsDetails = (ThreadsSettingsDetails) o;
    // Objects.equals counts two nulls as equal and compares boxed numbers by value, so Integer 4
    // matches another Integer 4; the && chain stops at the first differing field.
    return Objects.equals(this.taskMaxTapeManagerInventorySyncThreads, threadsSettingsDetails.taskMaxTapeManagerInventorySyncThreads) &&
        Objects.equals(this.taskMaxExportThreads, threadsSettingsDetails.taskMaxExportThreads) &&
        Objects.equals(this.taskMaxExportThreadsPerSource, threadsSettingsDetails.taskMaxExportThreadsPerSource) &&
        Objects.equals(this.taskMaxImportThreads, threadsSettingsDetails.taskMaxImportThreads) &&
        Objects.equals(this.taskMaxStoreThreads, threadsSettingsDetails.taskMaxStoreThreads) &&
        Objects.equals(this.taskMaxRestoreThreads, threadsSettingsDetails.taskMaxRestoreThreads) &&
        Objects.equals(this.taskMaxSnapshotThreads, threadsSettingsDetails.taskMaxSnapshotThreads) &&
        Objects.equals(this.taskMaxSnapshotThreadsPerSource, threadsSettingsDetails.taskMaxSnapshotThreadsPerSource) &&
        Objects.equals(this.taskInventorySyncTimeout, threadsSettingsDetails.taskInventorySyncTimeout) &&
        Objects.equals(this.taskTapeManagerInventorySyncTimeout, threadsSettingsDetails.taskTapeManagerInventorySyncTimeout) &&
        Objects.equals(this.taskExportTimeout, threadsSettingsDetails.taskExportTimeout) &&
        Objects.equals(this.taskStoreTimeout, threadsSettingsDetails.taskStoreTimeout) &&
        Objects.equals(this.taskRestoreTimeout, threadsSettingsDetails.taskRestoreTimeout) &&
        Objects.equals(this.taskUnmountTimeout, threadsSettingsDetails.taskUnmountTimeout) &&
        Objects.equals(this.taskMountTimeout, threadsSettingsDetails.taskMountTimeout) &&
        Objects.equals(this.taskImportTimeout, threadsSettingsDetails.taskImportTimeout) &&
        Objects.equals(this.taskOldBackupsRemovalTimeout, threadsSettingsDetails.taskOldBackupsRemovalTimeout) &&
        Objects.equals(this.taskOldSnapshotsRemovalTimeout, threadsSettingsDetails.taskOldSnapshotsRemovalTimeout) &&
        Objects.equals(this.taskSnapshotTimeout, threadsSettingsDetails.taskSnapshotTimeout) &&
        Objects.equals(this.taskSnapshotReversionTimeout, threadsSettingsDetails.taskSnapshotReversionTimeout) &&
        Objects.equals(this.taskQueuePollInterval, threadsSettingsDetails.taskQueuePollInterval);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hash codes; a field
   * added to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the arguments in an array and combines them with Arrays.hashCode, where a
    // null element contributes 0; the result depends on argument order, so swapping two arguments
    // can change it.
    return Objects.hash(taskMaxTapeManagerInventorySyncThreads, taskMaxExportThreads, taskMaxExportThreadsPerSource, taskMaxImportThreads, taskMaxStoreThreads, taskMaxRestoreThreads, taskMaxSnapshotThreads, taskMaxSnapshotThreadsPerSource, taskInventorySyncTimeout, taskTapeManagerInventorySyncTimeout, taskExportTimeout, taskStoreTimeout, taskRestoreTimeout, taskUnmountTimeout, taskMountTimeout, taskImportTimeout, taskOldBackupsRemovalTimeout, taskOldSnapshotsRemovalTimeout, taskSnapshotTimeout, taskSnapshotReversionTimeout, taskQueuePollInterval);
  }


  /**
   * Builds a multi-line description with one line per field in declaration order, printing null
   * for unset values.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header is a string literal, so it does not follow a rename of the class.
    sb.append("class ThreadsSettingsDetails {\n");
    
    // Each line is four spaces, the field name, a colon, a space and the value; a value of 4 gives
    // "    taskMaxTapeManagerInventorySyncThreads: 4".
    sb.append("    taskMaxTapeManagerInventorySyncThreads: ").append(toIndentedString(taskMaxTapeManagerInventorySyncThreads)).append("\n");
    sb.append("    taskMaxExportThreads: ").append(toIndentedString(taskMaxExportThreads)).append("\n");
    sb.append("    taskMaxExportThreadsPerSource: ").append(toIndentedString(taskMaxExportThreadsPerSource)).append("\n");
    sb.append("    taskMaxImportThreads: ").append(toIndentedString(taskMaxImportThreads)).append("\n");
    sb.append("    taskMaxStoreThreads: ").append(toIndentedString(taskMaxStoreThreads)).append("\n");
    sb.append("    taskMaxRestoreThreads: ").append(toIndentedString(taskMaxRestoreThreads)).append("\n");
    sb.append("    taskMaxSnapshotThreads: ").append(toIndentedString(taskMaxSnapshotThreads)).append("\n");
    sb.append("    taskMaxSnapshotThreadsPerSource: ").append(toIndentedString(taskMaxSnapshotThreadsPerSource)).append("\n");
    // Long values print without a suffix, so 600L appears as 600 and looks the same as an Integer
    // value in this output.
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
    // No newline follows the closing brace, so when this text is nested inside another toString,
    // toIndentedString there indents only the lines after the first.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal avoids calling toString on null and matches what StringBuilder.append
    // prints for a null reference.
    if (o == null) {
      return "null";
    }
    // For example "a\nb" becomes "a\n    b"; the Integer and Long values in this class contain no
    // newline, so their text passes through unchanged, e.g. 42 stays "42".
    return o.toString().replace("\n", "\n    ");
  }
}
