package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteVmFlavor
 */
public class RemoteVmFlavor {
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("present")
  private Boolean present = null;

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

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  @JsonProperty("clusters")
  private InventoryClusterList clusters = null;

  @JsonProperty("projects")
  private InventoryProjectList projects = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  public RemoteVmFlavor internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public RemoteVmFlavor externalId(String externalId) {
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

  public RemoteVmFlavor present(Boolean present) {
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

  public RemoteVmFlavor name(String name) {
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

  public RemoteVmFlavor vcpus(Integer vcpus) {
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

  public RemoteVmFlavor ram(Long ram) {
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

  public RemoteVmFlavor totalDiskSpace(Long totalDiskSpace) {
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

  public RemoteVmFlavor configuration(String configuration) {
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

  public RemoteVmFlavor shared(Boolean shared) {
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

  public RemoteVmFlavor hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public RemoteVmFlavor clusters(InventoryClusterList clusters) {
    this.clusters = clusters;
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public InventoryClusterList getClusters() {
    return clusters;
  }

  public void setClusters(InventoryClusterList clusters) {
    this.clusters = clusters;
  }

  public RemoteVmFlavor projects(InventoryProjectList projects) {
    this.projects = projects;
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public InventoryProjectList getProjects() {
    return projects;
  }

  public void setProjects(InventoryProjectList projects) {
    this.projects = projects;
  }

  public RemoteVmFlavor valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteVmFlavor remoteVmFlavor = (RemoteVmFlavor) o;
    return Objects.equals(this.internalId, remoteVmFlavor.internalId) &&
        Objects.equals(this.externalId, remoteVmFlavor.externalId) &&
        Objects.equals(this.present, remoteVmFlavor.present) &&
        Objects.equals(this.name, remoteVmFlavor.name) &&
        Objects.equals(this.vcpus, remoteVmFlavor.vcpus) &&
        Objects.equals(this.ram, remoteVmFlavor.ram) &&
        Objects.equals(this.totalDiskSpace, remoteVmFlavor.totalDiskSpace) &&
        Objects.equals(this.configuration, remoteVmFlavor.configuration) &&
        Objects.equals(this.shared, remoteVmFlavor.shared) &&
        Objects.equals(this.hypervisorManager, remoteVmFlavor.hypervisorManager) &&
        Objects.equals(this.clusters, remoteVmFlavor.clusters) &&
        Objects.equals(this.projects, remoteVmFlavor.projects) &&
        Objects.equals(this.valid, remoteVmFlavor.valid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, externalId, present, name, vcpus, ram, totalDiskSpace, configuration, shared, hypervisorManager, clusters, projects, valid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteVmFlavor {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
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
