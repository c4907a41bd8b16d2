package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The network a restored VM's network interface card is connected to.
 */
public class RestoredNetworkDTO {
  @SerializedName("network")
  private NetworkDTO network = null;

  @SerializedName("networkInterfaceCard")
  private NetworkInterfaceCardDTO networkInterfaceCard = null;

  public RestoredNetworkDTO network(NetworkDTO network) {
    this.network = network;
    return this;
  }

  @Schema(description = "")
  public NetworkDTO getNetwork() {
    return network;
  }

  public void setNetwork(NetworkDTO network) {
    this.network = network;
  }

  public RestoredNetworkDTO networkInterfaceCard(NetworkInterfaceCardDTO networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
    return this;
  }

  @Schema(description = "")
  public NetworkInterfaceCardDTO getNetworkInterfaceCard() {
    return networkInterfaceCard;
  }

  public void setNetworkInterfaceCard(NetworkInterfaceCardDTO networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
  }

  @Override
  public String toString() {
    return "class RestoredNetworkDTO {"
        + " network: " + network
        + " networkInterfaceCard: " + networkInterfaceCard
        + " }";
  }
}
