package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NetworkInterfaceCardDetails
 */
public class NetworkInterfaceCardDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("virtualMachine")
  private NameAndGuid virtualMachine = null;

  @JsonProperty("network")
  private NameAndGuid network = null;

  @JsonProperty("backups")
  private List<NameAndGuid> backups = null;

  public NetworkInterfaceCardDetails guid(String guid) {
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

  public NetworkInterfaceCardDetails uuid(String uuid) {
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

  public NetworkInterfaceCardDetails name(String name) {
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

  public NetworkInterfaceCardDetails virtualMachine(NameAndGuid virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public NameAndGuid getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(NameAndGuid virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public NetworkInterfaceCardDetails network(NameAndGuid network) {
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

  public NetworkInterfaceCardDetails backups(List<NameAndGuid> backups) {
    this.backups = backups;
    return this;
  }

  public NetworkInterfaceCardDetails addBackupsItem(NameAndGuid backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<NameAndGuid>();
    }
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<NameAndGuid> getBackups() {
    return backups;
  }

  public void setBackups(List<NameAndGuid> backups) {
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
    NetworkInterfaceCardDetails networkInterfaceCardDetails = (NetworkInterfaceCardDetails) o;
    return Objects.equals(this.guid, networkInterfaceCardDetails.guid) &&
        Objects.equals(this.uuid, networkInterfaceCardDetails.uuid) &&
        Objects.equals(this.name, networkInterfaceCardDetails.name) &&
        Objects.equals(this.virtualMachine, networkInterfaceCardDetails.virtualMachine) &&
        Objects.equals(this.network, networkInterfaceCardDetails.network) &&
        Objects.equals(this.backups, networkInterfaceCardDetails.backups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, virtualMachine, network, backups);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInterfaceCardDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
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
