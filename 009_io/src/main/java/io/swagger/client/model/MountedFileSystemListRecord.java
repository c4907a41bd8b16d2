package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * MountedFileSystemListRecord
 */
public class MountedFileSystemListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("mountPath")
  private String mountPath = null;

  @JsonProperty("rootPath")
  private String rootPath = null;

  public MountedFileSystemListRecord guid(String guid) {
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

  public MountedFileSystemListRecord mountPath(String mountPath) {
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

  public MountedFileSystemListRecord rootPath(String rootPath) {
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
    MountedFileSystemListRecord mountedFileSystemListRecord = (MountedFileSystemListRecord) o;
    return Objects.equals(this.guid, mountedFileSystemListRecord.guid) &&
        Objects.equals(this.mountPath, mountedFileSystemListRecord.mountPath) &&
        Objects.equals(this.rootPath, mountedFileSystemListRecord.rootPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, mountPath, rootPath);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileSystemListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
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
