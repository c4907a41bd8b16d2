package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FixedFakeInvSyncVmFlavorApiContentDto
 */
public class FixedFakeInvSyncVmFlavorApiContentDto extends FakeInvSyncContentDto {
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

  @JsonProperty("shared")
  private Boolean shared = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("clusters")
  private List<String> clusters = null;

  @JsonProperty("projects")
  private List<String> projects = null;

  public FixedFakeInvSyncVmFlavorApiContentDto uuid(String uuid) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto name(String name) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto vcpus(Integer vcpus) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto ram(Long ram) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto totalDiskSpace(Long totalDiskSpace) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto shared(Boolean shared) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto present(Boolean present) {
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

  public FixedFakeInvSyncVmFlavorApiContentDto clusters(List<String> clusters) {
    this.clusters = clusters;
    return this;
  }

  public FixedFakeInvSyncVmFlavorApiContentDto addClustersItem(String clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<String>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<String> getClusters() {
    return clusters;
  }

  public void setClusters(List<String> clusters) {
    this.clusters = clusters;
  }

  public FixedFakeInvSyncVmFlavorApiContentDto projects(List<String> projects) {
    this.projects = projects;
    return this;
  }

  public FixedFakeInvSyncVmFlavorApiContentDto addProjectsItem(String projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<String>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<String> getProjects() {
    return projects;
  }

  public void setProjects(List<String> projects) {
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
    FixedFakeInvSyncVmFlavorApiContentDto fixedFakeInvSyncVmFlavorApiContentDto = (FixedFakeInvSyncVmFlavorApiContentDto) o;
    return Objects.equals(this.uuid, fixedFakeInvSyncVmFlavorApiContentDto.uuid) &&
        Objects.equals(this.name, fixedFakeInvSyncVmFlavorApiContentDto.name) &&
        Objects.equals(this.vcpus, fixedFakeInvSyncVmFlavorApiContentDto.vcpus) &&
        Objects.equals(this.ram, fixedFakeInvSyncVmFlavorApiContentDto.ram) &&
        Objects.equals(this.totalDiskSpace, fixedFakeInvSyncVmFlavorApiContentDto.totalDiskSpace) &&
        Objects.equals(this.shared, fixedFakeInvSyncVmFlavorApiContentDto.shared) &&
        Objects.equals(this.present, fixedFakeInvSyncVmFlavorApiContentDto.present) &&
        Objects.equals(this.clusters, fixedFakeInvSyncVmFlavorApiContentDto.clusters) &&
        Objects.equals(this.projects, fixedFakeInvSyncVmFlavorApiContentDto.projects) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, vcpus, ram, totalDiskSpace, shared, present, clusters, projects, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncVmFlavorApiContentDto {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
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
