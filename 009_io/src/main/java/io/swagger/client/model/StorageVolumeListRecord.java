package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StorageVolumeListRecord
 */
public class StorageVolumeListRecord {
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("excludedFromBackup")
  private Boolean excludedFromBackup = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("present")
  private Boolean present = null;

  public StorageVolumeListRecord size(Long size) {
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

  public StorageVolumeListRecord excludedFromBackup(Boolean excludedFromBackup) {
    this.excludedFromBackup = excludedFromBackup;
    return this;
  }

   /**
   * Get excludedFromBackup
   * @return excludedFromBackup
  **/
  @Schema(description = "")
  public Boolean isExcludedFromBackup() {
    return excludedFromBackup;
  }

  public void setExcludedFromBackup(Boolean excludedFromBackup) {
    this.excludedFromBackup = excludedFromBackup;
  }

  public StorageVolumeListRecord uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public StorageVolumeListRecord guid(String guid) {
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

  public StorageVolumeListRecord name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StorageVolumeListRecord present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageVolumeListRecord storageVolumeListRecord = (StorageVolumeListRecord) o;
    return Objects.equals(this.size, storageVolumeListRecord.size) &&
        Objects.equals(this.excludedFromBackup, storageVolumeListRecord.excludedFromBackup) &&
        Objects.equals(this.uuid, storageVolumeListRecord.uuid) &&
        Objects.equals(this.guid, storageVolumeListRecord.guid) &&
        Objects.equals(this.name, storageVolumeListRecord.name) &&
        Objects.equals(this.present, storageVolumeListRecord.present);
  }

  @Override
  public int hashCode() {
    return Objects.hash(size, excludedFromBackup, uuid, guid, name, present);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageVolumeListRecord {\n");
    
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    excludedFromBackup: ").append(toIndentedString(excludedFromBackup)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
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
