package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RestoredNetworkDetails
 */
public class RestoredNetworkDetails {
  @JsonProperty("network")
  private NetworkDetails network = null;

  @JsonProperty("networkInterfaceCard")
  private NetworkInterfaceCardDetails networkInterfaceCard = null;

  @JsonProperty("macAddress")
  private String macAddress = null;

  @JsonProperty("metadata")
  private String metadata = null;

  public RestoredNetworkDetails network(NetworkDetails network) {
    this.network = network;
    return this;
  }

   /**
   * Get network
   * @return network
  **/
  @Schema(description = "")
  public NetworkDetails getNetwork() {
    return network;
  }

  public void setNetwork(NetworkDetails network) {
    this.network = network;
  }

  public RestoredNetworkDetails networkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
    return this;
  }

   /**
   * Get networkInterfaceCard
   * @return networkInterfaceCard
  **/
  @Schema(description = "")
  public NetworkInterfaceCardDetails getNetworkInterfaceCard() {
    return networkInterfaceCard;
  }

  public void setNetworkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
  }

  public RestoredNetworkDetails macAddress(String macAddress) {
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

  public RestoredNetworkDetails metadata(String metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public String getMetadata() {
    return metadata;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoredNetworkDetails restoredNetworkDetails = (RestoredNetworkDetails) o;
    return Objects.equals(this.network, restoredNetworkDetails.network) &&
        Objects.equals(this.networkInterfaceCard, restoredNetworkDetails.networkInterfaceCard) &&
        Objects.equals(this.macAddress, restoredNetworkDetails.macAddress) &&
        Objects.equals(this.metadata, restoredNetworkDetails.metadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(network, networkInterfaceCard, macAddress, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoredNetworkDetails {\n");
    
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
