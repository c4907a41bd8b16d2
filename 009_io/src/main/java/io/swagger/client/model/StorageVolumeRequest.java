package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StorageVolumeRequest
 */
public class StorageVolumeRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("storage")
  private NameAndGuid storage = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("excludedFromBackup")
  private Boolean excludedFromBackup = null;

  public StorageVolumeRequest name(String name) {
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

  public StorageVolumeRequest uuid(String uuid) {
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

  public StorageVolumeRequest size(Long size) {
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

  public StorageVolumeRequest storage(NameAndGuid storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public NameAndGuid getStorage() {
    return storage;
  }

  public void setStorage(NameAndGuid storage) {
    this.storage = storage;
  }

  public StorageVolumeRequest present(Boolean present) {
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

  public StorageVolumeRequest excludedFromBackup(Boolean excludedFromBackup) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageVolumeRequest storageVolumeRequest = (StorageVolumeRequest) o;
    return Objects.equals(this.name, storageVolumeRequest.name) &&
        Objects.equals(this.uuid, storageVolumeRequest.uuid) &&
        Objects.equals(this.size, storageVolumeRequest.size) &&
        Objects.equals(this.storage, storageVolumeRequest.storage) &&
        Objects.equals(this.present, storageVolumeRequest.present) &&
        Objects.equals(this.excludedFromBackup, storageVolumeRequest.excludedFromBackup);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, size, storage, present, excludedFromBackup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageVolumeRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    excludedFromBackup: ").append(toIndentedString(excludedFromBackup)).append("\n");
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
