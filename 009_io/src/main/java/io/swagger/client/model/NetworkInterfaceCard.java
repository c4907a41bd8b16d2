package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NetworkInterfaceCard
 */
public class NetworkInterfaceCard {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("network")
  private Network network = null;

  @JsonProperty("virtualMachine")
  private VirtualMachine virtualMachine = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  public NetworkInterfaceCard guid(String guid) {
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

  public NetworkInterfaceCard uuid(String uuid) {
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

  public NetworkInterfaceCard name(String name) {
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

  public NetworkInterfaceCard network(Network network) {
    this.network = network;
    return this;
  }

   /**
   * Get network
   * @return network
  **/
  @Schema(description = "")
  public Network getNetwork() {
    return network;
  }

  public void setNetwork(Network network) {
    this.network = network;
  }

  public NetworkInterfaceCard virtualMachine(VirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public VirtualMachine getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(VirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public NetworkInterfaceCard backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  public NetworkInterfaceCard addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInterfaceCard networkInterfaceCard = (NetworkInterfaceCard) o;
    return Objects.equals(this.guid, networkInterfaceCard.guid) &&
        Objects.equals(this.uuid, networkInterfaceCard.uuid) &&
        Objects.equals(this.name, networkInterfaceCard.name) &&
        Objects.equals(this.network, networkInterfaceCard.network) &&
        Objects.equals(this.virtualMachine, networkInterfaceCard.virtualMachine) &&
        Objects.equals(this.backups, networkInterfaceCard.backups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, network, virtualMachine, backups);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInterfaceCard {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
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
