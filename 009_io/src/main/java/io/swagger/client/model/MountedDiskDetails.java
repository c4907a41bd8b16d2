package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * MountedDiskDetails
 */
public class MountedDiskDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  public MountedDiskDetails guid(String guid) {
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

  public MountedDiskDetails backupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public NameAndGuid getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
  }

  public MountedDiskDetails mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

   /**
   * Get mountedBackup
   * @return mountedBackup
  **/
  @Schema(description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedDiskDetails mountedDiskDetails = (MountedDiskDetails) o;
    return Objects.equals(this.guid, mountedDiskDetails.guid) &&
        Objects.equals(this.backupFile, mountedDiskDetails.backupFile) &&
        Objects.equals(this.mountedBackup, mountedDiskDetails.mountedBackup);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backupFile, mountedBackup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedDiskDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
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
