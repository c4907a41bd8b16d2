package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NetworkRequest
 */
public class NetworkRequest {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("networkInterfaceCards")
  private List<NameAndGuid> networkInterfaceCards = null;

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
  private List<SubnetRequest> subnets = null;

  public NetworkRequest uuid(String uuid) {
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

  public NetworkRequest name(String name) {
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

  public NetworkRequest present(Boolean present) {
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

  public NetworkRequest networkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  public NetworkRequest addNetworkInterfaceCardsItem(NameAndGuid networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NameAndGuid>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public NetworkRequest hypervisorManager(NameAndGuid hypervisorManager) {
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

  public NetworkRequest hypervisor(NameAndGuid hypervisor) {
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

  public NetworkRequest dataCenter(NameAndGuid dataCenter) {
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

  public NetworkRequest hvCluster(NameAndGuid hvCluster) {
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

  public NetworkRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public NetworkRequest addProjectsItem(NameAndGuid projectsItem) {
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

  public NetworkRequest sourceProject(NameAndGuid sourceProject) {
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

  public NetworkRequest subnets(List<SubnetRequest> subnets) {
    this.subnets = subnets;
    return this;
  }

  public NetworkRequest addSubnetsItem(SubnetRequest subnetsItem) {
    if (this.subnets == null) {
      this.subnets = new ArrayList<SubnetRequest>();
    }
    this.subnets.add(subnetsItem);
    return this;
  }

   /**
   * Get subnets
   * @return subnets
  **/
  @Schema(description = "")
  public List<SubnetRequest> getSubnets() {
    return subnets;
  }

  public void setSubnets(List<SubnetRequest> subnets) {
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
    NetworkRequest networkRequest = (NetworkRequest) o;
    return Objects.equals(this.uuid, networkRequest.uuid) &&
        Objects.equals(this.name, networkRequest.name) &&
        Objects.equals(this.present, networkRequest.present) &&
        Objects.equals(this.networkInterfaceCards, networkRequest.networkInterfaceCards) &&
        Objects.equals(this.hypervisorManager, networkRequest.hypervisorManager) &&
        Objects.equals(this.hypervisor, networkRequest.hypervisor) &&
        Objects.equals(this.dataCenter, networkRequest.dataCenter) &&
        Objects.equals(this.hvCluster, networkRequest.hvCluster) &&
        Objects.equals(this.projects, networkRequest.projects) &&
        Objects.equals(this.sourceProject, networkRequest.sourceProject) &&
        Objects.equals(this.subnets, networkRequest.subnets);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, present, networkInterfaceCards, hypervisorManager, hypervisor, dataCenter, hvCluster, projects, sourceProject, subnets);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkRequest {\n");
    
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
