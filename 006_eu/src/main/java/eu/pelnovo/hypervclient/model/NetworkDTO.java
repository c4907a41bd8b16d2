package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * A network of the node's inventory, sent with a restore.
 */
public class NetworkDTO {
  @SerializedName("guid")
  private String guid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("present")
  private Boolean present = null;

  @SerializedName("hypervisor")
  private NameAndGuidDTO hypervisor = null;

  @SerializedName("hypervisorManager")
  private NameAndGuidDTO hypervisorManager = null;

  @SerializedName("networkInterfaceCards")
  private List<NameAndGuidDTO> networkInterfaceCards = null;

  public NetworkDTO guid(String guid) {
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

  public NetworkDTO name(String name) {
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

  public NetworkDTO uuid(String uuid) {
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

  public NetworkDTO present(Boolean present) {
    this.present = present;
    return this;
  }

  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public NetworkDTO hypervisor(NameAndGuidDTO hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  @Schema(description = "")
  public NameAndGuidDTO getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuidDTO hypervisor) {
    this.hypervisor = hypervisor;
  }

  public NetworkDTO hypervisorManager(NameAndGuidDTO hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

  @Schema(description = "")
  public NameAndGuidDTO getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuidDTO hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public NetworkDTO networkInterfaceCards(List<NameAndGuidDTO> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  @Schema(description = "")
  public List<NameAndGuidDTO> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NameAndGuidDTO> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  @Override
  public String toString() {
    return "class NetworkDTO {"
        + " guid: " + guid
        + " name: " + name
        + " uuid: " + uuid
        + " present: " + present
        + " hypervisor: " + hypervisor
        + " hypervisorManager: " + hypervisorManager
        + " networkInterfaceCards: " + networkInterfaceCards
        + " }";
  }
}
