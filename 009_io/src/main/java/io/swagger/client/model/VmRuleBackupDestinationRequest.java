package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmRuleBackupDestinationRequest
 */
public class VmRuleBackupDestinationRequest {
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
  private BackupRetentionSettingsRequest backupRetentionSettings = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    APPLICATION("APPLICATION"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    STORAGE("STORAGE"),
    
    CLOUD("CLOUD"),
    
    OS("OS");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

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

  public VmRuleBackupDestinationRequest roleType(RoleTypeEnum roleType) {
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

  public VmRuleBackupDestinationRequest backupRetentionSettings(BackupRetentionSettingsRequest backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
    return this;
  }

   /**
   * Get backupRetentionSettings
   * @return backupRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsRequest getBackupRetentionSettings() {
    return backupRetentionSettings;
  }

  public void setBackupRetentionSettings(BackupRetentionSettingsRequest backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
  }

  public VmRuleBackupDestinationRequest backupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
  }

  public VmRuleBackupDestinationRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VmRuleBackupDestinationRequest guid(String guid) {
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

  public VmRuleBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public VmRuleBackupDestinationRequest objectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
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

  public VmRuleBackupDestinationRequest active(Boolean active) {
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
    VmRuleBackupDestinationRequest vmRuleBackupDestinationRequest = (VmRuleBackupDestinationRequest) o;
    return Objects.equals(this.roleType, vmRuleBackupDestinationRequest.roleType) &&
        Objects.equals(this.backupRetentionSettings, vmRuleBackupDestinationRequest.backupRetentionSettings) &&
        Objects.equals(this.backupDestination, vmRuleBackupDestinationRequest.backupDestination) &&
        Objects.equals(this.type, vmRuleBackupDestinationRequest.type) &&
        Objects.equals(this.guid, vmRuleBackupDestinationRequest.guid) &&
        Objects.equals(this.daysToKeepRetentionLock, vmRuleBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.objectLockRetentionMode, vmRuleBackupDestinationRequest.objectLockRetentionMode) &&
        Objects.equals(this.active, vmRuleBackupDestinationRequest.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(roleType, backupRetentionSettings, backupDestination, type, guid, daysToKeepRetentionLock, objectLockRetentionMode, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmRuleBackupDestinationRequest {\n");
    
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    backupRetentionSettings: ").append(toIndentedString(backupRetentionSettings)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
