package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SyncFileDetails
 */
public class SyncFileDetails {
  @JsonProperty("backupFile")
  private BackupFileDetails backupFile = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  public SyncFileDetails backupFile(BackupFileDetails backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public BackupFileDetails getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFileDetails backupFile) {
    this.backupFile = backupFile;
  }

  public SyncFileDetails backupDestination(NameAndGuid backupDestination) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SyncFileDetails syncFileDetails = (SyncFileDetails) o;
    return Objects.equals(this.backupFile, syncFileDetails.backupFile) &&
        Objects.equals(this.backupDestination, syncFileDetails.backupDestination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backupFile, backupDestination);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SyncFileDetails {\n");
    
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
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
