package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FileSystemDetails
 */
public class FileSystemDetails {
  @JsonProperty("guid")
  private String guid = null;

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

  public FileSystemDetails guid(String guid) {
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

  public FileSystemDetails volume(String volume) {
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

  public FileSystemDetails label(String label) {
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

  public FileSystemDetails size(Long size) {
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

  public FileSystemDetails type(String type) {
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

  public FileSystemDetails backup(NameAndGuid backup) {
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

  public FileSystemDetails backupFile(NameAndGuid backupFile) {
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
    FileSystemDetails fileSystemDetails = (FileSystemDetails) o;
    return Objects.equals(this.guid, fileSystemDetails.guid) &&
        Objects.equals(this.volume, fileSystemDetails.volume) &&
        Objects.equals(this.label, fileSystemDetails.label) &&
        Objects.equals(this.size, fileSystemDetails.size) &&
        Objects.equals(this.type, fileSystemDetails.type) &&
        Objects.equals(this.backup, fileSystemDetails.backup) &&
        Objects.equals(this.backupFile, fileSystemDetails.backupFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, volume, label, size, type, backup, backupFile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileSystemDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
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
