package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupLocationForRestoreListRecord
 */
public class BackupLocationForRestoreListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backup")
  private NameAndGuidAndTime backup = null;

  @JsonProperty("backupDestination")
  private NameGuidAndType backupDestination = null;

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

  public BackupLocationForRestoreListRecord guid(String guid) {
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

  public BackupLocationForRestoreListRecord backup(NameAndGuidAndTime backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuidAndTime getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuidAndTime backup) {
    this.backup = backup;
  }

  public BackupLocationForRestoreListRecord backupDestination(NameGuidAndType backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameGuidAndType getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameGuidAndType backupDestination) {
    this.backupDestination = backupDestination;
  }

  public BackupLocationForRestoreListRecord roleType(RoleTypeEnum roleType) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupLocationForRestoreListRecord backupLocationForRestoreListRecord = (BackupLocationForRestoreListRecord) o;
    return Objects.equals(this.guid, backupLocationForRestoreListRecord.guid) &&
        Objects.equals(this.backup, backupLocationForRestoreListRecord.backup) &&
        Objects.equals(this.backupDestination, backupLocationForRestoreListRecord.backupDestination) &&
        Objects.equals(this.roleType, backupLocationForRestoreListRecord.roleType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backup, backupDestination, roleType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupLocationForRestoreListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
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
