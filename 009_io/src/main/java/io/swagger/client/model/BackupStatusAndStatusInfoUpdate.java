package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupStatusAndStatusInfoUpdate
 */
public class BackupStatusAndStatusInfoUpdate {
  @JsonProperty("status")
  private EnumNameAndDescription status = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  public BackupStatusAndStatusInfoUpdate status(EnumNameAndDescription status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public EnumNameAndDescription getStatus() {
    return status;
  }

  public void setStatus(EnumNameAndDescription status) {
    this.status = status;
  }

  public BackupStatusAndStatusInfoUpdate statusInfo(String statusInfo) {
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
    BackupStatusAndStatusInfoUpdate backupStatusAndStatusInfoUpdate = (BackupStatusAndStatusInfoUpdate) o;
    return Objects.equals(this.status, backupStatusAndStatusInfoUpdate.status) &&
        Objects.equals(this.statusInfo, backupStatusAndStatusInfoUpdate.statusInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, statusInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupStatusAndStatusInfoUpdate {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
