package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventoryVmFlavor
 */
public class DetailedInventoryVmFlavor {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("vcpus")
  private Integer vcpus = null;

  @JsonProperty("ram")
  private Long ram = null;

  @JsonProperty("totalDiskSpace")
  private Long totalDiskSpace = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hvManager")
  private InventoryHypervisorManager hvManager = null;

  @JsonProperty("shared")
  private Boolean shared = null;

  @JsonProperty("configuration")
  private String configuration = null;

  @JsonProperty("projects")
  private List<InventoryProject> projects = null;

  public DetailedInventoryVmFlavor externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryVmFlavor name(String name) {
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

  public DetailedInventoryVmFlavor vcpus(Integer vcpus) {
    this.vcpus = vcpus;
    return this;
  }

   /**
   * Get vcpus
   * @return vcpus
  **/
  @Schema(description = "")
  public Integer getVcpus() {
    return vcpus;
  }

  public void setVcpus(Integer vcpus) {
    this.vcpus = vcpus;
  }

  public DetailedInventoryVmFlavor ram(Long ram) {
    this.ram = ram;
    return this;
  }

   /**
   * Get ram
   * @return ram
  **/
  @Schema(description = "")
  public Long getRam() {
    return ram;
  }

  public void setRam(Long ram) {
    this.ram = ram;
  }

  public DetailedInventoryVmFlavor totalDiskSpace(Long totalDiskSpace) {
    this.totalDiskSpace = totalDiskSpace;
    return this;
  }

   /**
   * Get totalDiskSpace
   * @return totalDiskSpace
  **/
  @Schema(description = "")
  public Long getTotalDiskSpace() {
    return totalDiskSpace;
  }

  public void setTotalDiskSpace(Long totalDiskSpace) {
    this.totalDiskSpace = totalDiskSpace;
  }

  public DetailedInventoryVmFlavor present(Boolean present) {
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

  public DetailedInventoryVmFlavor hvManager(InventoryHypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(InventoryHypervisorManager hvManager) {
    this.hvManager = hvManager;
  }

  public DetailedInventoryVmFlavor shared(Boolean shared) {
    this.shared = shared;
    return this;
  }

   /**
   * Get shared
   * @return shared
  **/
  @Schema(description = "")
  public Boolean isShared() {
    return shared;
  }

  public void setShared(Boolean shared) {
    this.shared = shared;
  }

  public DetailedInventoryVmFlavor configuration(String configuration) {
    this.configuration = configuration;
    return this;
  }

   /**
   * Get configuration
   * @return configuration
  **/
  @Schema(description = "")
  public String getConfiguration() {
    return configuration;
  }

  public void setConfiguration(String configuration) {
    this.configuration = configuration;
  }

  public DetailedInventoryVmFlavor projects(List<InventoryProject> projects) {
    this.projects = projects;
    return this;
  }

  public DetailedInventoryVmFlavor addProjectsItem(InventoryProject projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<InventoryProject>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<InventoryProject> getProjects() {
    return projects;
  }

  public void setProjects(List<InventoryProject> projects) {
    this.projects = projects;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryVmFlavor detailedInventoryVmFlavor = (DetailedInventoryVmFlavor) o;
    return Objects.equals(this.externalId, detailedInventoryVmFlavor.externalId) &&
        Objects.equals(this.name, detailedInventoryVmFlavor.name) &&
        Objects.equals(this.vcpus, detailedInventoryVmFlavor.vcpus) &&
        Objects.equals(this.ram, detailedInventoryVmFlavor.ram) &&
        Objects.equals(this.totalDiskSpace, detailedInventoryVmFlavor.totalDiskSpace) &&
        Objects.equals(this.present, detailedInventoryVmFlavor.present) &&
        Objects.equals(this.hvManager, detailedInventoryVmFlavor.hvManager) &&
        Objects.equals(this.shared, detailedInventoryVmFlavor.shared) &&
        Objects.equals(this.configuration, detailedInventoryVmFlavor.configuration) &&
        Objects.equals(this.projects, detailedInventoryVmFlavor.projects);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, vcpus, ram, totalDiskSpace, present, hvManager, shared, configuration, projects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryVmFlavor {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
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
