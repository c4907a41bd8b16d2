package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupLocationRequest
 */
public class BackupLocationRequest {
  /**
   * Gets or Sets backupLocationStatus
   */
  public enum BackupLocationStatusEnum {
    PRESENT("PRESENT");

    private String value;

    BackupLocationStatusEnum(String value) {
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
    public static BackupLocationStatusEnum fromValue(String input) {
      for (BackupLocationStatusEnum b : BackupLocationStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupLocationStatus")
  private BackupLocationStatusEnum backupLocationStatus = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  public BackupLocationRequest backupLocationStatus(BackupLocationStatusEnum backupLocationStatus) {
    this.backupLocationStatus = backupLocationStatus;
    return this;
  }

   /**
   * Get backupLocationStatus
   * @return backupLocationStatus
  **/
  @Schema(description = "")
  public BackupLocationStatusEnum getBackupLocationStatus() {
    return backupLocationStatus;
  }

  public void setBackupLocationStatus(BackupLocationStatusEnum backupLocationStatus) {
    this.backupLocationStatus = backupLocationStatus;
  }

  public BackupLocationRequest statusInfo(String statusInfo) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupLocationRequest backupLocationRequest = (BackupLocationRequest) o;
    return Objects.equals(this.backupLocationStatus, backupLocationRequest.backupLocationStatus) &&
        Objects.equals(this.statusInfo, backupLocationRequest.statusInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backupLocationStatus, statusInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupLocationRequest {\n");
    
    sb.append("    backupLocationStatus: ").append(toIndentedString(backupLocationStatus)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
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
