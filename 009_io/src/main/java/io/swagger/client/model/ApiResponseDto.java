/*
 * Groups twelve ContentEntry values, one for each kind of resource such as data center, cluster,
 * project, network or virtual machine, into one object that Jackson maps by the @JsonProperty
 * keys. Each field is null until it is set or read from JSON, and each has a chaining setter, a
 * getter and a plain setter. equals, hashCode and toString go over all twelve fields and pass each
 * value to ContentEntry's own equals, hashCode and toString. Adding a field means updating the
 * declaration, its accessors and all three of these methods together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 响应类
 */

public class ApiResponseDto   {
  /**
   * A key missing from the incoming JSON leaves its field null, so callers must check each
   * getter's result before using it.
   */
  @JsonProperty("dataCenter")
  private ContentEntry dataCenter = null;

  @JsonProperty("cluster")
  private ContentEntry cluster = null;

  @JsonProperty("project")
  private ContentEntry project = null;

  @JsonProperty("authDomain")
  private ContentEntry authDomain = null;

  @JsonProperty("accessKey")
  private ContentEntry accessKey = null;

  @JsonProperty("hypervisor")
  private ContentEntry hypervisor = null;

  @JsonProperty("hypervisorStorage")
  private ContentEntry hypervisorStorage = null;

  @JsonProperty("network")
  private ContentEntry network = null;

  @JsonProperty("networkInterfaceCard")
  private ContentEntry networkInterfaceCard = null;

  @JsonProperty("virtualMachineFlavor")
  private ContentEntry virtualMachineFlavor = null;

  @JsonProperty("virtualMachine")
  private ContentEntry virtualMachine = null;

  @JsonProperty("securityGroup")
  private ContentEntry securityGroup = null;

