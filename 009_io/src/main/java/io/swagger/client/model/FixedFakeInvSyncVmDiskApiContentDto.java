package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FixedFakeInvSyncVmDiskApiContentDto
 */
public class FixedFakeInvSyncVmDiskApiContentDto {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("storage")
  private String storage = null;

  @JsonProperty("present")
  private Boolean present = null;

  public FixedFakeInvSyncVmDiskApiContentDto uuid(String uuid) {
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

  public FixedFakeInvSyncVmDiskApiContentDto name(String name) {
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

  public FixedFakeInvSyncVmDiskApiContentDto storage(String storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public String getStorage() {
    return storage;
  }

  public void setStorage(String storage) {
    this.storage = storage;
  }

  public FixedFakeInvSyncVmDiskApiContentDto present(Boolean present) {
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
    FixedFakeInvSyncVmDiskApiContentDto fixedFakeInvSyncVmDiskApiContentDto = (FixedFakeInvSyncVmDiskApiContentDto) o;
    return Objects.equals(this.uuid, fixedFakeInvSyncVmDiskApiContentDto.uuid) &&
        Objects.equals(this.name, fixedFakeInvSyncVmDiskApiContentDto.name) &&
        Objects.equals(this.storage, fixedFakeInvSyncVmDiskApiContentDto.storage) &&
        Objects.equals(this.present, fixedFakeInvSyncVmDiskApiContentDto.present);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, storage, present);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncVmDiskApiContentDto {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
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
