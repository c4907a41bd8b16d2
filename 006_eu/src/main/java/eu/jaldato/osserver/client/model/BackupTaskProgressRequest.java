/*
 * Holds five Long values as a mutable JSON request body: file and directory totals, two fields
 * named as failure deltas, and a total size. The class only stores what it is given and does no
 * arithmetic, accumulation or validation, so the meaning of totals versus deltas rests with the
 * code that sets and reads them. Fields start null and are set through fluent methods or setters,
 * and all five take part in equals, hashCode and toString.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupTaskProgressRequest   {

  @JsonProperty("totalFiles")
  private Long totalFiles = null;

  /**
   * Stored exactly as set; nothing here adds it to an earlier value, and a null stays null.
   */
  @JsonProperty("failedFilesDelta")
  private Long failedFilesDelta = null;

  @JsonProperty("totalDirectories")
  private Long totalDirectories = null;

  @JsonProperty("failedDirectoriesDelta")
  private Long failedDirectoriesDelta = null;

  /**
   * Long range means sizes above Integer.MAX_VALUE (2147483647) fit without overflow.
   */
  @JsonProperty("totalSize")
  private Long totalSize = null;

  /**
   * Chainable setter; e.g. new BackupTaskProgressRequest().totalFiles(120L).failedFilesDelta(3L)
   * leaves the other three fields null.
   */
  public BackupTaskProgressRequest totalFiles(Long totalFiles) {
    this.totalFiles = totalFiles;
    return this;
  }

  /**
   * Get totalFiles
   * @return totalFiles
   **/
  @Schema(description = "")
  public Long getTotalFiles() {
    return totalFiles;
  }

  public void setTotalFiles(Long totalFiles) {
    this.totalFiles = totalFiles;
  }

  public BackupTaskProgressRequest failedFilesDelta(Long failedFilesDelta) {
    this.failedFilesDelta = failedFilesDelta;
    return this;
  }

  /**
   * Get failedFilesDelta
   * @return failedFilesDelta
   **/
  @Schema(description = "")
  public Long getFailedFilesDelta() {
    return failedFilesDelta;
  }

  public void setFailedFilesDelta(Long failedFilesDelta) {
    this.failedFilesDelta = failedFilesDelta;
  }

  public BackupTaskProgressRequest totalDirectories(Long totalDirectories) {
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

  public BackupTaskProgressRequest failedDirectoriesDelta(Long failedDirectoriesDelta) {
    this.failedDirectoriesDelta = failedDirectoriesDelta;
    return this;
  }

  /**
   * Get failedDirectoriesDelta
   * @return failedDirectoriesDelta
   **/
  @Schema(description = "")
  public Long getFailedDirectoriesDelta() {
    return failedDirectoriesDelta;
  }

  public void setFailedDirectoriesDelta(Long failedDirectoriesDelta) {
    this.failedDirectoriesDelta = failedDirectoriesDelta;
  }

  public BackupTaskProgressRequest totalSize(Long totalSize) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check: a subclass holding the same values is not equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupTaskProgressRequest backupTaskProgressRequest = (BackupTaskProgressRequest) o;
    // Every field must match, with two nulls counting as equal, so an object with totalSize null
    // differs from one with totalSize 0.
    return Objects.equals(this.totalFiles, backupTaskProgressRequest.totalFiles) &&
        Objects.equals(this.failedFilesDelta, backupTaskProgressRequest.failedFilesDelta) &&
        Objects.equals(this.totalDirectories, backupTaskProgressRequest.totalDirectories) &&
        Objects.equals(this.failedDirectoriesDelta, backupTaskProgressRequest.failedDirectoriesDelta) &&
        Objects.equals(this.totalSize, backupTaskProgressRequest.totalSize);
  }

  @Override
  public int hashCode() {
    // An all-null instance hashes to 31^5 = 28629151, the same as any other all-null instance,
    // which matches equals.
    return Objects.hash(totalFiles, failedFilesDelta, totalDirectories, failedDirectoriesDelta, totalSize);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    // Output lists every field on its own line between braces and prints unset fields as null.
    sb.append("class BackupTaskProgressRequest {\n");
    
    sb.append("    totalFiles: ").append(toIndentedString(totalFiles)).append("\n");
    sb.append("    failedFilesDelta: ").append(toIndentedString(failedFilesDelta)).append("\n");
    sb.append("    totalDirectories: ").append(toIndentedString(totalDirectories)).append("\n");
    sb.append("    failedDirectoriesDelta: ").append(toIndentedString(failedDirectoriesDelta)).append("\n");
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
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
    // Shifts each continuation line right by four spaces; a value without newlines comes back
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
