/*
 * Holds a flat set of optional task limits, eleven Integer thread counts and fifteen Long timeout
 * and interval values, that Jackson maps to and from JSON by the key named in each @JsonProperty.
 * Every value starts as null, so a field absent from the incoming JSON stays null and a caller can
 * tell unset from zero. Each value is reached three ways: a fluent method that stores it and
 * returns this for chaining, a getter, and a void setter. equals, hashCode and toString each walk
 * all twenty-six fields, so a field added or removed must be added to or removed from all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ThreadsSettings
 */

public class ThreadsSettings {
  /**
   * The eleven thread-count fields from here down use boxed Integer rather than int so that null
   * can mean not given; nothing in this class checks their range, so zero or negative counts are
   * stored exactly as passed.
   */
  @JsonProperty("taskMaxExportThreads")
  private Integer taskMaxExportThreads = null;

  @JsonProperty("taskMaxExportThreadsPerSource")
  private Integer taskMaxExportThreadsPerSource = null;

  @JsonProperty("taskMaxInventorySyncThreads")
  private Integer taskMaxInventorySyncThreads = null;

  @JsonProperty("taskMaxTapeManagerInventorySyncThreads")
  private Integer taskMaxTapeManagerInventorySyncThreads = null;

  @JsonProperty("taskMaxBackupDestinationSyncThreads")
  private Integer taskMaxBackupDestinationSyncThreads = null;

  @JsonProperty("taskMaxBackupDestinationInitThreads")
  private Integer taskMaxBackupDestinationInitThreads = null;

  @JsonProperty("taskMaxImportThreads")
  private Integer taskMaxImportThreads = null;

  @JsonProperty("taskMaxSnapshotThreads")
  private Integer taskMaxSnapshotThreads = null;

  @JsonProperty("taskMaxSnapshotThreadsPerSource")
  private Integer taskMaxSnapshotThreadsPerSource = null;

  @JsonProperty("taskMaxStoreThreads")
  private Integer taskMaxStoreThreads = null;

  @JsonProperty("taskMaxRestoreThreads")
  private Integer taskMaxRestoreThreads = null;

  /**
   * The fifteen values from here through taskQueuePollInterval are Long, so they hold larger
   * magnitudes than the Integer counts above; no unit is fixed by this class, and it stores
   * whatever number it receives.
   */
  @JsonProperty("taskInventorySyncTimeout")
  private Long taskInventorySyncTimeout = null;

  @JsonProperty("taskTapeManagerInventorySyncTimeout")
  private Long taskTapeManagerInventorySyncTimeout = null;

  @JsonProperty("taskBackupDestinationSyncTimeout")
  private Long taskBackupDestinationSyncTimeout = null;

  @JsonProperty("taskExportTimeout")
  private Long taskExportTimeout = null;

  @JsonProperty("taskStoreTimeout")
  private Long taskStoreTimeout = null;

  @JsonProperty("taskStagingCleanupTimeout")
  private Long taskStagingCleanupTimeout = null;

  @JsonProperty("taskRestoreTimeout")
  private Long taskRestoreTimeout = null;

  @JsonProperty("taskUnmountTimeout")
  private Long taskUnmountTimeout = null;

  @JsonProperty("taskMountTimeout")
  private Long taskMountTimeout = null;

  @JsonProperty("taskImportTimeout")
  private Long taskImportTimeout = null;

  @JsonProperty("taskSnapshotTimeout")
  private Long taskSnapshotTimeout = null;

  @JsonProperty("taskOldBackupsRemovalTimeout")
  private Long taskOldBackupsRemovalTimeout = null;

  @JsonProperty("taskOldSnapshotsRemovalTimeout")
  private Long taskOldSnapshotsRemovalTimeout = null;

  @JsonProperty("taskSnapshotReversionTimeout")
  private Long taskSnapshotReversionTimeout = null;

  /**
   * Last field declared; equals, hashCode and toString list the fields in this same declaration
   * order, which makes it easy to check the three against each other when a field is added.
   */
  @JsonProperty("taskQueuePollInterval")
  private Long taskQueuePollInterval = null;

