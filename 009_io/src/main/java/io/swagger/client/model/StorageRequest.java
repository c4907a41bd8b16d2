package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StorageRequest
 */
public class StorageRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("storageBackupPolicy")
  private NameAndGuid storageBackupPolicy = null;

  @JsonProperty("snapshotMgmtPolicy")
  private NameAndGuid snapshotMgmtPolicy = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("storagePool")
  private NameAndGuid storagePool = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("snapshotable")
  private Boolean snapshotable = null;

  public StorageRequest name(String name) {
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

  public StorageRequest uuid(String uuid) {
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

  public StorageRequest size(Long size) {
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

  public StorageRequest present(Boolean present) {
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

  public StorageRequest storageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
    return this;
  }

   /**
   * Get storageBackupPolicy
   * @return storageBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getStorageBackupPolicy() {
    return storageBackupPolicy;
  }

  public void setStorageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
  }

  public StorageRequest snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public StorageRequest storageProvider(NameAndGuid storageProvider) {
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

  public StorageRequest storagePool(NameAndGuid storagePool) {
    this.storagePool = storagePool;
    return this;
  }

   /**
   * Get storagePool
   * @return storagePool
  **/
  @Schema(description = "")
  public NameAndGuid getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(NameAndGuid storagePool) {
    this.storagePool = storagePool;
  }

  public StorageRequest path(String path) {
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

  public StorageRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public StorageRequest snapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
    return this;
  }

   /**
   * Get snapshotable
   * @return snapshotable
  **/
  @Schema(description = "")
  public Boolean isSnapshotable() {
    return snapshotable;
  }

  public void setSnapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageRequest storageRequest = (StorageRequest) o;
    return Objects.equals(this.name, storageRequest.name) &&
        Objects.equals(this.uuid, storageRequest.uuid) &&
        Objects.equals(this.size, storageRequest.size) &&
        Objects.equals(this.present, storageRequest.present) &&
        Objects.equals(this.storageBackupPolicy, storageRequest.storageBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, storageRequest.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProvider, storageRequest.storageProvider) &&
        Objects.equals(this.storagePool, storageRequest.storagePool) &&
        Objects.equals(this.path, storageRequest.path) &&
        Objects.equals(this.description, storageRequest.description) &&
        Objects.equals(this.snapshotable, storageRequest.snapshotable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, size, present, storageBackupPolicy, snapshotMgmtPolicy, storageProvider, storagePool, path, description, snapshotable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    storageBackupPolicy: ").append(toIndentedString(storageBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    snapshotable: ").append(toIndentedString(snapshotable)).append("\n");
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
