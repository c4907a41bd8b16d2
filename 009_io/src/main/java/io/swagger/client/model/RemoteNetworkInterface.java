package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteNetworkInterface
 */
public class RemoteNetworkInterface {
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("macAddress")
  private String macAddress = null;

  @JsonProperty("network")
  private InventoryNetwork network = null;

  @JsonProperty("virtualMachine")
  private InventoryVirtualMachine virtualMachine = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  public RemoteNetworkInterface internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public RemoteNetworkInterface externalId(String externalId) {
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

  public RemoteNetworkInterface name(String name) {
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

  public RemoteNetworkInterface present(Boolean present) {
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

  public RemoteNetworkInterface macAddress(String macAddress) {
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

  public RemoteNetworkInterface network(InventoryNetwork network) {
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

  public RemoteNetworkInterface virtualMachine(InventoryVirtualMachine virtualMachine) {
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

  public RemoteNetworkInterface valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteNetworkInterface remoteNetworkInterface = (RemoteNetworkInterface) o;
    return Objects.equals(this.internalId, remoteNetworkInterface.internalId) &&
        Objects.equals(this.externalId, remoteNetworkInterface.externalId) &&
        Objects.equals(this.name, remoteNetworkInterface.name) &&
        Objects.equals(this.present, remoteNetworkInterface.present) &&
        Objects.equals(this.macAddress, remoteNetworkInterface.macAddress) &&
        Objects.equals(this.network, remoteNetworkInterface.network) &&
        Objects.equals(this.virtualMachine, remoteNetworkInterface.virtualMachine) &&
        Objects.equals(this.valid, remoteNetworkInterface.valid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, externalId, name, present, macAddress, network, virtualMachine, valid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteNetworkInterface {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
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
