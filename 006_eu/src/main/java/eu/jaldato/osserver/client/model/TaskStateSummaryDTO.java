/*
 * Carries counts of files and directories, each split into total, successful and failed, plus
 * three size figures. Each figure is a boxed Long, so an unset value stays null rather than
 * reading as zero. Values are set either by plain setters or by fluent methods that return this
 * instance, so a caller can chain only the figures it knows and leave the rest null. equals,
 * hashCode and toString all walk the nine fields in the same declared order.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskStateSummaryDTO   {
  
  /**
   * No check ties a total to its successful and failed parts; whatever the caller or the JSON
   * supplies is kept as given.
   */
  @JsonProperty("totalFiles")
  private Long totalFiles = null;

  @JsonProperty("successfulFiles")
  private Long successfulFiles = null;

  @JsonProperty("failedFiles")
  private Long failedFiles = null;

  @JsonProperty("totalDirectories")
  private Long totalDirectories = null;

  @JsonProperty("successfulDirectories")
  private Long successfulDirectories = null;

  @JsonProperty("failedDirectories")
  private Long failedDirectories = null;

  @JsonProperty("totalSize")
  private Long totalSize = null;

  @JsonProperty("successfulSize")
  private Long successfulSize = null;

  @JsonProperty("transferSize")
  private Long transferSize = null;

  /**
   * Returns this, so new TaskStateSummaryDTO().totalFiles(10L).failedFiles(2L) sets two figures
   * and leaves the other seven null.
   */
  public TaskStateSummaryDTO totalFiles(Long totalFiles) {
    this.totalFiles = totalFiles;
    return this;
  }

   /**
   * Get totalFiles
   * @return totalFiles
  **/
  @Schema(description = "")
  public Long getTotalFiles() {
    // May return null when the figure was never set; unboxing it straight into a long would throw
    // NullPointerException.
    return totalFiles;
  }

  public void setTotalFiles(Long totalFiles) {
    this.totalFiles = totalFiles;
  }

  public TaskStateSummaryDTO successfulFiles(Long successfulFiles) {
    this.successfulFiles = successfulFiles;
    return this;
  }

   /**
   * Get successfulFiles
   * @return successfulFiles
  **/
  @Schema(description = "")
  public Long getSuccessfulFiles() {
    return successfulFiles;
  }

  public void setSuccessfulFiles(Long successfulFiles) {
    this.successfulFiles = successfulFiles;
  }

  public TaskStateSummaryDTO failedFiles(Long failedFiles) {
    this.failedFiles = failedFiles;
    return this;
  }

   /**
   * Get failedFiles
   * @return failedFiles
  **/
  @Schema(description = "")
  public Long getFailedFiles() {
    return failedFiles;
  }

  public void setFailedFiles(Long failedFiles) {
    this.failedFiles = failedFiles;
  }

  public TaskStateSummaryDTO totalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
    return this;
  }

   /**
   * Get totalDirectories
   * @return totalDirectories
  **/
  @Schema(description = "")
  public Long getTotalDirectories() {
    return totalDirectories;
  }

  public void setTotalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
  }

  public TaskStateSummaryDTO successfulDirectories(Long successfulDirectories) {
    this.successfulDirectories = successfulDirectories;
    return this;
  }

   /**
   * Get successfulDirectories
   * @return successfulDirectories
  **/
  @Schema(description = "")
  public Long getSuccessfulDirectories() {
    return successfulDirectories;
  }

  public void setSuccessfulDirectories(Long successfulDirectories) {
    this.successfulDirectories = successfulDirectories;
  }

  public TaskStateSummaryDTO failedDirectories(Long failedDirectories) {
    this.failedDirectories = failedDirectories;
    return this;
  }

   /**
   * Get failedDirectories
   * @return failedDirectories
  **/
  @Schema(description = "")
  public Long getFailedDirectories() {
    return failedDirectories;
  }

  public void setFailedDirectories(Long failedDirectories) {
    this.failedDirectories = failedDirectories;
  }

  /**
   * Like the counters, the size figures accept any Long, including negative values, with no range
   * check.
   */
  public TaskStateSummaryDTO totalSize(Long totalSize) {
    this.totalSize = totalSize;
    return this;
  }

   /**
   * Get totalSize
   * @return totalSize
  **/
  @Schema(description = "")
  public Long getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  public TaskStateSummaryDTO successfulSize(Long successfulSize) {
    this.successfulSize = successfulSize;
    return this;
  }

   /**
   * Get successfulSize
   * @return successfulSize
  **/
  @Schema(description = "")
  public Long getSuccessfulSize() {
    return successfulSize;
  }

  public void setSuccessfulSize(Long successfulSize) {
    this.successfulSize = successfulSize;
  }

  public TaskStateSummaryDTO transferSize(Long transferSize) {
    this.transferSize = transferSize;
    return this;
  }

   /**
   * Get transferSize
   * @return transferSize
  **/
  @Schema(description = "")
  public Long getTransferSize() {
    return transferSize;
  }

  public void setTransferSize(Long transferSize) {
    this.transferSize = transferSize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matches on exact class, so a subclass instance never equals a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStateSummaryDTO taskStateSummaryDTO = (TaskStateSummaryDTO) o;
    // Objects.equals calls Long.equals, so two separately boxed values of 1000 compare equal even
    // though == on them would give false.
    return Objects.equals(this.totalFiles, taskStateSummaryDTO.totalFiles) &&
        Objects.equals(this.successfulFiles, taskStateSummaryDTO.successfulFiles) &&
        Objects.equals(this.failedFiles, taskStateSummaryDTO.failedFiles) &&
        Objects.equals(this.totalDirectories, taskStateSummaryDTO.totalDirectories) &&
        Objects.equals(this.successfulDirectories, taskStateSummaryDTO.successfulDirectories) &&
        Objects.equals(this.failedDirectories, taskStateSummaryDTO.failedDirectories) &&
        Objects.equals(this.totalSize, taskStateSummaryDTO.totalSize) &&
        Objects.equals(this.successfulSize, taskStateSummaryDTO.successfulSize) &&
        Objects.equals(this.transferSize, taskStateSummaryDTO.transferSize);
  }

  @Override
  public int hashCode() {
    // Hashes the nine values as an ordered array, so it agrees with equals; swapping values
    // between fields, such as 3 and 5 in successfulFiles and failedFiles, usually changes the
    // hash.
    return Objects.hash(totalFiles, successfulFiles, failedFiles, totalDirectories, successfulDirectories, failedDirectories, totalSize, successfulSize, transferSize);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStateSummaryDTO {\n");
    
    // Each figure goes on its own line, indented by four spaces, between the class header and the
    // closing brace.
    sb.append("    totalFiles: ").append(toIndentedString(totalFiles)).append("\n");
    sb.append("    successfulFiles: ").append(toIndentedString(successfulFiles)).append("\n");
    sb.append("    failedFiles: ").append(toIndentedString(failedFiles)).append("\n");
    sb.append("    totalDirectories: ").append(toIndentedString(totalDirectories)).append("\n");
    sb.append("    successfulDirectories: ").append(toIndentedString(successfulDirectories)).append("\n");
    sb.append("    failedDirectories: ").append(toIndentedString(failedDirectories)).append("\n");
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
    sb.append("    successfulSize: ").append(toIndentedString(successfulSize)).append("\n");
    // An all-null instance thus prints the header, nine lines ending in null, then the closing
    // brace.
    sb.append("    transferSize: ").append(toIndentedString(transferSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset figures print as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // A Long's text has no line breaks, so 42 comes back unchanged; the replace only matters for
    // values that span several lines.
    return o.toString().replace("\n", "\n    ");
  }
}
