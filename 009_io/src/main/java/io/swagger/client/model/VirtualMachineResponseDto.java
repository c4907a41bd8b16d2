package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VirtualMachineResponseDto
 */
public class VirtualMachineResponseDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("hvmType")
  private String hvmType = null;

  @JsonProperty("present")
  private Boolean present = null;

  public VirtualMachineResponseDto guid(String guid) {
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

  public VirtualMachineResponseDto uuid(String uuid) {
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

  public VirtualMachineResponseDto name(String name) {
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

  public VirtualMachineResponseDto hvmType(String hvmType) {
    this.hvmType = hvmType;
    return this;
  }

   /**
   * Get hvmType
   * @return hvmType
  **/
  @Schema(description = "")
  public String getHvmType() {
    return hvmType;
  }

  public void setHvmType(String hvmType) {
    this.hvmType = hvmType;
  }

  public VirtualMachineResponseDto present(Boolean present) {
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
    VirtualMachineResponseDto virtualMachineResponseDto = (VirtualMachineResponseDto) o;
    return Objects.equals(this.guid, virtualMachineResponseDto.guid) &&
        Objects.equals(this.uuid, virtualMachineResponseDto.uuid) &&
        Objects.equals(this.name, virtualMachineResponseDto.name) &&
        Objects.equals(this.hvmType, virtualMachineResponseDto.hvmType) &&
        Objects.equals(this.present, virtualMachineResponseDto.present);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, hvmType, present);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineResponseDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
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
