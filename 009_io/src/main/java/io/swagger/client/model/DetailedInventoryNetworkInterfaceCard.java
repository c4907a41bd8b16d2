package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DetailedInventoryNetworkInterfaceCard
 */
public class DetailedInventoryNetworkInterfaceCard {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("macAddress")
  private String macAddress = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("network")
  private InventoryNetwork network = null;

  @JsonProperty("virtualMachine")
  private InventoryVirtualMachine virtualMachine = null;

  public DetailedInventoryNetworkInterfaceCard externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryNetworkInterfaceCard name(String name) {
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

  public DetailedInventoryNetworkInterfaceCard macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

   /**
   * Get macAddress
   * @return macAddress
  **/
  @Schema(description = "")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public DetailedInventoryNetworkInterfaceCard present(Boolean present) {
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

  public DetailedInventoryNetworkInterfaceCard network(InventoryNetwork network) {
    this.network = network;
    return this;
  }

   /**
   * Get network
   * @return network
  **/
  @Schema(description = "")
  public InventoryNetwork getNetwork() {
    return network;
  }

  public void setNetwork(InventoryNetwork network) {
    this.network = network;
  }

  public DetailedInventoryNetworkInterfaceCard virtualMachine(InventoryVirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public InventoryVirtualMachine getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(InventoryVirtualMachine virtualMachine) {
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
    DetailedInventoryNetworkInterfaceCard detailedInventoryNetworkInterfaceCard = (DetailedInventoryNetworkInterfaceCard) o;
    return Objects.equals(this.externalId, detailedInventoryNetworkInterfaceCard.externalId) &&
        Objects.equals(this.name, detailedInventoryNetworkInterfaceCard.name) &&
        Objects.equals(this.macAddress, detailedInventoryNetworkInterfaceCard.macAddress) &&
        Objects.equals(this.present, detailedInventoryNetworkInterfaceCard.present) &&
        Objects.equals(this.network, detailedInventoryNetworkInterfaceCard.network) &&
        Objects.equals(this.virtualMachine, detailedInventoryNetworkInterfaceCard.virtualMachine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, macAddress, present, network, virtualMachine);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryNetworkInterfaceCard {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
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
