package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupLocationListRecord
 */
public class BackupLocationListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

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

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    PRESENT("PRESENT"),
    
    CREATING("CREATING"),
    
    REMOVED("REMOVED"),
    
    TORECREATE("TORECREATE"),
    
    IN_PROGRESS("IN_PROGRESS"),
    
    FAILED("FAILED");

    private String value;

    StatusEnum(String value) {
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
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("status")
  private StatusEnum status = null;

  public BackupLocationListRecord guid(String guid) {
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

  public BackupLocationListRecord backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public BackupLocationListRecord backupDestination(NameAndGuid backupDestination) {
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

  public BackupLocationListRecord roleType(RoleTypeEnum roleType) {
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

  public BackupLocationListRecord status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupLocationListRecord backupLocationListRecord = (BackupLocationListRecord) o;
    return Objects.equals(this.guid, backupLocationListRecord.guid) &&
        Objects.equals(this.backup, backupLocationListRecord.backup) &&
        Objects.equals(this.backupDestination, backupLocationListRecord.backupDestination) &&
        Objects.equals(this.roleType, backupLocationListRecord.roleType) &&
        Objects.equals(this.status, backupLocationListRecord.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backup, backupDestination, roleType, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupLocationListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
