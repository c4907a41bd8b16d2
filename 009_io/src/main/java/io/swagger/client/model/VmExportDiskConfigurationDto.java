package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmExportDiskConfigurationDto
 */
public class VmExportDiskConfigurationDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("excludedFromBackup")
  private Boolean excludedFromBackup = null;

  @JsonProperty("originalStorageGuid")
  private String originalStorageGuid = null;

  @JsonProperty("size")
  private Number size = null;

  public VmExportDiskConfigurationDto guid(String guid) {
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

  public VmExportDiskConfigurationDto name(String name) {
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

  public VmExportDiskConfigurationDto uuid(String uuid) {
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

  public VmExportDiskConfigurationDto excludedFromBackup(Boolean excludedFromBackup) {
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

  public VmExportDiskConfigurationDto originalStorageGuid(String originalStorageGuid) {
    this.originalStorageGuid = originalStorageGuid;
    return this;
  }

   /**
   * Get originalStorageGuid
   * @return originalStorageGuid
  **/
  @Schema(description = "")
  public String getOriginalStorageGuid() {
    return originalStorageGuid;
  }

  public void setOriginalStorageGuid(String originalStorageGuid) {
    this.originalStorageGuid = originalStorageGuid;
  }

  public VmExportDiskConfigurationDto size(Number size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Number getSize() {
    return size;
  }

  public void setSize(Number size) {
    this.size = size;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmExportDiskConfigurationDto vmExportDiskConfigurationDto = (VmExportDiskConfigurationDto) o;
    return Objects.equals(this.guid, vmExportDiskConfigurationDto.guid) &&
        Objects.equals(this.name, vmExportDiskConfigurationDto.name) &&
        Objects.equals(this.uuid, vmExportDiskConfigurationDto.uuid) &&
        Objects.equals(this.excludedFromBackup, vmExportDiskConfigurationDto.excludedFromBackup) &&
        Objects.equals(this.originalStorageGuid, vmExportDiskConfigurationDto.originalStorageGuid) &&
        Objects.equals(this.size, vmExportDiskConfigurationDto.size);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, uuid, excludedFromBackup, originalStorageGuid, size);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmExportDiskConfigurationDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    excludedFromBackup: ").append(toIndentedString(excludedFromBackup)).append("\n");
    sb.append("    originalStorageGuid: ").append(toIndentedString(originalStorageGuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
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
