package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StoragePoolListRecord
 */
public class StoragePoolListRecord {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("usedSpace")
  private Long usedSpace = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  public StoragePoolListRecord name(String name) {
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

  public StoragePoolListRecord uuid(String uuid) {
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

  public StoragePoolListRecord guid(String guid) {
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

  public StoragePoolListRecord size(Long size) {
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

  public StoragePoolListRecord usedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
    return this;
  }

   /**
   * Get usedSpace
   * @return usedSpace
  **/
  @Schema(description = "")
  public Long getUsedSpace() {
    return usedSpace;
  }

  public void setUsedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
  }

  public StoragePoolListRecord storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StoragePoolListRecord storagePoolListRecord = (StoragePoolListRecord) o;
    return Objects.equals(this.name, storagePoolListRecord.name) &&
        Objects.equals(this.uuid, storagePoolListRecord.uuid) &&
        Objects.equals(this.guid, storagePoolListRecord.guid) &&
        Objects.equals(this.size, storagePoolListRecord.size) &&
        Objects.equals(this.usedSpace, storagePoolListRecord.usedSpace) &&
        Objects.equals(this.storageProvider, storagePoolListRecord.storageProvider);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, guid, size, usedSpace, storageProvider);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StoragePoolListRecord {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    usedSpace: ").append(toIndentedString(usedSpace)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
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
