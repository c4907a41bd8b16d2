/*
 * Request body for creating a mounted file, mapped by Jackson to the JSON keys named in each
 * @JsonProperty. Unlike MountedFile, it refers to the backup and backup file only through
 * NameAndGuid values rather than full objects, and it has no guid or version of its own. Callers
 * fill it with the chaining methods or the setters. equals, hashCode and toString cover the same
 * five fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedFileRequest {
  
  /**
   * NameAndGuid reference to the mounted backup, not a MountedBackup object as in MountedFile.
   */
  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  /**
   * Boxed Boolean: null means the key is left out of the request data rather than sent as false.
   */
  @JsonProperty("randomAccess")
  private Boolean randomAccess = null;

  @JsonProperty("nbdDevice")
  private String nbdDevice = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  /**
   * Sets the backup reference and returns this for chaining, e.g. new
   * MountedFileRequest().mountedBackup(ref).path(p).
   */
  public MountedFileRequest mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

  
  /**
   * required = true is only declared in the OpenAPI schema; the getter and setter here accept and
   * return null, so nothing in this class enforces it.
   */
  @Schema(required = true, description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  public MountedFileRequest randomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isRandomAccess() {
    return randomAccess;
  }

  public void setRandomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
  }

  public MountedFileRequest nbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
    return this;
  }

  
  @Schema(description = "")
  public String getNbdDevice() {
    return nbdDevice;
  }

  public void setNbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
  }

  public MountedFileRequest path(String path) {
    this.path = path;
    return this;
  }

  
  /**
   * Marked required in the schema like mountedBackup, but still null until a caller sets it.
   */
  @Schema(required = true, description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public MountedFileRequest backupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass check, so a subclass instance never equals a MountedFileRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileRequest mountedFileRequest = (MountedFileRequest) o;
    // Null fields match only null fields; the NameAndGuid references are compared through their
    // own equals.
    return Objects.equals(this.mountedBackup, mountedFileRequest.mountedBackup) &&
        Objects.equals(this.randomAccess, mountedFileRequest.randomAccess) &&
        Objects.equals(this.nbdDevice, mountedFileRequest.nbdDevice) &&
        Objects.equals(this.path, mountedFileRequest.path) &&
        Objects.equals(this.backupFile, mountedFileRequest.backupFile);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields as equals, so equal requests share a hash.
    return Objects.hash(mountedBackup, randomAccess, nbdDevice, path, backupFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileRequest {\n");
    
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    randomAccess: ").append(toIndentedString(randomAccess)).append("\n");
    sb.append("    nbdDevice: ").append(toIndentedString(nbdDevice)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents the second and later lines of a nested value by four more spaces so it lines up
    // under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