  /**
   * Returns this so several entries can be set in one chained expression.
   */
  public ApiResponseDto dataCenter(ContentEntry dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * Get dataCenter
   * @return dataCenter
   */
  @Schema(description = "")
  public ContentEntry getDataCenter() {
    return dataCenter;
  }

  /**
   * Plain bean setter with the same effect as dataCenter(ContentEntry), without the return value.
   */
  public void setDataCenter(ContentEntry dataCenter) {
    this.dataCenter = dataCenter;
  }

  public ApiResponseDto cluster(ContentEntry cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * Get cluster
   * @return cluster
   */
  @Schema(description = "")
  public ContentEntry getCluster() {
    return cluster;
  }

  public void setCluster(ContentEntry cluster) {
    this.cluster = cluster;
  }

  public ApiResponseDto project(ContentEntry project) {
    this.project = project;
    return this;
  }

  /**
   * Get project
   * @return project
   */
  @Schema(description = "")
  public ContentEntry getProject() {
    return project;
  }

  public void setProject(ContentEntry project) {
    this.project = project;
  }

  public ApiResponseDto authDomain(ContentEntry authDomain) {
    this.authDomain = authDomain;
    return this;
  }

  /**
   * Get authDomain
   * @return authDomain
   */
  @Schema(description = "")
  public ContentEntry getAuthDomain() {
    return authDomain;
  }

  public void setAuthDomain(ContentEntry authDomain) {
    this.authDomain = authDomain;
  }

  /**
   * Like the other chaining setters, it stores the reference as given without copying or
   * validating it.
   */
  public ApiResponseDto accessKey(ContentEntry accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  /**
   * Get accessKey
   * @return accessKey
   */
  @Schema(description = "")
  public ContentEntry getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(ContentEntry accessKey) {
    this.accessKey = accessKey;
  }

  public ApiResponseDto hypervisor(ContentEntry hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  /**
   * Get hypervisor
   * @return hypervisor
   */
  @Schema(description = "")
  public ContentEntry getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(ContentEntry hypervisor) {
    this.hypervisor = hypervisor;
  }

  public ApiResponseDto hypervisorStorage(ContentEntry hypervisorStorage) {
    this.hypervisorStorage = hypervisorStorage;
    return this;
  }

  /**
   * Get hypervisorStorage
   * @return hypervisorStorage
   */
  @Schema(description = "")
  public ContentEntry getHypervisorStorage() {
    return hypervisorStorage;
  }

  public void setHypervisorStorage(ContentEntry hypervisorStorage) {
    this.hypervisorStorage = hypervisorStorage;
  }

  public ApiResponseDto network(ContentEntry network) {
    this.network = network;
    return this;
  }

  /**
   * Get network
   * @return network
   */
  @Schema(description = "")
  public ContentEntry getNetwork() {
    return network;
  }

  public void setNetwork(ContentEntry network) {
    this.network = network;
  }

  public ApiResponseDto networkInterfaceCard(ContentEntry networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
    return this;
  }

  /**
   * Get networkInterfaceCard
   * @return networkInterfaceCard
   */
  @Schema(description = "")
  public ContentEntry getNetworkInterfaceCard() {
    return networkInterfaceCard;
  }

  public void setNetworkInterfaceCard(ContentEntry networkInterfaceCard) {
    this.networkInterfaceCard = networkInterfaceCard;
  }

  public ApiResponseDto virtualMachineFlavor(ContentEntry virtualMachineFlavor) {
    this.virtualMachineFlavor = virtualMachineFlavor;
    return this;
  }

  /**
   * Get virtualMachineFlavor
   * @return virtualMachineFlavor
   */
  @Schema(description = "")
  public ContentEntry getVirtualMachineFlavor() {
    return virtualMachineFlavor;
  }

  public void setVirtualMachineFlavor(ContentEntry virtualMachineFlavor) {
    this.virtualMachineFlavor = virtualMachineFlavor;
  }

  public ApiResponseDto virtualMachine(ContentEntry virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

  /**
   * Get virtualMachine
   * @return virtualMachine
   */
  @Schema(description = "")
  public ContentEntry getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(ContentEntry virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public ApiResponseDto securityGroup(ContentEntry securityGroup) {
    this.securityGroup = securityGroup;
    return this;
  }

  /**
   * Get securityGroup
   * @return securityGroup
   */
  @Schema(description = "")
  public ContentEntry getSecurityGroup() {
    // Returns the stored reference, so changes made through it affect this object's equals and
    // hashCode.
    return securityGroup;
  }

  public void setSecurityGroup(ContentEntry securityGroup) {
    this.securityGroup = securityGroup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to the same object is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing classes exactly means a subclass instance never equals an ApiResponseDto, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiResponseDto apiResponseDto = (ApiResponseDto) o;
    // Equality holds only when all twelve pairs match under Objects.equals. Two nulls count as
    // equal, and otherwise the result rests on ContentEntry's equals, which compares by identity
    // unless ContentEntry overrides it.
    return Objects.equals(this.dataCenter, apiResponseDto.dataCenter) &&
        Objects.equals(this.cluster, apiResponseDto.cluster) &&
        Objects.equals(this.project, apiResponseDto.project) &&
        Objects.equals(this.authDomain, apiResponseDto.authDomain) &&
        Objects.equals(this.accessKey, apiResponseDto.accessKey) &&
        Objects.equals(this.hypervisor, apiResponseDto.hypervisor) &&
        Objects.equals(this.hypervisorStorage, apiResponseDto.hypervisorStorage) &&
        Objects.equals(this.network, apiResponseDto.network) &&
        Objects.equals(this.networkInterfaceCard, apiResponseDto.networkInterfaceCard) &&
        Objects.equals(this.virtualMachineFlavor, apiResponseDto.virtualMachineFlavor) &&
        Objects.equals(this.virtualMachine, apiResponseDto.virtualMachine) &&
        Objects.equals(this.securityGroup, apiResponseDto.securityGroup);
  }

  @Override
  public int hashCode() {
    // Built from the same twelve fields in the same order as equals, so equal objects hash alike.
    // This relies on ContentEntry's hashCode being consistent with its equals.
    return Objects.hash(dataCenter, cluster, project, authDomain, accessKey, hypervisor, hypervisorStorage, network, networkInterfaceCard, virtualMachineFlavor, virtualMachine, securityGroup);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // The output is a header line, then one indented "name: value" line per field, then a closing
    // brace.
    sb.append("class ApiResponseDto {\n");

    // Each value goes through toIndentedString, so a ContentEntry whose toString spans several
    // lines stays nested under its key.
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    authDomain: ").append(toIndentedString(authDomain)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorStorage: ").append(toIndentedString(hypervisorStorage)).append("\n");
    sb.append("    network: ").append(toIndentedString(network)).append("\n");
    sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
    sb.append("    virtualMachineFlavor: ").append(toIndentedString(virtualMachineFlavor)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    securityGroup: ").append(toIndentedString(securityGroup)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null entry prints as the text "null" rather than throwing on toString().
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline in the nested text. For example, "class X {\n    a:
    // 1\n}" gains four more spaces on each line after the first, so it sits one level deeper than
    // the key.
    return o.toString().replace("\n", "\n    ");
  }
}
