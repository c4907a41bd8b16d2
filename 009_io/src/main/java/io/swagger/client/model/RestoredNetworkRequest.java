package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RestoredNetworkRequest
 */
public class RestoredNetworkRequest {
  @JsonProperty("network")
  private NameAndGuid network = null;

  @JsonProperty("networkInterfaceCard")
  private NameAndGuid networkInterfaceCard = null;

  @JsonProperty("macAddress")
  private String macAddress = null;

  public RestoredNetworkRequest network(NameAndGuid network) {
    this.network = network;
    return this;
  }

   /**
   * Get network
   * @return network
  **/
  @Schema(description = "")
  public NameAndGuid getNetwork() {
    return network;
  }

  public void setNetwork(NameAndGuid network) {
    this.network = network;
  }

  public RestoredNetworkRequest networkInterfaceCard(NameAndGuid networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
    return this;
  }

   /**
   * Get networkInterfaceCard
   * @return networkInterfaceCard
  **/
  @Schema(description = "")
  public NameAndGuid getNetworkInterfaceCard() {
    return networkInterfaceCard;
  }

  public void setNetworkInterfaceCard(NameAndGuid networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
  }

  public RestoredNetworkRequest macAddress(String macAddress) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoredNetworkRequest restoredNetworkRequest = (RestoredNetworkRequest) o;
    return Objects.equals(this.network, restoredNetworkRequest.network) &&
        Objects.equals(this.networkInterfaceCard, restoredNetworkRequest.networkInterfaceCard) &&
        Objects.equals(this.macAddress, restoredNetworkRequest.macAddress);
  }

  @Override
  public int hashCode() {
    return Objects.hash(network, networkInterfaceCard, macAddress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoredNetworkRequest {\n");
    
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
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
