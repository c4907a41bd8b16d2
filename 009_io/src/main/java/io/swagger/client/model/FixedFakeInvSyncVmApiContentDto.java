package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FixedFakeInvSyncVmApiContentDto
 */
public class FixedFakeInvSyncVmApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("originalName")
  private String originalName = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("cluster")
  private String cluster = null;

  @JsonProperty("project")
  private String project = null;

  @JsonProperty("hypervisor")
  private String hypervisor = null;

  @JsonProperty("dataCenter")
  private String dataCenter = null;

  @JsonProperty("accessKey")
  private String accessKey = null;

  @JsonProperty("disks")
  private List<FixedFakeInvSyncVmDiskApiContentDto> disks = null;

  public FixedFakeInvSyncVmApiContentDto uuid(String uuid) {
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

  public FixedFakeInvSyncVmApiContentDto name(String name) {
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

  public FixedFakeInvSyncVmApiContentDto originalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

   /**
   * Get originalName
   * @return originalName
  **/
  @Schema(description = "")
  public String getOriginalName() {
    return originalName;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  public FixedFakeInvSyncVmApiContentDto present(Boolean present) {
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

  public FixedFakeInvSyncVmApiContentDto cluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public String getCluster() {
    return cluster;
  }

  public void setCluster(String cluster) {
    this.cluster = cluster;
  }

  public FixedFakeInvSyncVmApiContentDto project(String project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public String getProject() {
    return project;
  }

  public void setProject(String project) {
    this.project = project;
  }

  public FixedFakeInvSyncVmApiContentDto hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }

  public FixedFakeInvSyncVmApiContentDto dataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public String getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
  }

  public FixedFakeInvSyncVmApiContentDto accessKey(String accessKey) {
    this.accessKey = accessKey;
    return this;
  }

   /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public String getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  public FixedFakeInvSyncVmApiContentDto disks(List<FixedFakeInvSyncVmDiskApiContentDto> disks) {
    this.disks = disks;
    return this;
  }

  public FixedFakeInvSyncVmApiContentDto addDisksItem(FixedFakeInvSyncVmDiskApiContentDto disksItem) {
    if (this.disks == null) {
      this.disks = new ArrayList<FixedFakeInvSyncVmDiskApiContentDto>();
    }
    this.disks.add(disksItem);
    return this;
  }

   /**
   * Get disks
   * @return disks
  **/
  @Schema(description = "")
  public List<FixedFakeInvSyncVmDiskApiContentDto> getDisks() {
    return disks;
  }

  public void setDisks(List<FixedFakeInvSyncVmDiskApiContentDto> disks) {
    this.disks = disks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncVmApiContentDto fixedFakeInvSyncVmApiContentDto = (FixedFakeInvSyncVmApiContentDto) o;
    return Objects.equals(this.uuid, fixedFakeInvSyncVmApiContentDto.uuid) &&
        Objects.equals(this.name, fixedFakeInvSyncVmApiContentDto.name) &&
        Objects.equals(this.originalName, fixedFakeInvSyncVmApiContentDto.originalName) &&
        Objects.equals(this.present, fixedFakeInvSyncVmApiContentDto.present) &&
        Objects.equals(this.cluster, fixedFakeInvSyncVmApiContentDto.cluster) &&
        Objects.equals(this.project, fixedFakeInvSyncVmApiContentDto.project) &&
        Objects.equals(this.hypervisor, fixedFakeInvSyncVmApiContentDto.hypervisor) &&
        Objects.equals(this.dataCenter, fixedFakeInvSyncVmApiContentDto.dataCenter) &&
        Objects.equals(this.accessKey, fixedFakeInvSyncVmApiContentDto.accessKey) &&
        Objects.equals(this.disks, fixedFakeInvSyncVmApiContentDto.disks) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, originalName, present, cluster, project, hypervisor, dataCenter, accessKey, disks, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncVmApiContentDto {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    disks: ").append(toIndentedString(disks)).append("\n");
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