  /**
   * Fluent form: assigns the value and returns this same instance, not a copy, so a chain such as
   * new ThreadsSettings().taskMaxExportThreads(4).taskMaxImportThreads(2) leaves one object with
   * both fields set and every other field still null.
   */
  public ThreadsSettings taskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
    return this;
  }

  /**
   * Get taskMaxExportThreads
   * @return taskMaxExportThreads
   **/
  @Schema(description = "")
  public Integer getTaskMaxExportThreads() {
    // Returns the stored boxed value, which is null when the value was never set or was cleared; a
    // caller that unboxes it, as in int n = s.getTaskMaxExportThreads(), gets a
    // NullPointerException in that case.
    return taskMaxExportThreads;
  }

  /**
   * Void setter with the same effect as the fluent method above; passing null clears the value
   * back to unset.
   */
  public void setTaskMaxExportThreads(Integer taskMaxExportThreads) {
    this.taskMaxExportThreads = taskMaxExportThreads;
  }

  /**
   * Stored independently of taskMaxExportThreads; no code here compares the two, so a per-source
   * value larger than the overall one is accepted unchanged.
   */
  public ThreadsSettings taskMaxExportThreadsPerSource(Integer taskMaxExportThreadsPerSource) {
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

  public ThreadsSettings taskMaxInventorySyncThreads(Integer taskMaxInventorySyncThreads) {
    this.taskMaxInventorySyncThreads = taskMaxInventorySyncThreads;
    return this;
  }

  /**
   * Get taskMaxInventorySyncThreads
   * @return taskMaxInventorySyncThreads
   **/
  @Schema(description = "")
  public Integer getTaskMaxInventorySyncThreads() {
    return taskMaxInventorySyncThreads;
  }

  public void setTaskMaxInventorySyncThreads(Integer taskMaxInventorySyncThreads) {
    this.taskMaxInventorySyncThreads = taskMaxInventorySyncThreads;
  }

  public ThreadsSettings taskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
    return this;
  }

  /**
   * Get taskMaxTapeManagerInventorySyncThreads
   * @return taskMaxTapeManagerInventorySyncThreads
   **/
  @Schema(description = "")
  public Integer getTaskMaxTapeManagerInventorySyncThreads() {
    return taskMaxTapeManagerInventorySyncThreads;
  }

  public void setTaskMaxTapeManagerInventorySyncThreads(Integer taskMaxTapeManagerInventorySyncThreads) {
    this.taskMaxTapeManagerInventorySyncThreads = taskMaxTapeManagerInventorySyncThreads;
  }

  public ThreadsSettings taskMaxBackupDestinationSyncThreads(Integer taskMaxBackupDestinationSyncThreads) {
    this.taskMaxBackupDestinationSyncThreads = taskMaxBackupDestinationSyncThreads;
    return this;
  }

  /**
   * Get taskMaxBackupDestinationSyncThreads
   * @return taskMaxBackupDestinationSyncThreads
   **/
  @Schema(description = "")
  public Integer getTaskMaxBackupDestinationSyncThreads() {
    return taskMaxBackupDestinationSyncThreads;
  }

  public void setTaskMaxBackupDestinationSyncThreads(Integer taskMaxBackupDestinationSyncThreads) {
    this.taskMaxBackupDestinationSyncThreads = taskMaxBackupDestinationSyncThreads;
  }

  /**
   * Like every value here it keeps the Integer reference it was given; Integer is immutable, so
   * the caller cannot alter the stored number afterwards through that reference.
   */
  public ThreadsSettings taskMaxBackupDestinationInitThreads(Integer taskMaxBackupDestinationInitThreads) {
    this.taskMaxBackupDestinationInitThreads = taskMaxBackupDestinationInitThreads;
    return this;
  }

  /**
   * Get taskMaxBackupDestinationInitThreads
   * @return taskMaxBackupDestinationInitThreads
   **/
  @Schema(description = "")
  public Integer getTaskMaxBackupDestinationInitThreads() {
    return taskMaxBackupDestinationInitThreads;
  }

  public void setTaskMaxBackupDestinationInitThreads(Integer taskMaxBackupDestinationInitThreads) {
    this.taskMaxBackupDestinationInitThreads = taskMaxBackupDestinationInitThreads;
  }

  public ThreadsSettings taskMaxImportThreads(Integer taskMaxImportThreads) {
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

  public ThreadsSettings taskMaxSnapshotThreads(Integer taskMaxSnapshotThreads) {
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
   * As with the export pair, this per-source value and taskMaxSnapshotThreads are set and read
   * separately with no cross-check between them.
   */
  public ThreadsSettings taskMaxSnapshotThreadsPerSource(Integer taskMaxSnapshotThreadsPerSource) {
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

  public ThreadsSettings taskMaxStoreThreads(Integer taskMaxStoreThreads) {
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

  public ThreadsSettings taskMaxRestoreThreads(Integer taskMaxRestoreThreads) {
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

  /**
   * First of the Long fluent methods; because the parameter is Long, an int literal must be
   * written as a long, for example taskInventorySyncTimeout(30L), since Java will not box an int
   * argument into Long.
   */
  public ThreadsSettings taskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
    return this;
  }

  /**
   * Get taskInventorySyncTimeout
   * @return taskInventorySyncTimeout
   **/
  @Schema(description = "")
  public Long getTaskInventorySyncTimeout() {
    return taskInventorySyncTimeout;
  }

  public void setTaskInventorySyncTimeout(Long taskInventorySyncTimeout) {
    this.taskInventorySyncTimeout = taskInventorySyncTimeout;
  }

  public ThreadsSettings taskTapeManagerInventorySyncTimeout(Long taskTapeManagerInventorySyncTimeout) {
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

  public ThreadsSettings taskBackupDestinationSyncTimeout(Long taskBackupDestinationSyncTimeout) {
    this.taskBackupDestinationSyncTimeout = taskBackupDestinationSyncTimeout;
    return this;
  }

  /**
   * Get taskBackupDestinationSyncTimeout
   * @return taskBackupDestinationSyncTimeout
   **/
  @Schema(description = "")
  public Long getTaskBackupDestinationSyncTimeout() {
    return taskBackupDestinationSyncTimeout;
  }

  public void setTaskBackupDestinationSyncTimeout(Long taskBackupDestinationSyncTimeout) {
    this.taskBackupDestinationSyncTimeout = taskBackupDestinationSyncTimeout;
  }

  public ThreadsSettings taskExportTimeout(Long taskExportTimeout) {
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

  public ThreadsSettings taskStoreTimeout(Long taskStoreTimeout) {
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

  public ThreadsSettings taskStagingCleanupTimeout(Long taskStagingCleanupTimeout) {
    this.taskStagingCleanupTimeout = taskStagingCleanupTimeout;
    return this;
  }

  /**
   * Get taskStagingCleanupTimeout
   * @return taskStagingCleanupTimeout
   **/
  @Schema(description = "")
  public Long getTaskStagingCleanupTimeout() {
    return taskStagingCleanupTimeout;
  }

  public void setTaskStagingCleanupTimeout(Long taskStagingCleanupTimeout) {
    this.taskStagingCleanupTimeout = taskStagingCleanupTimeout;
  }

  public ThreadsSettings taskRestoreTimeout(Long taskRestoreTimeout) {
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

  public ThreadsSettings taskUnmountTimeout(Long taskUnmountTimeout) {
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

  public ThreadsSettings taskMountTimeout(Long taskMountTimeout) {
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

  public ThreadsSettings taskImportTimeout(Long taskImportTimeout) {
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

  public ThreadsSettings taskSnapshotTimeout(Long taskSnapshotTimeout) {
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

  public ThreadsSettings taskOldBackupsRemovalTimeout(Long taskOldBackupsRemovalTimeout) {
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

  public ThreadsSettings taskOldSnapshotsRemovalTimeout(Long taskOldSnapshotsRemovalTimeout) {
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

  public ThreadsSettings taskSnapshotReversionTimeout(Long taskSnapshotReversionTimeout) {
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
   * taskQueuePollInterval is the only Long value whose key does not end in Timeout; it is stored,
   * compared, hashed and printed exactly like the timeouts.
   */
  public ThreadsSettings taskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
    return this;
  }

  /**
   * Get taskQueuePollInterval
   * @return taskQueuePollInterval
   **/
  @Schema(description = "")
  public Long getTaskQueuePollInterval() {
    return taskQueuePollInterval;
  }

  /**
   * Setting any value, through this setter style or the fluent one, changes what equals and
   * hashCode return, so an instance should not be altered while it is a key in a HashMap or an
   * element of a HashSet.
   */
  public void setTaskQueuePollInterval(Long taskQueuePollInterval) {
    this.taskQueuePollInterval = taskQueuePollInterval;
  }


  /**
   * Two instances are equal only when all twenty-six fields match under Objects.equals, which
   * treats two nulls as equal and a null against a value as unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass is never equal to a
    // plain ThreadsSettings, which keeps equals symmetric; a null argument returns false here
    // instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the exact-class check above has already passed.
    ThreadsSettings threadsSettings = (ThreadsSettings) o;
    // The && chain stops at the first mismatch: if this has taskMaxExportThreads 4 and the other
    // has 8, the result is false without reading the remaining twenty-five fields. Integer and
    // Long values are compared by value, not by reference, so two separately boxed 4s match.
    return Objects.equals(this.taskMaxExportThreads, threadsSettings.taskMaxExportThreads) &&
        Objects.equals(this.taskMaxExportThreadsPerSource, threadsSettings.taskMaxExportThreadsPerSource) &&
        Objects.equals(this.taskMaxInventorySyncThreads, threadsSettings.taskMaxInventorySyncThreads) &&
        Objects.equals(this.taskMaxTapeManagerInventorySyncThreads, threadsSettings.taskMaxTapeManagerInventorySyncThreads) &&
        Objects.equals(this.taskMaxBackupDestinationSyncThreads, threadsSettings.taskMaxBackupDestinationSyncThreads) &&
        Objects.equals(this.taskMaxBackupDestinationInitThreads, threadsSettings.taskMaxBackupDestinationInitThreads) &&
        Objects.equals(this.taskMaxImportThreads, threadsSettings.taskMaxImportThreads) &&
        Objects.equals(this.taskMaxSnapshotThreads, threadsSettings.taskMaxSnapshotThreads) &&
        Objects.equals(this.taskMaxSnapshotThreadsPerSource, threadsSettings.taskMaxSnapshotThreadsPerSource) &&
        Objects.equals(this.taskMaxStoreThreads, threadsSettings.taskMaxStoreThreads) &&
        Objects.equals(this.taskMaxRestoreThreads, threadsSettings.taskMaxRestoreThreads) &&
        Objects.equals(this.taskInventorySyncTimeout, threadsSettings.taskInventorySyncTimeout) &&
        Objects.equals(this.taskTapeManagerInventorySyncTimeout, threadsSettings.taskTapeManagerInventorySyncTimeout) &&
        Objects.equals(this.taskBackupDestinationSyncTimeout, threadsSettings.taskBackupDestinationSyncTimeout) &&
        Objects.equals(this.taskExportTimeout, threadsSettings.taskExportTimeout) &&
        Objects.equals(this.taskStoreTimeout, threadsSettings.taskStoreTimeout) &&
        Objects.equals(this.taskStagingCleanupTimeout, threadsSettings.taskStagingCleanupTimeout) &&
        Objects.equals(this.taskRestoreTimeout, threadsSettings.taskRestoreTimeout) &&
        Objects.equals(this.taskUnmountTimeout, threadsSettings.taskUnmountTimeout) &&
        Objects.equals(this.taskMountTimeout, threadsSettings.taskMountTimeout) &&
        Objects.equals(this.taskImportTimeout, threadsSettings.taskImportTimeout) &&
        Objects.equals(this.taskSnapshotTimeout, threadsSettings.taskSnapshotTimeout) &&
        Objects.equals(this.taskOldBackupsRemovalTimeout, threadsSettings.taskOldBackupsRemovalTimeout) &&
        Objects.equals(this.taskOldSnapshotsRemovalTimeout, threadsSettings.taskOldSnapshotsRemovalTimeout) &&
        Objects.equals(this.taskSnapshotReversionTimeout, threadsSettings.taskSnapshotReversionTimeout) &&
        Objects.equals(this.taskQueuePollInterval, threadsSettings.taskQueuePollInterval);
  }

  /**
   * Consistent with equals because it hashes exactly the same twenty-six fields, so equal
   * instances always produce equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash starts from 1 and, for each argument in order, multiplies by 31 and adds that
    // argument's hash, with null adding 0; a single argument of 4 would give 31*1+4 = 35.
    // Reordering the arguments changes the hash but not equality.
    return Objects.hash(taskMaxExportThreads, taskMaxExportThreadsPerSource, taskMaxInventorySyncThreads, taskMaxTapeManagerInventorySyncThreads, taskMaxBackupDestinationSyncThreads, taskMaxBackupDestinationInitThreads, taskMaxImportThreads, taskMaxSnapshotThreads, taskMaxSnapshotThreadsPerSource, taskMaxStoreThreads, taskMaxRestoreThreads, taskInventorySyncTimeout, taskTapeManagerInventorySyncTimeout, taskBackupDestinationSyncTimeout, taskExportTimeout, taskStoreTimeout, taskStagingCleanupTimeout, taskRestoreTimeout, taskUnmountTimeout, taskMountTimeout, taskImportTimeout, taskSnapshotTimeout, taskOldBackupsRemovalTimeout, taskOldSnapshotsRemovalTimeout, taskSnapshotReversionTimeout, taskQueuePollInterval);
  }


  /**
   * Builds a multi-line, human-readable dump that prints every field, null ones included; its
   * format is not JSON, so it suits logs and debugging rather than being read back.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header line names the class; each following field line is indented four spaces.
    sb.append("class ThreadsSettings {\n");
    
  // With taskMaxExportThreads set to 4 this appends the line "    taskMaxExportThreads: 4" and a
  // newline; when unset it appends "    taskMaxExportThreads: null" instead.
  sb.append("    taskMaxExportThreads: ").append(toIndentedString(taskMaxExportThreads)).append("\n");
  sb.append("    taskMaxExportThreadsPerSource: ").append(toIndentedString(taskMaxExportThreadsPerSource)).append("\n");
  sb.append("    taskMaxInventorySyncThreads: ").append(toIndentedString(taskMaxInventorySyncThreads)).append("\n");
  sb.append("    taskMaxTapeManagerInventorySyncThreads: ").append(toIndentedString(taskMaxTapeManagerInventorySyncThreads)).append("\n");
  sb.append("    taskMaxBackupDestinationSyncThreads: ").append(toIndentedString(taskMaxBackupDestinationSyncThreads)).append("\n");
  sb.append("    taskMaxBackupDestinationInitThreads: ").append(toIndentedString(taskMaxBackupDestinationInitThreads)).append("\n");
  sb.append("    taskMaxImportThreads: ").append(toIndentedString(taskMaxImportThreads)).append("\n");
  sb.append("    taskMaxSnapshotThreads: ").append(toIndentedString(taskMaxSnapshotThreads)).append("\n");
  sb.append("    taskMaxSnapshotThreadsPerSource: ").append(toIndentedString(taskMaxSnapshotThreadsPerSource)).append("\n");
  sb.append("    taskMaxStoreThreads: ").append(toIndentedString(taskMaxStoreThreads)).append("\n");
  sb.append("    taskMaxRestoreThreads: ").append(toIndentedString(taskMaxRestoreThreads)).append("\n");
  sb.append("    taskInventorySyncTimeout: ").append(toIndentedString(taskInventorySyncTimeout)).append("\n");
  sb.append("    taskTapeManagerInventorySyncTimeout: ").append(toIndentedString(taskTapeManagerInventorySyncTimeout)).append("\n");
  sb.append("    taskBackupDestinationSyncTimeout: ").append(toIndentedString(taskBackupDestinationSyncTimeout)).append("\n");
  sb.append("    taskExportTimeout: ").append(toIndentedString(taskExportTimeout)).append("\n");
  sb.append("    taskStoreTimeout: ").append(toIndentedString(taskStoreTimeout)).append("\n");
  sb.append("    taskStagingCleanupTimeout: ").append(toIndentedString(taskStagingCleanupTimeout)).append("\n");
  sb.append("    taskRestoreTimeout: ").append(toIndentedString(taskRestoreTimeout)).append("\n");
  sb.append("    taskUnmountTimeout: ").append(toIndentedString(taskUnmountTimeout)).append("\n");
  sb.append("    taskMountTimeout: ").append(toIndentedString(taskMountTimeout)).append("\n");
  sb.append("    taskImportTimeout: ").append(toIndentedString(taskImportTimeout)).append("\n");
  sb.append("    taskSnapshotTimeout: ").append(toIndentedString(taskSnapshotTimeout)).append("\n");
  sb.append("    taskOldBackupsRemovalTimeout: ").append(toIndentedString(taskOldBackupsRemovalTimeout)).append("\n");
  sb.append("    taskOldSnapshotsRemovalTimeout: ").append(toIndentedString(taskOldSnapshotsRemovalTimeout)).append("\n");
  sb.append("    taskSnapshotReversionTimeout: ").append(toIndentedString(taskSnapshotReversionTimeout)).append("\n");
  sb.append("    taskQueuePollInterval: ").append(toIndentedString(taskQueuePollInterval)).append("\n");
  // The closing brace gets no trailing newline, so the returned text ends with "}".
  sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guards null so unset fields print as the text null instead of throwing a
    // NullPointerException on o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline inside the value's own text gains four following spaces so a nested multi-line
    // value lines up under its label; Integer and Long text contains no newlines, so here the
    // value passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
