package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FixedFakeInvSyncNicApiContentDto
 */
public class FixedFakeInvSyncNicApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("network")
  private String network = null;

  @JsonProperty("virtualMachine")
  private String virtualMachine = null;

  public FixedFakeInvSyncNicApiContentDto name(String name) {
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

  public FixedFakeInvSyncNicApiContentDto uuid(String uuid) {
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

  public FixedFakeInvSyncNicApiContentDto network(String network) {
    this.network = network;
    return this;
  }

   /**
   * Get network
   * @return network
  **/
  @Schema(description = "")
  public String getNetwork() {
    return network;
  }

  public void setNetwork(String network) {
    this.network = network;
  }

  public FixedFakeInvSyncNicApiContentDto virtualMachine(String virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public String getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(String virtualMachine) {
    this.virtualMachine = virtualMachine;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncNicApiContentDto fixedFakeInvSyncNicApiContentDto = (FixedFakeInvSyncNicApiContentDto) o;
    return Objects.equals(this.name, fixedFakeInvSyncNicApiContentDto.name) &&
        Objects.equals(this.uuid, fixedFakeInvSyncNicApiContentDto.uuid) &&
        Objects.equals(this.network, fixedFakeInvSyncNicApiContentDto.network) &&
        Objects.equals(this.virtualMachine, fixedFakeInvSyncNicApiContentDto.virtualMachine) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, network, virtualMachine, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncNicApiContentDto {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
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
