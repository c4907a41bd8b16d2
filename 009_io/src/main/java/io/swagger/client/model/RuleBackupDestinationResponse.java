package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RuleBackupDestinationResponse
 */
public class RuleBackupDestinationResponse {
  @JsonProperty("rule")
  private NameAndGuid rule = null;

  @JsonProperty("backupDestination")
  private RuleBackupDestinationBasicInfo backupDestination = null;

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

  @JsonProperty("backupRetentionSettings")
  private BackupRetentionSettings backupRetentionSettings = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets objectLockRetentionMode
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

    @JsonCreator
    public static ObjectLockRetentionModeEnum fromValue(String input) {
      for (ObjectLockRetentionModeEnum b : ObjectLockRetentionModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("objectLockRetentionMode")
  private ObjectLockRetentionModeEnum objectLockRetentionMode = null;

  @JsonProperty("active")
  private Boolean active = null;

  public RuleBackupDestinationResponse rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }

  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  public RuleBackupDestinationResponse backupDestination(RuleBackupDestinationBasicInfo backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public RuleBackupDestinationBasicInfo getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(RuleBackupDestinationBasicInfo backupDestination) {
    this.backupDestination = backupDestination;
  }

  public RuleBackupDestinationResponse roleType(RoleTypeEnum roleType) {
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

  public RuleBackupDestinationResponse backupRetentionSettings(BackupRetentionSettings backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
    return this;
  }

   /**
   * Get backupRetentionSettings
   * @return backupRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettings getBackupRetentionSettings() {
    return backupRetentionSettings;
  }

  public void setBackupRetentionSettings(BackupRetentionSettings backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
  }

  public RuleBackupDestinationResponse guid(String guid) {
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

  public RuleBackupDestinationResponse daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public RuleBackupDestinationResponse objectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
    return this;
  }

   /**
   * Get objectLockRetentionMode
   * @return objectLockRetentionMode
  **/
  @Schema(description = "")
  public ObjectLockRetentionModeEnum getObjectLockRetentionMode() {
    return objectLockRetentionMode;
  }

  public void setObjectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
  }

  public RuleBackupDestinationResponse active(Boolean active) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleBackupDestinationResponse ruleBackupDestinationResponse = (RuleBackupDestinationResponse) o;
    return Objects.equals(this.rule, ruleBackupDestinationResponse.rule) &&
        Objects.equals(this.backupDestination, ruleBackupDestinationResponse.backupDestination) &&
        Objects.equals(this.roleType, ruleBackupDestinationResponse.roleType) &&
        Objects.equals(this.backupRetentionSettings, ruleBackupDestinationResponse.backupRetentionSettings) &&
        Objects.equals(this.guid, ruleBackupDestinationResponse.guid) &&
        Objects.equals(this.daysToKeepRetentionLock, ruleBackupDestinationResponse.daysToKeepRetentionLock) &&
        Objects.equals(this.objectLockRetentionMode, ruleBackupDestinationResponse.objectLockRetentionMode) &&
        Objects.equals(this.active, ruleBackupDestinationResponse.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rule, backupDestination, roleType, backupRetentionSettings, guid, daysToKeepRetentionLock, objectLockRetentionMode, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleBackupDestinationResponse {\n");
    
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    backupRetentionSettings: ").append(toIndentedString(backupRetentionSettings)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    objectLockRetentionMode: ").append(toIndentedString(objectLockRetentionMode)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
