package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * BackupFileListRecord
 */
public class BackupFileListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("iscsiMountable")
  private Boolean iscsiMountable = null;

  public BackupFileListRecord guid(String guid) {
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

  public BackupFileListRecord backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

   /**
   * Get backupTime
   * @return backupTime
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public BackupFileListRecord lastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
    return this;
  }

   /**
   * Get lastModifiedTime
   * @return lastModifiedTime
  **/
  @Schema(description = "")
  public OffsetDateTime getLastModifiedTime() {
    return lastModifiedTime;
  }

  public void setLastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
  }

  public BackupFileListRecord size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public BackupFileListRecord path(String path) {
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

  public BackupFileListRecord iscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
    return this;
  }

   /**
   * Get iscsiMountable
   * @return iscsiMountable
  **/
  @Schema(description = "")
  public Boolean isIscsiMountable() {
    return iscsiMountable;
  }

  public void setIscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupFileListRecord backupFileListRecord = (BackupFileListRecord) o;
    return Objects.equals(this.guid, backupFileListRecord.guid) &&
        Objects.equals(this.backupTime, backupFileListRecord.backupTime) &&
        Objects.equals(this.lastModifiedTime, backupFileListRecord.lastModifiedTime) &&
        Objects.equals(this.size, backupFileListRecord.size) &&
        Objects.equals(this.path, backupFileListRecord.path) &&
        Objects.equals(this.iscsiMountable, backupFileListRecord.iscsiMountable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backupTime, lastModifiedTime, size, path, iscsiMountable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupFileListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    iscsiMountable: ").append(toIndentedString(iscsiMountable)).append("\n");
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
