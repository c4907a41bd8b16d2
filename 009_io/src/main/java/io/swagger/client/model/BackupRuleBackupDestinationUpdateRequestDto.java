/*
 * Holds one update request for a backup destination of a backup rule as a Jackson-mapped bean with
 * nine nullable properties, each reachable through a fluent method that returns this, a getter and
 * a setter. Two nested enums carry the role and the object-lock mode and convert to and from their
 * exact upper-case JSON strings. The nested retention settings are held as references to other
 * request objects, and equals, hashCode and toString fold them in through those objects' own
 * methods. No call order is required, and every field starts null, so an unset property reads back
 * as null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Mutable and unsynchronized: the fluent methods change the same instance they return, so new
 * BackupRuleBackupDestinationUpdateRequestDto().name("n").roleType(RoleTypeEnum.PRIMARY) leaves
 * one object with both fields set.
 */
public class BackupRuleBackupDestinationUpdateRequestDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant's wire string is the same as its own name.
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

    @JsonCreator
    public static RoleTypeEnum fromValue(String text) {
      for (RoleTypeEnum b : RoleTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached when no constant matches, so the roleType field and its callers must allow null.
      return null;
    }
  }

  @JsonProperty("roleType")
  private RoleTypeEnum roleType = null;

  @JsonProperty("backupDestination")
  private String backupDestination = null;

  @JsonProperty("retentionSettings")
  private BackupRuleRetentionSettingsUpdateRequestDto retentionSettings = null;

  /**
   * Boxed Integer, so an absent value stays distinct from 0.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Follows the same pattern as RoleTypeEnum: each wire string equals the constant's name,
   * getValue writes it and fromValue parses it.
   */
  public enum ObjectLockRetentionModeEnum {
    GOVERNANCE("GOVERNANCE"),
    COMPLIANCE("COMPLIANCE");

    private String value;

    ObjectLockRetentionModeEnum(String value) {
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
     * Exact-match lookup, so "COMPLIANCE" gives COMPLIANCE while "compliance" gives null.
     */
    @JsonCreator
    public static ObjectLockRetentionModeEnum fromValue(String text) {
      for (ObjectLockRetentionModeEnum b : ObjectLockRetentionModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("objectLockRetentionMode")
  private ObjectLockRetentionModeEnum objectLockRetentionMode = null;

  /**
   * Boolean rather than boolean, so the three states true, false and unset are kept apart.
   */
  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("backupRetentionSettings")
  private BackupRetentionSettingsRequest backupRetentionSettings = null;

  /**
   * Stores the argument as given, including null, and returns this so that calls can chain.
   */
  public BackupRuleBackupDestinationUpdateRequestDto guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupRuleBackupDestinationUpdateRequestDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // The required mark exists only in the schema annotation; neither the fluent method nor the
    // setter checks for null, so the caller must supply a name.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BackupRuleBackupDestinationUpdateRequestDto roleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Get roleType
   * @return roleType
  **/
  @Schema(required = true, description = "")
  public RoleTypeEnum getRoleType() {
    return roleType;
  }

  public void setRoleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
  }

  public BackupRuleBackupDestinationUpdateRequestDto backupDestination(String backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public String getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(String backupDestination) {
    this.backupDestination = backupDestination;
  }

  /**
   * Keeps the reference it is given, so later changes to that settings object show through this
   * request, including in its equals and hashCode.
   */
  public BackupRuleBackupDestinationUpdateRequestDto retentionSettings(BackupRuleRetentionSettingsUpdateRequestDto retentionSettings) {
    this.retentionSettings = retentionSettings;
    return this;
  }

   /**
   * Get retentionSettings
   * @return retentionSettings
  **/
  @Schema(required = true, description = "")
  public BackupRuleRetentionSettingsUpdateRequestDto getRetentionSettings() {
    return retentionSettings;
  }

  public void setRetentionSettings(BackupRuleRetentionSettingsUpdateRequestDto retentionSettings) {
    this.retentionSettings = retentionSettings;
  }

  public BackupRuleBackupDestinationUpdateRequestDto daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public BackupRuleBackupDestinationUpdateRequestDto objectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
    return this;
  }

   /**
   * Get objectLockRetentionMode
   * @return objectLockRetentionMode
  **/
  @Schema(required = true, description = "")
  public ObjectLockRetentionModeEnum getObjectLockRetentionMode() {
    return objectLockRetentionMode;
  }

  public void setObjectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
  }

  /**
   * The matching getter is isActive, not getActive.
   */
  public BackupRuleBackupDestinationUpdateRequestDto active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public BackupRuleBackupDestinationUpdateRequestDto backupRetentionSettings(BackupRetentionSettingsRequest backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
    return this;
  }

   /**
   * Get backupRetentionSettings
   * @return backupRetentionSettings
  **/
  @Schema(required = true, description = "")
  public BackupRetentionSettingsRequest getBackupRetentionSettings() {
    return backupRetentionSettings;
  }

  public void setBackupRetentionSettings(BackupRetentionSettingsRequest backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
  }


  /**
   * Two requests are equal only when both are exactly this class and all nine fields match under
   * Objects.equals, which treats two nulls as equal and hands nested objects and enums to their
   * own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleBackupDestinationUpdateRequestDto backupRuleBackupDestinationUpdateRequestDto = (BackupRuleBackupDestinationUpdateRequestDto) o;
    return Objects.equals(this.guid, backupRuleBackupDestinationUpdateRequestDto.guid) &&
        Objects.equals(this.name, backupRuleBackupDestinationUpdateRequestDto.name) &&
        Objects.equals(this.roleType, backupRuleBackupDestinationUpdateRequestDto.roleType) &&
        Objects.equals(this.backupDestination, backupRuleBackupDestinationUpdateRequestDto.backupDestination) &&
        Objects.equals(this.retentionSettings, backupRuleBackupDestinationUpdateRequestDto.retentionSettings) &&
        Objects.equals(this.daysToKeepRetentionLock, backupRuleBackupDestinationUpdateRequestDto.daysToKeepRetentionLock) &&
        Objects.equals(this.objectLockRetentionMode, backupRuleBackupDestinationUpdateRequestDto.objectLockRetentionMode) &&
        Objects.equals(this.active, backupRuleBackupDestinationUpdateRequestDto.active) &&
        Objects.equals(this.backupRetentionSettings, backupRuleBackupDestinationUpdateRequestDto.backupRetentionSettings);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal objects give equal hashes; because
   * any setter changes the hash, an instance should not be mutated while it is a key in a
   * hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, roleType, backupDestination, retentionSettings, daysToKeepRetentionLock, objectLockRetentionMode, active, backupRetentionSettings);
  }

  /**
   * Builds multi-line debug text with one "name: value" line per field, and indents nested values
   * one level through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRuleBackupDestinationUpdateRequestDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    retentionSettings: ").append(toIndentedString(retentionSettings)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    objectLockRetentionMode: ").append(toIndentedString(objectLockRetentionMode)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    backupRetentionSettings: ").append(toIndentedString(backupRetentionSettings)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // A nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", which sets its inner lines one level below the parent's field line.
    return o.toString().replace("\n", "\n    ");
  }

}
