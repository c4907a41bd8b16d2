package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupLocationDetails
 */
public class BackupLocationDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backup")
  private BackupDetails backup = null;

  @JsonProperty("backupDestination")
  private BackupDestinationDetails backupDestination = null;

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

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  /**
   * Gets or Sets retentionHint
   */
  public enum RetentionHintEnum {
    STANDARD_RETENTION("STANDARD_RETENTION"),
    
    DONT_TOUCH("DONT_TOUCH"),
    
    EXPIRED("EXPIRED"),
    
    TO_REMOVE("TO_REMOVE"),
    
    BACKUP_MANUALLY_EXPIRED("BACKUP_MANUALLY_EXPIRED"),
    
    ARCHIVE("ARCHIVE"),
    
    RECREATE("RECREATE");

    private String value;

    RetentionHintEnum(String value) {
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
    public static RetentionHintEnum fromValue(String input) {
      for (RetentionHintEnum b : RetentionHintEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("retentionHint")
  private RetentionHintEnum retentionHint = null;

  public BackupLocationDetails guid(String guid) {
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

  public BackupLocationDetails backup(BackupDetails backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public BackupDetails getBackup() {
    return backup;
  }

  public void setBackup(BackupDetails backup) {
    this.backup = backup;
  }

  public BackupLocationDetails backupDestination(BackupDestinationDetails backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public BackupDestinationDetails getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(BackupDestinationDetails backupDestination) {
    this.backupDestination = backupDestination;
  }

  public BackupLocationDetails roleType(RoleTypeEnum roleType) {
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

  public BackupLocationDetails status(StatusEnum status) {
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

  public BackupLocationDetails statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

   /**
   * Get statusInfo
   * @return statusInfo
  **/
  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public BackupLocationDetails retentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
    return this;
  }

   /**
   * Get retentionHint
   * @return retentionHint
  **/
  @Schema(description = "")
  public RetentionHintEnum getRetentionHint() {
    return retentionHint;
  }

  public void setRetentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupLocationDetails backupLocationDetails = (BackupLocationDetails) o;
    return Objects.equals(this.guid, backupLocationDetails.guid) &&
        Objects.equals(this.backup, backupLocationDetails.backup) &&
        Objects.equals(this.backupDestination, backupLocationDetails.backupDestination) &&
        Objects.equals(this.roleType, backupLocationDetails.roleType) &&
        Objects.equals(this.status, backupLocationDetails.status) &&
        Objects.equals(this.statusInfo, backupLocationDetails.statusInfo) &&
        Objects.equals(this.retentionHint, backupLocationDetails.retentionHint);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backup, backupDestination, roleType, status, statusInfo, retentionHint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupLocationDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    retentionHint: ").append(toIndentedString(retentionHint)).append("\n");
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
