package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StoragePoolRequest
 */
public class StoragePoolRequest {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("usedSpace")
  private Long usedSpace = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  public StoragePoolRequest uuid(String uuid) {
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

  public StoragePoolRequest name(String name) {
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

  public StoragePoolRequest size(Long size) {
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

  public StoragePoolRequest usedSpace(Long usedSpace) {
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

  public StoragePoolRequest storageProvider(NameAndGuid storageProvider) {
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
    StoragePoolRequest storagePoolRequest = (StoragePoolRequest) o;
    return Objects.equals(this.uuid, storagePoolRequest.uuid) &&
        Objects.equals(this.name, storagePoolRequest.name) &&
        Objects.equals(this.size, storagePoolRequest.size) &&
        Objects.equals(this.usedSpace, storagePoolRequest.usedSpace) &&
        Objects.equals(this.storageProvider, storagePoolRequest.storageProvider);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, size, usedSpace, storageProvider);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StoragePoolRequest {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
