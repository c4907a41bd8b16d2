/*
 * Carries per-task option values as a mutable bean, mapping each of its six fields to the JSON key
 * of the same name through Jackson's JsonProperty. Three flags are boxed Booleans, two paths are
 * Strings and one field holds a RestoreMode. All start null, so an absent key stays
 * distinguishable from an explicit false. Each field has a fluent method returning this and a void
 * setter, both storing the value unchanged with no check on the paths or on how the flags combine.
 * equals, hashCode and toString each cover all six fields in the same order.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NextTaskResponseTaskOptionsDTO {
  @JsonProperty("forceFullBackup")
  private Boolean forceFullBackup = null;

  @JsonProperty("osAgentStagingPath")
  private String osAgentStagingPath = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("restoreMode")
  private RestoreMode restoreMode = null;

  @JsonProperty("deleted")
  private Boolean deleted = null;

  @JsonProperty("restoreWithOriginalPath")
  private Boolean restoreWithOriginalPath = null;

  public NextTaskResponseTaskOptionsDTO forceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
    return this;
  }

  /**
  * Get forceFullBackup
  * @return forceFullBackup
  **/
  @Schema(description = "")
  public Boolean isForceFullBackup() {
    // Returns the boxed value, which is null when the key was absent, so a caller must check for
    // null before using it as a plain boolean or it gets NullPointerException.
    return forceFullBackup;
  }

  public void setForceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
  }

  public NextTaskResponseTaskOptionsDTO osAgentStagingPath(String osAgentStagingPath) {
    this.osAgentStagingPath = osAgentStagingPath;
    return this;
  }

  /**
  * Get osAgentStagingPath
  * @return osAgentStagingPath
  **/
  @Schema(description = "")
  public String getOsAgentStagingPath() {
    // Returned exactly as stored, so an empty string and null stay distinct and compare unequal in
    // equals.
    return osAgentStagingPath;
  }

  public void setOsAgentStagingPath(String osAgentStagingPath) {
    this.osAgentStagingPath = osAgentStagingPath;
  }

  public NextTaskResponseTaskOptionsDTO restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

  /**
  * Get restorePath
  * @return restorePath
  **/
  @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }

  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  /**
   * Stores the mode unchanged, and nothing here ties it to restorePath or restoreWithOriginalPath,
   * so keeping them consistent is left to the caller.
   */
  public NextTaskResponseTaskOptionsDTO restoreMode(RestoreMode restoreMode) {
    this.restoreMode = restoreMode;
    return this;
  }

  /**
  * Get restoreMode
  * @return restoreMode
  **/
  @Schema(description = "")
  public RestoreMode getRestoreMode() {
    return restoreMode;
  }

  public void setRestoreMode(RestoreMode restoreMode) {
    this.restoreMode = restoreMode;
  }

  public NextTaskResponseTaskOptionsDTO deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
  * Get deleted
  * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public NextTaskResponseTaskOptionsDTO restoreWithOriginalPath(Boolean restoreWithOriginalPath) {
    this.restoreWithOriginalPath = restoreWithOriginalPath;
    return this;
  }

  /**
  * Get restoreWithOriginalPath
  * @return restoreWithOriginalPath
  **/
  @Schema(description = "")
  public Boolean isRestoreWithOriginalPath() {
    return restoreWithOriginalPath;
  }

  public void setRestoreWithOriginalPath(Boolean restoreWithOriginalPath) {
    this.restoreWithOriginalPath = restoreWithOriginalPath;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NextTaskResponseTaskOptionsDTO nextTaskResponseTaskOptionsDTO = (NextTaskResponseTaskOptionsDTO) o;
    // Each comparison uses Objects.equals, so two null fields match and a null never equals a set
    // value. The && chain stops at the first field that differs.
    return Objects.equals(this.forceFullBackup, nextTaskResponseTaskOptionsDTO.forceFullBackup) &&
        Objects.equals(this.osAgentStagingPath, nextTaskResponseTaskOptionsDTO.osAgentStagingPath) &&
        Objects.equals(this.restorePath, nextTaskResponseTaskOptionsDTO.restorePath) &&
        Objects.equals(this.restoreMode, nextTaskResponseTaskOptionsDTO.restoreMode) &&
        Objects.equals(this.deleted, nextTaskResponseTaskOptionsDTO.deleted) &&
        Objects.equals(this.restoreWithOriginalPath, nextTaskResponseTaskOptionsDTO.restoreWithOriginalPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(forceFullBackup, osAgentStagingPath, restorePath, restoreMode, deleted, restoreWithOriginalPath);
  }


  /**
   * Prints one labelled line per field between braces. For example, forceFullBackup set to true
   * prints "    forceFullBackup: true", and unset fields print null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NextTaskResponseTaskOptionsDTO {\n");
    
    sb.append("    forceFullBackup: ").append(toIndentedString(forceFullBackup)).append("\n");
    sb.append("    osAgentStagingPath: ").append(toIndentedString(osAgentStagingPath)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreMode: ").append(toIndentedString(restoreMode)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    restoreWithOriginalPath: ").append(toIndentedString(restoreWithOriginalPath)).append("\n");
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
    // Only line breaks are rewritten, so a single-line value such as a path string is returned as
    // it is.
    return o.toString().replace("\n", "\n    ");
  }

}
