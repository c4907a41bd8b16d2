package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmFlavorDetails
 */
public class VmFlavorDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("shared")
  private Boolean shared = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("vcpus")
  private Integer vcpus = null;

  @JsonProperty("ram")
  private Long ram = null;

  @JsonProperty("totalDiskSpace")
  private Long totalDiskSpace = null;

  @JsonProperty("configuration")
  private String configuration = null;

  @JsonProperty("hvClusters")
  private List<NameAndGuid> hvClusters = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  public VmFlavorDetails guid(String guid) {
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

  public VmFlavorDetails uuid(String uuid) {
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

  public VmFlavorDetails name(String name) {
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

  public VmFlavorDetails present(Boolean present) {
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

  public VmFlavorDetails shared(Boolean shared) {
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

  public VmFlavorDetails hvManager(NameAndGuid hvManager) {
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

  public VmFlavorDetails vcpus(Integer vcpus) {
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

  public VmFlavorDetails ram(Long ram) {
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

  public VmFlavorDetails totalDiskSpace(Long totalDiskSpace) {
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

  public VmFlavorDetails configuration(String configuration) {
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

  public VmFlavorDetails hvClusters(List<NameAndGuid> hvClusters) {
    this.hvClusters = hvClusters;
    return this;
  }

  public VmFlavorDetails addHvClustersItem(NameAndGuid hvClustersItem) {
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

  public VmFlavorDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public VmFlavorDetails addProjectsItem(NameAndGuid projectsItem) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmFlavorDetails vmFlavorDetails = (VmFlavorDetails) o;
    return Objects.equals(this.guid, vmFlavorDetails.guid) &&
        Objects.equals(this.uuid, vmFlavorDetails.uuid) &&
        Objects.equals(this.name, vmFlavorDetails.name) &&
        Objects.equals(this.present, vmFlavorDetails.present) &&
        Objects.equals(this.shared, vmFlavorDetails.shared) &&
        Objects.equals(this.hvManager, vmFlavorDetails.hvManager) &&
        Objects.equals(this.vcpus, vmFlavorDetails.vcpus) &&
        Objects.equals(this.ram, vmFlavorDetails.ram) &&
        Objects.equals(this.totalDiskSpace, vmFlavorDetails.totalDiskSpace) &&
        Objects.equals(this.configuration, vmFlavorDetails.configuration) &&
        Objects.equals(this.hvClusters, vmFlavorDetails.hvClusters) &&
        Objects.equals(this.projects, vmFlavorDetails.projects);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, present, shared, hvManager, vcpus, ram, totalDiskSpace, configuration, hvClusters, projects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmFlavorDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
    sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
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
