package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * MountedFileDetails
 */
public class MountedFileDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  @JsonProperty("randomAccess")
  private Boolean randomAccess = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("nbdDevice")
  private String nbdDevice = null;

  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  public MountedFileDetails guid(String guid) {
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

  public MountedFileDetails mountedBackup(NameAndGuid mountedBackup) {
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

  public MountedFileDetails randomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
    return this;
  }

   /**
   * Get randomAccess
   * @return randomAccess
  **/
  @Schema(description = "")
  public Boolean isRandomAccess() {
    return randomAccess;
  }

  public void setRandomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
  }

  public MountedFileDetails path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public MountedFileDetails nbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
    return this;
  }

   /**
   * Get nbdDevice
   * @return nbdDevice
  **/
  @Schema(description = "")
  public String getNbdDevice() {
    return nbdDevice;
  }

  public void setNbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
  }

  public MountedFileDetails backupFile(NameAndGuid backupFile) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileDetails mountedFileDetails = (MountedFileDetails) o;
    return Objects.equals(this.guid, mountedFileDetails.guid) &&
        Objects.equals(this.mountedBackup, mountedFileDetails.mountedBackup) &&
        Objects.equals(this.randomAccess, mountedFileDetails.randomAccess) &&
        Objects.equals(this.path, mountedFileDetails.path) &&
        Objects.equals(this.nbdDevice, mountedFileDetails.nbdDevice) &&
        Objects.equals(this.backupFile, mountedFileDetails.backupFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, mountedBackup, randomAccess, path, nbdDevice, backupFile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    randomAccess: ").append(toIndentedString(randomAccess)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    nbdDevice: ").append(toIndentedString(nbdDevice)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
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
