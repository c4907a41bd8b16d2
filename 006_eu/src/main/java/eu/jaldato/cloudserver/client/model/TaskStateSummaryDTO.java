/*
 * Carries fifteen optional values (a few strings, a flag and a set of Long counts and sizes) as a
 * mutable bean that Jackson reads from and writes to JSON under the keys named in each
 * @JsonProperty. Every field starts null, so a key missing from the JSON leaves its value null
 * instead of zero or false. Each value can be set by a fluent method that returns this, for
 * chaining while building, or by a plain setter for bean tools. equals, hashCode and toString each
 * list all fifteen fields, so a new field must be added to all three to keep them consistent.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskStateSummaryDTO   {
  /**
   * Each JSON key here matches its Java field name, so renaming a field leaves the wire format
   * unchanged only while the annotation string stays the same.
   */
  @JsonProperty("account")
  private String account = null;

  @JsonProperty("action")
  private String action = null;

  /**
   * Boxed Boolean gives three states: true, false, and null for not sent.
   */
  @JsonProperty("partial")
  private Boolean partial = null;

  /**
   * The counts use boxed Long so that null can mean not supplied, which is distinct from 0;
   * unboxing a null one into a long throws NullPointerException.
   */
  @JsonProperty("totalObjects")
  private Long totalObjects = null;

  @JsonProperty("totalSuccessfulObjects")
  private Long totalSuccessfulObjects = null;

  @JsonProperty("totalFailedObjects")
  private Long totalFailedObjects = null;

  @JsonProperty("totalDirectories")
  private Long totalDirectories = null;

  @JsonProperty("totalProcessedDirectories")
  private Long totalProcessedDirectories = null;

  @JsonProperty("totalSkippedObjects")
  private Long totalSkippedObjects = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("backupTransferTime")
  private Long backupTransferTime = null;

  @JsonProperty("correct")
  private Long correct = null;

  @JsonProperty("fixed")
  private Long fixed = null;

  @JsonProperty("corrupted")
  private Long corrupted = null;

  @JsonProperty("failed")
  private Long failed = null;

  /**
   * Sets the value and returns this same instance, so calls chain; for example new
   * TaskStateSummaryDTO().action(x).totalObjects(10L).failed(0L) builds one object with three
   * fields set and the rest null.
   */
  public TaskStateSummaryDTO account(String account) {
    this.account = account;
    return this;
  }

  /**
   * The empty description adds no text to the generated OpenAPI schema for this property; the
   * getters only return the stored reference.
   */
  @Schema(description = "")
  public String getAccount() {
    return account;
  }

  /**
   * The setter and the fluent method write the same field, so the last call wins whichever style
   * is used.
   */
  public void setAccount(String account) {
    this.account = account;
  }

  public TaskStateSummaryDTO action(String action) {
    this.action = action;
    return this;
  }

  @Schema(description = "")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public TaskStateSummaryDTO partial(Boolean partial) {
    this.partial = partial;
    return this;
  }

  /**
   * Returns the boxed value as stored, so if (dto.isPartial()) throws NullPointerException when
   * partial was never set or arrived as null.
   */
  @Schema(description = "")
  public Boolean isPartial() {
    return partial;
  }

  public void setPartial(Boolean partial) {
    this.partial = partial;
  }

  public TaskStateSummaryDTO totalObjects(Long totalObjects) {
    this.totalObjects = totalObjects;
    return this;
  }

  @Schema(description = "")
  public Long getTotalObjects() {
    return totalObjects;
  }

  public void setTotalObjects(Long totalObjects) {
    this.totalObjects = totalObjects;
  }

  public TaskStateSummaryDTO totalSuccessfulObjects(Long totalSuccessfulObjects) {
    this.totalSuccessfulObjects = totalSuccessfulObjects;
    return this;
  }

  @Schema(description = "")
  public Long getTotalSuccessfulObjects() {
    return totalSuccessfulObjects;
  }

  public void setTotalSuccessfulObjects(Long totalSuccessfulObjects) {
    this.totalSuccessfulObjects = totalSuccessfulObjects;
  }

  public TaskStateSummaryDTO totalFailedObjects(Long totalFailedObjects) {
    this.totalFailedObjects = totalFailedObjects;
    return this;
  }

  @Schema(description = "")
  public Long getTotalFailedObjects() {
    return totalFailedObjects;
  }

  public void setTotalFailedObjects(Long totalFailedObjects) {
    this.totalFailedObjects = totalFailedObjects;
  }

  public TaskStateSummaryDTO totalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
    return this;
  }

  @Schema(description = "")
  public Long getTotalDirectories() {
    return totalDirectories;
  }

  public void setTotalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
  }

  public TaskStateSummaryDTO totalProcessedDirectories(Long totalProcessedDirectories) {
    this.totalProcessedDirectories = totalProcessedDirectories;
    return this;
  }

  @Schema(description = "")
  public Long getTotalProcessedDirectories() {
    return totalProcessedDirectories;
  }

  public void setTotalProcessedDirectories(Long totalProcessedDirectories) {
    this.totalProcessedDirectories = totalProcessedDirectories;
  }

  public TaskStateSummaryDTO totalSkippedObjects(Long totalSkippedObjects) {
    this.totalSkippedObjects = totalSkippedObjects;
    return this;
  }

  @Schema(description = "")
  public Long getTotalSkippedObjects() {
    return totalSkippedObjects;
  }

  public void setTotalSkippedObjects(Long totalSkippedObjects) {
    this.totalSkippedObjects = totalSkippedObjects;
  }

  public TaskStateSummaryDTO size(Long size) {
    this.size = size;
    return this;
  }

  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public TaskStateSummaryDTO backupTransferTime(Long backupTransferTime) {
    this.backupTransferTime = backupTransferTime;
    return this;
  }

  @Schema(description = "")
  public Long getBackupTransferTime() {
    return backupTransferTime;
  }

  public void setBackupTransferTime(Long backupTransferTime) {
    this.backupTransferTime = backupTransferTime;
  }

  public TaskStateSummaryDTO correct(Long correct) {
    this.correct = correct;
    return this;
  }

  @Schema(description = "")
  public Long getCorrect() {
    return correct;
  }

  public void setCorrect(Long correct) {
    this.correct = correct;
  }

  public TaskStateSummaryDTO fixed(Long fixed) {
    this.fixed = fixed;
    return this;
  }

  @Schema(description = "")
  public Long getFixed() {
    return fixed;
  }

  public void setFixed(Long fixed) {
    this.fixed = fixed;
  }

  public TaskStateSummaryDTO corrupted(Long corrupted) {
    this.corrupted = corrupted;
    return this;
  }

  @Schema(description = "")
  public Long getCorrupted() {
    return corrupted;
  }

  public void setCorrupted(Long corrupted) {
    this.corrupted = corrupted;
  }

  public TaskStateSummaryDTO failed(Long failed) {
    this.failed = failed;
    return this;
  }

  @Schema(description = "")
  public Long getFailed() {
    return failed;
  }

  public void setFailed(Long failed) {
    this.failed = failed;
  }


  /**
   * Two instances are equal only when they are of exactly the same class and all fifteen fields
   * match by Objects.equals, where two nulls count as equal and null never equals a value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance is never equal to a plain
    // one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStateSummaryDTO taskStateSummaryDTO = (TaskStateSummaryDTO) o;
    // Each comparison short-circuits, so the first differing field ends the check; a null count
    // and a 0 count differ.
    return Objects.equals(this.account, taskStateSummaryDTO.account) &&
        Objects.equals(this.action, taskStateSummaryDTO.action) &&
        Objects.equals(this.partial, taskStateSummaryDTO.partial) &&
        Objects.equals(this.totalObjects, taskStateSummaryDTO.totalObjects) &&
        Objects.equals(this.totalSuccessfulObjects, taskStateSummaryDTO.totalSuccessfulObjects) &&
        Objects.equals(this.totalFailedObjects, taskStateSummaryDTO.totalFailedObjects) &&
        Objects.equals(this.totalDirectories, taskStateSummaryDTO.totalDirectories) &&
        Objects.equals(this.totalProcessedDirectories, taskStateSummaryDTO.totalProcessedDirectories) &&
        Objects.equals(this.totalSkippedObjects, taskStateSummaryDTO.totalSkippedObjects) &&
        Objects.equals(this.size, taskStateSummaryDTO.size) &&
        Objects.equals(this.backupTransferTime, taskStateSummaryDTO.backupTransferTime) &&
        Objects.equals(this.correct, taskStateSummaryDTO.correct) &&
        Objects.equals(this.fixed, taskStateSummaryDTO.fixed) &&
        Objects.equals(this.corrupted, taskStateSummaryDTO.corrupted) &&
        Objects.equals(this.failed, taskStateSummaryDTO.failed);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes;
   * Objects.hash counts a null as 0 and builds a fifteen-slot varargs array on each call.
   */
  @Override
  public int hashCode() {
    return Objects.hash(account, action, partial, totalObjects, totalSuccessfulObjects, totalFailedObjects, totalDirectories, totalProcessedDirectories, totalSkippedObjects, size, backupTransferTime, correct, fixed, corrupted, failed);
  }


  /**
   * Builds a multi-line dump with one indented line per field, giving null values as the text
   * null, for logs and debugging.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStateSummaryDTO {\n");
    
    sb.append("    account: ").append(toIndentedString(account)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    partial: ").append(toIndentedString(partial)).append("\n");
    sb.append("    totalObjects: ").append(toIndentedString(totalObjects)).append("\n");
    sb.append("    totalSuccessfulObjects: ").append(toIndentedString(totalSuccessfulObjects)).append("\n");
    sb.append("    totalFailedObjects: ").append(toIndentedString(totalFailedObjects)).append("\n");
    sb.append("    totalDirectories: ").append(toIndentedString(totalDirectories)).append("\n");
    sb.append("    totalProcessedDirectories: ").append(toIndentedString(totalProcessedDirectories)).append("\n");
    sb.append("    totalSkippedObjects: ").append(toIndentedString(totalSkippedObjects)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    backupTransferTime: ").append(toIndentedString(backupTransferTime)).append("\n");
    sb.append("    correct: ").append(toIndentedString(correct)).append("\n");
    sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
    sb.append("    corrupted: ").append(toIndentedString(corrupted)).append("\n");
    sb.append("    failed: ").append(toIndentedString(failed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the four letters null rather than throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // A value that prints as a, newline, b comes out as a, newline, four spaces, b, so the lines
    // of a nested value stay inside the enclosing braces.
    return o.toString().replace("\n", "\n    ");
  }
}
