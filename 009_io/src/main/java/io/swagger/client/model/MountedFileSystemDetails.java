package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * MountedFileSystemDetails
 */
public class MountedFileSystemDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  @JsonProperty("mountedFile")
  private NameAndGuid mountedFile = null;

  @JsonProperty("fileSystem")
  private FileSystemDetails fileSystem = null;

  @JsonProperty("mountPath")
  private String mountPath = null;

  @JsonProperty("rootPath")
  private String rootPath = null;

  public MountedFileSystemDetails guid(String guid) {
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

  public MountedFileSystemDetails mountedBackup(NameAndGuid mountedBackup) {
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

  public MountedFileSystemDetails mountedFile(NameAndGuid mountedFile) {
    this.mountedFile = mountedFile;
    return this;
  }

   /**
   * Get mountedFile
   * @return mountedFile
  **/
  @Schema(description = "")
  public NameAndGuid getMountedFile() {
    return mountedFile;
  }

  public void setMountedFile(NameAndGuid mountedFile) {
    this.mountedFile = mountedFile;
  }

  public MountedFileSystemDetails fileSystem(FileSystemDetails fileSystem) {
    this.fileSystem = fileSystem;
    return this;
  }

   /**
   * Get fileSystem
   * @return fileSystem
  **/
  @Schema(description = "")
  public FileSystemDetails getFileSystem() {
    return fileSystem;
  }

  public void setFileSystem(FileSystemDetails fileSystem) {
    this.fileSystem = fileSystem;
  }

  public MountedFileSystemDetails mountPath(String mountPath) {
    this.mountPath = mountPath;
    return this;
  }

   /**
   * Get mountPath
   * @return mountPath
  **/
  @Schema(description = "")
  public String getMountPath() {
    return mountPath;
  }

  public void setMountPath(String mountPath) {
    this.mountPath = mountPath;
  }

  public MountedFileSystemDetails rootPath(String rootPath) {
    this.rootPath = rootPath;
    return this;
  }

   /**
   * Get rootPath
   * @return rootPath
  **/
  @Schema(description = "")
  public String getRootPath() {
    return rootPath;
  }

  public void setRootPath(String rootPath) {
    this.rootPath = rootPath;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileSystemDetails mountedFileSystemDetails = (MountedFileSystemDetails) o;
    return Objects.equals(this.guid, mountedFileSystemDetails.guid) &&
        Objects.equals(this.mountedBackup, mountedFileSystemDetails.mountedBackup) &&
        Objects.equals(this.mountedFile, mountedFileSystemDetails.mountedFile) &&
        Objects.equals(this.fileSystem, mountedFileSystemDetails.fileSystem) &&
        Objects.equals(this.mountPath, mountedFileSystemDetails.mountPath) &&
        Objects.equals(this.rootPath, mountedFileSystemDetails.rootPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, mountedBackup, mountedFile, fileSystem, mountPath, rootPath);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileSystemDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    mountedFile: ").append(toIndentedString(mountedFile)).append("\n");
    sb.append("    fileSystem: ").append(toIndentedString(fileSystem)).append("\n");
    sb.append("    mountPath: ").append(toIndentedString(mountPath)).append("\n");
    sb.append("    rootPath: ").append(toIndentedString(rootPath)).append("\n");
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
