/*
 * Holds the options for a task in a mutable bean that Jackson maps to and from JSON, using the key
 * named in each @JsonProperty. Every field starts as null, so callers must treat null as "not
 * given". Values are filled through void setters or through fluent methods of the same name that
 * return this, so calls can be chained in any order. Two nested enums hold the allowed restoreMode
 * and roleType strings, and equals, hashCode and toString all cover the same ten fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OSTaskOptions {
  @JsonProperty("forceFullBackup")
  private Boolean forceFullBackup = null;

  @JsonProperty("discardMetadataDatabase")
  private Boolean discardMetadataDatabase = null;

  @JsonProperty("pointInTime")
  private OffsetDateTime pointInTime = null;

  /**
   * The list is kept by reference: both the fluent method and the setter store the caller's list
   * as it is, and addIncludeInRestoreItem appends into that same object.
   */
  @JsonProperty("includeInRestore")
  private List<String> includeInRestore = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  /**
   * Gets or Sets restoreMode
   */
  public enum RestoreModeEnum {
    OVERWRITE_ALWAYS("OVERWRITE_ALWAYS"),
    
    SKIP_ALWAYS("SKIP_ALWAYS"),
    
    OVERWRITE_IF_DIFFERENT("OVERWRITE_IF_DIFFERENT");

    private String value;

    RestoreModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. Matching is exact and
     * case-sensitive, so "overwrite_always" or any unknown text yields null instead of an error. A
     * null input also yields null, because equals(null) is false.
     */
    @JsonCreator
    public static RestoreModeEnum fromValue(String input) {
      for (RestoreModeEnum b : RestoreModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // This is reached when no constant matches, so getRestoreMode can return null both for an
      // absent key and for an unrecognized value.
      return null;
    }
  }
  @JsonProperty("restoreMode")
  private RestoreModeEnum restoreMode = null;

  @JsonProperty("destinationAgentGuid")
  private String destinationAgentGuid = null;

  @JsonProperty("restoreWithOriginalPath")
  private Boolean restoreWithOriginalPath = null;

  @JsonProperty("deleted")
  private Boolean deleted = null;

  /**
   * Gets or Sets roleType
   */
  public enum RoleTypeEnum {
    PRIMARY("PRIMARY"),
    
    SECONDARY("SECONDARY"),
    
    ARCHIVE("ARCHIVE");

    private String value;

    RoleTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This uses the same exact-match lookup as RestoreModeEnum.fromValue: "PRIMARY" maps to
     * PRIMARY, while "primary" or an unlisted role becomes null.
     */
    @JsonCreator
    public static RoleTypeEnum fromValue(String input) {
      for (RoleTypeEnum b : RoleTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("roleType")
  private RoleTypeEnum roleType = null;

  public OSTaskOptions forceFullBackup(Boolean forceFullBackup) {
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

  public OSTaskOptions discardMetadataDatabase(Boolean discardMetadataDatabase) {
    this.discardMetadataDatabase = discardMetadataDatabase;
    return this;
  }

   /**
   * Get discardMetadataDatabase
   * @return discardMetadataDatabase
  **/
  @Schema(description = "")
  public Boolean isDiscardMetadataDatabase() {
    return discardMetadataDatabase;
  }

  public void setDiscardMetadataDatabase(Boolean discardMetadataDatabase) {
    this.discardMetadataDatabase = discardMetadataDatabase;
  }

  public OSTaskOptions pointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
    return this;
  }

   /**
   * Get pointInTime
   * @return pointInTime
  **/
  @Schema(description = "")
  public OffsetDateTime getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
  }

  public OSTaskOptions includeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
    return this;
  }

  /**
   * Creates the list lazily on the first add, so new
   * OSTaskOptions().addIncludeInRestoreItem("a").addIncludeInRestoreItem("b") yields ["a", "b"]. A
   * list set earlier is appended to in place, which throws UnsupportedOperationException if that
   * list is unmodifiable, for example one from List.of.
   */
  public OSTaskOptions addIncludeInRestoreItem(String includeInRestoreItem) {
    if (this.includeInRestore == null) {
      this.includeInRestore = new ArrayList<>();
    }
    this.includeInRestore.add(includeInRestoreItem);
    return this;
  }

   /**
   * Get includeInRestore
   * @return includeInRestore
  **/
  @Schema(description = "")
  public List<String> getIncludeInRestore() {
    return includeInRestore;
  }

  public void setIncludeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
  }

  public OSTaskOptions restorePath(String restorePath) {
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

  public OSTaskOptions restoreMode(RestoreModeEnum restoreMode) {
    this.restoreMode = restoreMode;
    return this;
  }

   /**
   * Get restoreMode
   * @return restoreMode
  **/
  @Schema(description = "")
  public RestoreModeEnum getRestoreMode() {
    return restoreMode;
  }

  public void setRestoreMode(RestoreModeEnum restoreMode) {
    this.restoreMode = restoreMode;
  }

  public OSTaskOptions destinationAgentGuid(String destinationAgentGuid) {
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

  public OSTaskOptions restoreWithOriginalPath(Boolean restoreWithOriginalPath) {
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

  public OSTaskOptions deleted(Boolean deleted) {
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

  public OSTaskOptions roleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Get roleType
   * @return roleType
  **/
  @Schema(description = "")
  public RoleTypeEnum getRoleType() {
    return roleType;
  }

  public void setRoleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an OSTaskOptions, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSTaskOptions osTaskOptions = (OSTaskOptions) o;
    // All ten fields are compared with null-safe Objects.equals. List equality is element by
    // element in order. pointInTime uses OffsetDateTime.equals, so 10:00+01:00 and 09:00Z, which
    // are the same instant, count as different.
    return Objects.equals(this.forceFullBackup, osTaskOptions.forceFullBackup) &&
        Objects.equals(this.discardMetadataDatabase, osTaskOptions.discardMetadataDatabase) &&
        Objects.equals(this.pointInTime, osTaskOptions.pointInTime) &&
        Objects.equals(this.includeInRestore, osTaskOptions.includeInRestore) &&
        Objects.equals(this.restorePath, osTaskOptions.restorePath) &&
        Objects.equals(this.restoreMode, osTaskOptions.restoreMode) &&
        Objects.equals(this.destinationAgentGuid, osTaskOptions.destinationAgentGuid) &&
        Objects.equals(this.restoreWithOriginalPath, osTaskOptions.restoreWithOriginalPath) &&
        Objects.equals(this.deleted, osTaskOptions.deleted) &&
        Objects.equals(this.roleType, osTaskOptions.roleType);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the hashes of equal objects equal.
    // Changing includeInRestore after the object is put in a HashSet, or used as a HashMap key,
    // changes its hash and strands the entry.
    return Objects.hash(forceFullBackup, discardMetadataDatabase, pointInTime, includeInRestore, restorePath, restoreMode, destinationAgentGuid, restoreWithOriginalPath, deleted, roleType);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field; the enums print their wire
    // string through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class OSTaskOptions {\n");
    
    sb.append("    forceFullBackup: ").append(toIndentedString(forceFullBackup)).append("\n");
    sb.append("    discardMetadataDatabase: ").append(toIndentedString(discardMetadataDatabase)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    includeInRestore: ").append(toIndentedString(includeInRestore)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreMode: ").append(toIndentedString(restoreMode)).append("\n");
    sb.append("    destinationAgentGuid: ").append(toIndentedString(destinationAgentGuid)).append("\n");
    sb.append("    restoreWithOriginalPath: ").append(toIndentedString(restoreWithOriginalPath)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // null becomes the text "null", so every field line appears even when the field is unset.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested multi-line value lines up
    // under its field; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
