package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmFlavorRequest
 */
public class VmFlavorRequest {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("vcpus")
  private Integer vcpus = null;

  @JsonProperty("ram")
  private Long ram = null;

  @JsonProperty("totalDiskSpace")
  private Long totalDiskSpace = null;

  @JsonProperty("configuration")
  private String configuration = null;

  @JsonProperty("shared")
  private Boolean shared = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("hvClusters")
  private List<NameAndGuid> hvClusters = null;

  public VmFlavorRequest uuid(String uuid) {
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

  public VmFlavorRequest name(String name) {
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

  public VmFlavorRequest vcpus(Integer vcpus) {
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

  public VmFlavorRequest ram(Long ram) {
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

  public VmFlavorRequest totalDiskSpace(Long totalDiskSpace) {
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

  public VmFlavorRequest configuration(String configuration) {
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

  public VmFlavorRequest shared(Boolean shared) {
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

  public VmFlavorRequest present(Boolean present) {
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

  public VmFlavorRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public VmFlavorRequest addProjectsItem(NameAndGuid projectsItem) {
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

  public VmFlavorRequest hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public VmFlavorRequest hvClusters(List<NameAndGuid> hvClusters) {
    this.hvClusters = hvClusters;
    return this;
  }

  public VmFlavorRequest addHvClustersItem(NameAndGuid hvClustersItem) {
    if (this.hvClusters == null) {
      this.hvClusters = new ArrayList<NameAndGuid>();
    }
    this.hvClusters.add(hvClustersItem);
    return this;
  }

   /**
   * Get hvClusters
   * @return hvClusters
  **/
  @Schema(description = "")
  public List<NameAndGuid> getHvClusters() {
    return hvClusters;
  }

  public void setHvClusters(List<NameAndGuid> hvClusters) {
    this.hvClusters = hvClusters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmFlavorRequest vmFlavorRequest = (VmFlavorRequest) o;
    return Objects.equals(this.uuid, vmFlavorRequest.uuid) &&
        Objects.equals(this.name, vmFlavorRequest.name) &&
        Objects.equals(this.vcpus, vmFlavorRequest.vcpus) &&
        Objects.equals(this.ram, vmFlavorRequest.ram) &&
        Objects.equals(this.totalDiskSpace, vmFlavorRequest.totalDiskSpace) &&
        Objects.equals(this.configuration, vmFlavorRequest.configuration) &&
        Objects.equals(this.shared, vmFlavorRequest.shared) &&
        Objects.equals(this.present, vmFlavorRequest.present) &&
        Objects.equals(this.projects, vmFlavorRequest.projects) &&
        Objects.equals(this.hvManager, vmFlavorRequest.hvManager) &&
        Objects.equals(this.hvClusters, vmFlavorRequest.hvClusters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, vcpus, ram, totalDiskSpace, configuration, shared, present, projects, hvManager, hvClusters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmFlavorRequest {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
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
