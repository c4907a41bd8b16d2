package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * MountedFileListRecord
 */
public class MountedFileListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("randomAccess")
  private Boolean randomAccess = null;

  @JsonProperty("path")
  private String path = null;

  public MountedFileListRecord guid(String guid) {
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

  public MountedFileListRecord randomAccess(Boolean randomAccess) {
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

  public MountedFileListRecord path(String path) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileListRecord mountedFileListRecord = (MountedFileListRecord) o;
    return Objects.equals(this.guid, mountedFileListRecord.guid) &&
        Objects.equals(this.randomAccess, mountedFileListRecord.randomAccess) &&
        Objects.equals(this.path, mountedFileListRecord.path);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, randomAccess, path);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    randomAccess: ").append(toIndentedString(randomAccess)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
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
