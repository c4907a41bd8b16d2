package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A VM network interface card of the node's inventory.
 */
public class NetworkInterfaceCardDTO {
  @SerializedName("guid")
  private String guid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("network")
  private NameAndGuidDTO network = null;

  @SerializedName("virtualMachine")
  private NameAndGuidDTO virtualMachine = null;

  public NetworkInterfaceCardDTO guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public NetworkInterfaceCardDTO name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public NetworkInterfaceCardDTO uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public NetworkInterfaceCardDTO network(NameAndGuidDTO network) {
    this.network = network;
    return this;
  }

  @Schema(description = "")
  public NameAndGuidDTO getNetwork() {
    return network;
  }

  public void setNetwork(NameAndGuidDTO network) {
    this.network = network;
  }

  public NetworkInterfaceCardDTO virtualMachine(NameAndGuidDTO virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

  @Schema(description = "")
  public NameAndGuidDTO getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(NameAndGuidDTO virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  @Override
  public String toString() {
    return "class NetworkInterfaceCardDTO {"
        + " guid: " + guid
        + " name: " + name
        + " uuid: " + uuid
        + " network: " + network
        + " virtualMachine: " + virtualMachine
        + " }";
  }
}
