/*
 * Request body for mounting a file system, mapped by Jackson to the JSON keys in each
 * @JsonProperty. It names the file system, the mounted backup and the mounted file only through
 * NameAndGuid references, not the full objects that MountedFileSystem holds. None of the three
 * fields is marked required in its schema annotation, and each stays null until set through a
 * chaining method or a setter. equals, hashCode and toString cover all three fields in the same
 * order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedFileSystemRequest {
  
  /**
   * Reference by name and guid to the file system; a FileSystem object is held only on the
   * MountedFileSystem side.
   */
  @JsonProperty("fileSystem")
  private NameAndGuid fileSystem = null;

  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  @JsonProperty("mountedFile")
  private NameAndGuid mountedFile = null;

  /**
   * Sets the file system reference and returns this so the three fields can be set in one chain,
   * e.g. new MountedFileSystemRequest().fileSystem(a).mountedBackup(b).mountedFile(c).
   */
  public MountedFileSystemRequest fileSystem(NameAndGuid fileSystem) {
    this.fileSystem = fileSystem;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getFileSystem() {
    return fileSystem;
  }

  public void setFileSystem(NameAndGuid fileSystem) {
    this.fileSystem = fileSystem;
  }

  public MountedFileSystemRequest mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  public MountedFileSystemRequest mountedFile(NameAndGuid mountedFile) {
    this.mountedFile = mountedFile;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getMountedFile() {
    return mountedFile;
  }

  public void setMountedFile(NameAndGuid mountedFile) {
    this.mountedFile = mountedFile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass check, so an instance of a subclass never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileSystemRequest mountedFileSystemRequest = (MountedFileSystemRequest) o;
    // Two requests are equal when all three references match by NameAndGuid.equals, with null
    // matching only null.
    return Objects.equals(this.fileSystem, mountedFileSystemRequest.fileSystem) &&
        Objects.equals(this.mountedBackup, mountedFileSystemRequest.mountedBackup) &&
        Objects.equals(this.mountedFile, mountedFileSystemRequest.mountedFile);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, keeping equal requests on equal hashes.
    return Objects.hash(fileSystem, mountedBackup, mountedFile);
  }

  @Override
  public String toString() {
    // Header line, three indented field lines, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileSystemRequest {\n");
    
    sb.append("    fileSystem: ").append(toIndentedString(fileSystem)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    mountedFile: ").append(toIndentedString(mountedFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes the second and later lines of a nested value four more spaces in; a null value is
    // returned as the text null above.
    return o.toString().replace("\n", "\n    ");
  }
}
