/*
 * Groups eleven optional properties and maps each to the JSON key of the same name through
 * Jackson: a guid string, ver, a Task, a Network, a Subnet, a NetworkInterfaceCard, a MAC address
 * string, a RestoredNetworkMetadataValue, an audit name, and NameGuidAndType and NameAndGuid
 * references. Every property follows one pattern: a chaining method that stores the value and
 * returns this, a getter, and a void setter, each touching only that one field. equals, hashCode
 * and toString each cover all eleven fields in declaration order, so a new field has to be added
 * to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RestoredNetwork
 */
public class RestoredNetwork {
  /**
   * Kept as a plain String; no format is checked when it is set or read.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A nullable Long, so a missing ver stays distinct from 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Stores the reference to the Task that was passed in; setting it leaves every other field
   * untouched.
   */
  @JsonProperty("task")
  private Task task = null;

  @JsonProperty("network")
  private Network network = null;

  @JsonProperty("subnet")
  private Subnet subnet = null;

  @JsonProperty("networkInterfaceCard")
  private NetworkInterfaceCard networkInterfaceCard = null;

  /**
   * Stored exactly as given, with no change to letter case or separators, so two objects whose MAC
   * strings differ only in case are not equal.
   */
  @JsonProperty("macAddress")
  private String macAddress = null;

  @JsonProperty("restoredNetworkMetadataValue")
  private RestoredNetworkMetadataValue restoredNetworkMetadataValue = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * nameGuidAndType and nameAndGuid are separate fields: setting one leaves the other as it was,
   * and both take part in equals.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining setter: new RestoredNetwork().guid(g).ver(1L).macAddress(m) fills three fields in one
   * expression and leaves the other eight null.
   */
  public RestoredNetwork guid(String guid) {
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

  public RestoredNetwork ver(Long ver) {
    this.ver = ver;
    return this;
  }

  /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  /**
   * Plain bean setter that writes the same field as ver(Long), for callers or frameworks that
   * expect a void setter.
   */
  public void setVer(Long ver) {
    this.ver = ver;
  }

  public RestoredNetwork task(Task task) {
    this.task = task;
    return this;
  }

  /**
   * Get task
   * @return task
  **/
  @Schema(description = "")
  public Task getTask() {
    return task;
  }

  public void setTask(Task task) {
    this.task = task;
  }

  public RestoredNetwork network(Network network) {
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

  public RestoredNetwork subnet(Subnet subnet) {
    this.subnet = subnet;
    return this;
  }

  /**
   * Get subnet
   * @return subnet
  **/
  @Schema(description = "")
  public Subnet getSubnet() {
    return subnet;
  }

  public void setSubnet(Subnet subnet) {
    this.subnet = subnet;
  }

  public RestoredNetwork networkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
    return this;
  }

  /**
   * Get networkInterfaceCard
   * @return networkInterfaceCard
  **/
  @Schema(description = "")
  public NetworkInterfaceCard getNetworkInterfaceCard() {
    return networkInterfaceCard;
  }

  public void setNetworkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
  }

  public RestoredNetwork macAddress(String macAddress) {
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

  public RestoredNetwork restoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
    this.restoredNetworkMetadataValue = restoredNetworkMetadataValue;
    return this;
  }

  /**
   * Get restoredNetworkMetadataValue
   * @return restoredNetworkMetadataValue
  **/
  @Schema(description = "")
  public RestoredNetworkMetadataValue getRestoredNetworkMetadataValue() {
    return restoredNetworkMetadataValue;
  }

  public void setRestoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
    this.restoredNetworkMetadataValue = restoredNetworkMetadataValue;
  }

  public RestoredNetwork auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public RestoredNetwork nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public RestoredNetwork nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

  /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes keeps equals symmetric, because a subclass instance is never equal
    // to a plain RestoredNetwork.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoredNetwork restoredNetwork = (RestoredNetwork) o;
    // Chains Objects.equals over all eleven fields and stops at the first mismatch. Nested values
    // such as task and network are compared through their own equals, and a field that is null on
    // both sides counts as equal.
    return Objects.equals(this.guid, restoredNetwork.guid) &&
        Objects.equals(this.ver, restoredNetwork.ver) &&
        Objects.equals(this.task, restoredNetwork.task) &&
        Objects.equals(this.network, restoredNetwork.network) &&
        Objects.equals(this.subnet, restoredNetwork.subnet) &&
        Objects.equals(this.networkInterfaceCard, restoredNetwork.networkInterfaceCard) &&
        Objects.equals(this.macAddress, restoredNetwork.macAddress) &&
        Objects.equals(this.restoredNetworkMetadataValue, restoredNetwork.restoredNetworkMetadataValue) &&
        Objects.equals(this.auditEntityName, restoredNetwork.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, restoredNetwork.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, restoredNetwork.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals, in the same order. Keep the two lists in step, or
    // equal objects could land in different hash buckets.
    return Objects.hash(guid, ver, task, network, subnet, networkInterfaceCard, macAddress, restoredNetworkMetadataValue, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoredNetwork {\n");
    
    // Writes one line per field, four spaces in, in declaration order; nested objects pass through
    // toIndentedString so that their inner lines sit under their label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    task: ").append(toIndentedString(task)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    subnet: ").append(toIndentedString(subnet)).append("\n");
    sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    restoredNetworkMetadataValue: ").append(toIndentedString(restoredNetworkMetadataValue)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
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
