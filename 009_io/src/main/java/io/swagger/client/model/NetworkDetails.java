package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NetworkDetails
 */
public class NetworkDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("networkInterfaceCards")
  private List<NetworkInterfaceCardRecord> networkInterfaceCards = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  @JsonProperty("hvCluster")
  private NameAndGuid hvCluster = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("sourceProject")
  private NameAndGuid sourceProject = null;

  @JsonProperty("subnets")
  private List<SubnetRecord> subnets = null;

  public NetworkDetails guid(String guid) {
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

  public NetworkDetails uuid(String uuid) {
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

  public NetworkDetails name(String name) {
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

  public NetworkDetails present(Boolean present) {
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

  public NetworkDetails networkInterfaceCards(List<NetworkInterfaceCardRecord> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  public NetworkDetails addNetworkInterfaceCardsItem(NetworkInterfaceCardRecord networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NetworkInterfaceCardRecord>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<NetworkInterfaceCardRecord> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NetworkInterfaceCardRecord> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public NetworkDetails hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public NetworkDetails hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public NetworkDetails dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }

  public NetworkDetails hvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

   /**
   * Get hvCluster
   * @return hvCluster
  **/
  @Schema(description = "")
  public NameAndGuid getHvCluster() {
    return hvCluster;
  }

  public void setHvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
  }

  public NetworkDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public NetworkDetails addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public NetworkDetails sourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
    return this;
  }

   /**
   * Get sourceProject
   * @return sourceProject
  **/
  @Schema(description = "")
  public NameAndGuid getSourceProject() {
    return sourceProject;
  }

  public void setSourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
  }

  public NetworkDetails subnets(List<SubnetRecord> subnets) {
    this.subnets = subnets;
    return this;
  }

  public NetworkDetails addSubnetsItem(SubnetRecord subnetsItem) {
    if (this.subnets == null) {
      this.subnets = new ArrayList<SubnetRecord>();
    }
    this.subnets.add(subnetsItem);
    return this;
  }

   /**
   * Get subnets
   * @return subnets
  **/
  @Schema(description = "")
  public List<SubnetRecord> getSubnets() {
    return subnets;
  }

  public void setSubnets(List<SubnetRecord> subnets) {
    this.subnets = subnets;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkDetails networkDetails = (NetworkDetails) o;
    return Objects.equals(this.guid, networkDetails.guid) &&
        Objects.equals(this.uuid, networkDetails.uuid) &&
        Objects.equals(this.name, networkDetails.name) &&
        Objects.equals(this.present, networkDetails.present) &&
        Objects.equals(this.networkInterfaceCards, networkDetails.networkInterfaceCards) &&
        Objects.equals(this.hypervisorManager, networkDetails.hypervisorManager) &&
        Objects.equals(this.hypervisor, networkDetails.hypervisor) &&
        Objects.equals(this.dataCenter, networkDetails.dataCenter) &&
        Objects.equals(this.hvCluster, networkDetails.hvCluster) &&
        Objects.equals(this.projects, networkDetails.projects) &&
        Objects.equals(this.sourceProject, networkDetails.sourceProject) &&
        Objects.equals(this.subnets, networkDetails.subnets);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, present, networkInterfaceCards, hypervisorManager, hypervisor, dataCenter, hvCluster, projects, sourceProject, subnets);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
    sb.append("    subnets: ").append(toIndentedString(subnets)).append("\n");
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
