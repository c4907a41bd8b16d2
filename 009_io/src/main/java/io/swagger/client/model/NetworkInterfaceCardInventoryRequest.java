/*
 * Holds five optional strings sent under the JSON keys nicUuid, nicName, virtualMachineUuid,
 * networkUuid and macAddress, as a mutable object. Callers fill it by chaining the fluent methods,
 * which each return this, or through the setters. No value is parsed or checked for format, so any
 * string, including an empty one, is stored as given. Two instances are equal only when all five
 * strings match.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NetworkInterfaceCardInventoryRequest {
  /**
   * Null marks a value never set; equals treats two unset fields as matching.
   */
  @JsonProperty("nicUuid")
  private String nicUuid = null;

  @JsonProperty("nicName")
  private String nicName = null;

  @JsonProperty("virtualMachineUuid")
  private String virtualMachineUuid = null;

  @JsonProperty("networkUuid")
  private String networkUuid = null;

  @JsonProperty("macAddress")
  private String macAddress = null;

  /**
   * Stores the reference and returns this, so new
   * NetworkInterfaceCardInventoryRequest().nicUuid(a).nicName("eth0") yields one object with two
   * fields filled.
   */
  public NetworkInterfaceCardInventoryRequest nicUuid(String nicUuid) {
    this.nicUuid = nicUuid;
    return this;
  }

   /**
   * Get nicUuid
   *
   * @return nicUuid
   */
  @Schema(description = "")
  public String getNicUuid() {
    return nicUuid;
  }

  public void setNicUuid(String nicUuid) {
    this.nicUuid = nicUuid;
  }

  public NetworkInterfaceCardInventoryRequest nicName(String nicName) {
    this.nicName = nicName;
    return this;
  }

   /**
   * Get nicName
   *
   * @return nicName
   */
  @Schema(description = "")
  public String getNicName() {
    return nicName;
  }

  public void setNicName(String nicName) {
    this.nicName = nicName;
  }

  public NetworkInterfaceCardInventoryRequest virtualMachineUuid(String virtualMachineUuid) {
    this.virtualMachineUuid = virtualMachineUuid;
    return this;
  }

   /**
   * Get virtualMachineUuid
   *
   * @return virtualMachineUuid
   */
  @Schema(description = "")
  public String getVirtualMachineUuid() {
    return virtualMachineUuid;
  }

  public void setVirtualMachineUuid(String virtualMachineUuid) {
    this.virtualMachineUuid = virtualMachineUuid;
  }

  public NetworkInterfaceCardInventoryRequest networkUuid(String networkUuid) {
    this.networkUuid = networkUuid;
    return this;
  }

   /**
   * Get networkUuid
   *
   * @return networkUuid
   */
  @Schema(description = "")
  public String getNetworkUuid() {
    return networkUuid;
  }

  public void setNetworkUuid(String networkUuid) {
    this.networkUuid = networkUuid;
  }

  public NetworkInterfaceCardInventoryRequest macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

   /**
   * Get macAddress
   *
   * @return macAddress
   */
  @Schema(description = "")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means a subclass instance never equals this class, and null or other types
    // return false before the cast below can fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest = (NetworkInterfaceCardInventoryRequest) o;
    // Compares all five strings with Objects.equals, so null matches null and the check is case
    // sensitive: a MAC address in upper case differs from the same address in lower case.
    return Objects.equals(this.nicUuid, networkInterfaceCardInventoryRequest.nicUuid) &&
        Objects.equals(this.nicName, networkInterfaceCardInventoryRequest.nicName) &&
        Objects.equals(this.virtualMachineUuid, networkInterfaceCardInventoryRequest.virtualMachineUuid) &&
        Objects.equals(this.networkUuid, networkInterfaceCardInventoryRequest.networkUuid) &&
        Objects.equals(this.macAddress, networkInterfaceCardInventoryRequest.macAddress);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals uses, so equal objects hash alike; changing a field after
    // placing the object in a hash-based set leaves it filed under the old hash.
    return Objects.hash(nicUuid, nicName, virtualMachineUuid, networkUuid, macAddress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInterfaceCardInventoryRequest {\n");
    
    sb.append("    nicUuid: ").append(toIndentedString(nicUuid)).append("\n");
    sb.append("    nicName: ").append(toIndentedString(nicName)).append("\n");
    sb.append("    virtualMachineUuid: ").append(toIndentedString(virtualMachineUuid)).append("\n");
    sb.append("    networkUuid: ").append(toIndentedString(networkUuid)).append("\n");
    // Prints every field, even unset ones; an object with only nicName set to eth0 shows nicName:
    // eth0 and four lines ending in null.
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only line breaks are rewritten; a single-line string comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
