package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FileSystemRequest
 */
public class FileSystemRequest {
  @JsonProperty("volume")
  private String volume = null;

  @JsonProperty("label")
  private String label = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("type")
  private String type = null;

  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  public FileSystemRequest volume(String volume) {
    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  @Schema(description = "")
  public String getVolume() {
    return volume;
  }

  public void setVolume(String volume) {
    this.volume = volume;
  }

  public FileSystemRequest label(String label) {
    this.label = label;
    return this;
  }

   /**
   * Get label
   * @return label
  **/
  @Schema(description = "")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public FileSystemRequest size(Long size) {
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

  public FileSystemRequest type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public FileSystemRequest backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public FileSystemRequest backupFile(NameAndGuid backupFile) {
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
    FileSystemRequest fileSystemRequest = (FileSystemRequest) o;
    return Objects.equals(this.volume, fileSystemRequest.volume) &&
        Objects.equals(this.label, fileSystemRequest.label) &&
        Objects.equals(this.size, fileSystemRequest.size) &&
        Objects.equals(this.type, fileSystemRequest.type) &&
        Objects.equals(this.backup, fileSystemRequest.backup) &&
        Objects.equals(this.backupFile, fileSystemRequest.backupFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(volume, label, size, type, backup, backupFile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileSystemRequest {\n");
    
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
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
