/*
 * Groups the optional settings of a task as a JSON object of ten nullable fields, bound by Jackson
 * through the @JsonProperty names; a TaskDTO holds one of these as its options. Fields are set by
 * chaining methods that return this or by void setters. The includeInRestore list can also be
 * filled item by item through addIncludeInRestoreItem, which creates the list on first use. No
 * method checks how the fields relate to each other, and equals, hashCode and toString cover all
 * ten fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskOptionsDTO {
  @JsonProperty("forceFullBackup")
  private Boolean forceFullBackup = null;

  /**
   * Stays null until a list is assigned or an item is added; null and an empty list are different
   * values here, and equals treats them as unequal.
   */
  @JsonProperty("includeInRestore")
  private List<String> includeInRestore = null;

  /**
   * A boxed Long that is null when unset; unboxing it to a long without a check throws
   * NullPointerException.
   */
  @JsonProperty("pointInTime")
  private Long pointInTime = null;

  @JsonProperty("osAgentStagingPath")
  private String osAgentStagingPath = null;

  @JsonProperty("roleType")
  private BackupDestinationRoleType roleType = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("restoreMode")
  private RestoreMode restoreMode = null;

  @JsonProperty("destinationAgentGuid")
  private String destinationAgentGuid = null;

  @JsonProperty("deleted")
  private Boolean deleted = null;

  @JsonProperty("restoreWithOriginalPath")
  private Boolean restoreWithOriginalPath = null;

  /**
   * Chaining setter that returns this, e.g. new
   * TaskOptionsDTO().forceFullBackup(true).restorePath(p); passing null puts the flag back to
   * unset.
   */
  public TaskOptionsDTO forceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
    return this;
  }

   /**
   * Get forceFullBackup
   * @return forceFullBackup
  **/
  @Schema(description = "")
  public Boolean isForceFullBackup() {
    return forceFullBackup;
  }

  public void setForceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and
   * addIncludeInRestoreItem appends to it; an unmodifiable list such as one from List.of makes
   * that append throw UnsupportedOperationException.
   */
  public TaskOptionsDTO includeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
    return this;
  }

  public TaskOptionsDTO addIncludeInRestoreItem(String includeInRestoreItem) {
    // The list is created on first use, so adding works on a fresh object; e.g. calls with "a"
    // then "b" on a new instance leave [a, b], in call order.
    if (this.includeInRestore == null) {
      this.includeInRestore = new ArrayList<String>();
    }
    // There is no duplicate or null check: adding "a" twice keeps both entries, and a null item is
    // stored as null.
    this.includeInRestore.add(includeInRestoreItem);
    return this;
  }

   /**
   * Get includeInRestore
   * @return includeInRestore
  **/
  @Schema(description = "")
  public List<String> getIncludeInRestore() {
    // Returns the live list, not a copy, or null if nothing was ever set or added, so callers need
    // a null check before iterating.
    return includeInRestore;
  }

  public void setIncludeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
  }

  public TaskOptionsDTO pointInTime(Long pointInTime) {
    this.pointInTime = pointInTime;
    return this;
  }

   /**
   * Get pointInTime
   * @return pointInTime
  **/
  @Schema(description = "")
  public Long getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(Long pointInTime) {
    this.pointInTime = pointInTime;
  }

  public TaskOptionsDTO osAgentStagingPath(String osAgentStagingPath) {
    this.osAgentStagingPath = osAgentStagingPath;
    return this;
  }

   /**
   * Get osAgentStagingPath
   * @return osAgentStagingPath
  **/
  @Schema(description = "")
  public String getOsAgentStagingPath() {
    return osAgentStagingPath;
  }

  public void setOsAgentStagingPath(String osAgentStagingPath) {
    this.osAgentStagingPath = osAgentStagingPath;
  }

  public TaskOptionsDTO roleType(BackupDestinationRoleType roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Get roleType
   * @return roleType
  **/
  @Schema(description = "")
  public BackupDestinationRoleType getRoleType() {
    return roleType;
  }

  public void setRoleType(BackupDestinationRoleType roleType) {
    this.roleType = roleType;
  }

  public TaskOptionsDTO restorePath(String restorePath) {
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

  public TaskOptionsDTO restoreMode(RestoreMode restoreMode) {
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

  public TaskOptionsDTO destinationAgentGuid(String destinationAgentGuid) {
    this.destinationAgentGuid = destinationAgentGuid;
    return this;
  }

   /**
   * Get destinationAgentGuid
   * @return destinationAgentGuid
  **/
  @Schema(description = "")
  public String getDestinationAgentGuid() {
    return destinationAgentGuid;
  }

  public void setDestinationAgentGuid(String destinationAgentGuid) {
    this.destinationAgentGuid = destinationAgentGuid;
  }

  public TaskOptionsDTO deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * Get deleted
   * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    // Returns the wrapper unchanged, so null means never set, not false.
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public TaskOptionsDTO restoreWithOriginalPath(Boolean restoreWithOriginalPath) {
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


  /**
   * Equal only for the exact same runtime class with all ten fields equal; includeInRestore is
   * compared as a list, so order matters: [a, b] and [b, a] are unequal, and so are null and [].
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskOptionsDTO taskOptionsDTO = (TaskOptionsDTO) o;
    return Objects.equals(this.forceFullBackup, taskOptionsDTO.forceFullBackup) &&
        Objects.equals(this.includeInRestore, taskOptionsDTO.includeInRestore) &&
        Objects.equals(this.pointInTime, taskOptionsDTO.pointInTime) &&
        Objects.equals(this.osAgentStagingPath, taskOptionsDTO.osAgentStagingPath) &&
        Objects.equals(this.roleType, taskOptionsDTO.roleType) &&
        Objects.equals(this.restorePath, taskOptionsDTO.restorePath) &&
        Objects.equals(this.restoreMode, taskOptionsDTO.restoreMode) &&
        Objects.equals(this.destinationAgentGuid, taskOptionsDTO.destinationAgentGuid) &&
        Objects.equals(this.deleted, taskOptionsDTO.deleted) &&
        Objects.equals(this.restoreWithOriginalPath, taskOptionsDTO.restoreWithOriginalPath);
  }

  /**
   * Hashes the same ten fields as equals; the list's hash follows its current contents, so adding
   * an item after the object is placed in a HashSet changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(forceFullBackup, includeInRestore, pointInTime, osAgentStagingPath, roleType, restorePath, restoreMode, destinationAgentGuid, deleted, restoreWithOriginalPath);
  }


  /**
   * One line per field; an ArrayList built by addIncludeInRestoreItem prints as includeInRestore:
   * [a, b], and null fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskOptionsDTO {\n");
    
    sb.append("    forceFullBackup: ").append(toIndentedString(forceFullBackup)).append("\n");
    sb.append("    includeInRestore: ").append(toIndentedString(includeInRestore)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    osAgentStagingPath: ").append(toIndentedString(osAgentStagingPath)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreMode: ").append(toIndentedString(restoreMode)).append("\n");
    sb.append("    destinationAgentGuid: ").append(toIndentedString(destinationAgentGuid)).append("\n");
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
    // Only newlines get extra indentation, so a single-line value such as a path or a list is
    // appended unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
