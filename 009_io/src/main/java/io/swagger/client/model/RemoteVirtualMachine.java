package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteVirtualMachine
 */
public class RemoteVirtualMachine {
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("originalName")
  private String originalName = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hypervisor")
  private InventoryHypervisor hypervisor = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  @JsonProperty("dataCenter")
  private InventoryDataCenter dataCenter = null;

  @JsonProperty("cluster")
  private InventoryCluster cluster = null;

  @JsonProperty("flavor")
  private InventoryVmFlavor flavor = null;

  @JsonProperty("accessKey")
  private InventoryAccessKey accessKey = null;

  @JsonProperty("project")
  private InventoryProject project = null;

  @JsonProperty("tags")
  private InventoryTagList tags = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  public RemoteVirtualMachine internalId(String internalId) {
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

  public RemoteVirtualMachine externalId(String externalId) {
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

  public RemoteVirtualMachine name(String name) {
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

  public RemoteVirtualMachine originalName(String originalName) {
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

  public RemoteVirtualMachine present(Boolean present) {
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

  public RemoteVirtualMachine hypervisor(InventoryHypervisor hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public InventoryHypervisor getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(InventoryHypervisor hypervisor) {
    this.hypervisor = hypervisor;
  }

  public RemoteVirtualMachine hypervisorManager(InventoryHypervisorManager hypervisorManager) {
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

  public RemoteVirtualMachine dataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public InventoryDataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RemoteVirtualMachine cluster(InventoryCluster cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public InventoryCluster getCluster() {
    return cluster;
  }

  public void setCluster(InventoryCluster cluster) {
    this.cluster = cluster;
  }

  public RemoteVirtualMachine flavor(InventoryVmFlavor flavor) {
    this.flavor = flavor;
    return this;
  }

   /**
   * Get flavor
   * @return flavor
  **/
  @Schema(description = "")
  public InventoryVmFlavor getFlavor() {
    return flavor;
  }

  public void setFlavor(InventoryVmFlavor flavor) {
    this.flavor = flavor;
  }

  public RemoteVirtualMachine accessKey(InventoryAccessKey accessKey) {
    this.accessKey = accessKey;
    return this;
  }

   /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public InventoryAccessKey getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(InventoryAccessKey accessKey) {
    this.accessKey = accessKey;
  }

  public RemoteVirtualMachine project(InventoryProject project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public InventoryProject getProject() {
    return project;
  }

  public void setProject(InventoryProject project) {
    this.project = project;
  }

  public RemoteVirtualMachine tags(InventoryTagList tags) {
    this.tags = tags;
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public InventoryTagList getTags() {
    return tags;
  }

  public void setTags(InventoryTagList tags) {
    this.tags = tags;
  }

  public RemoteVirtualMachine valid(Boolean valid) {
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
    RemoteVirtualMachine remoteVirtualMachine = (RemoteVirtualMachine) o;
    return Objects.equals(this.internalId, remoteVirtualMachine.internalId) &&
        Objects.equals(this.externalId, remoteVirtualMachine.externalId) &&
        Objects.equals(this.name, remoteVirtualMachine.name) &&
        Objects.equals(this.originalName, remoteVirtualMachine.originalName) &&
        Objects.equals(this.present, remoteVirtualMachine.present) &&
        Objects.equals(this.hypervisor, remoteVirtualMachine.hypervisor) &&
        Objects.equals(this.hypervisorManager, remoteVirtualMachine.hypervisorManager) &&
        Objects.equals(this.dataCenter, remoteVirtualMachine.dataCenter) &&
        Objects.equals(this.cluster, remoteVirtualMachine.cluster) &&
        Objects.equals(this.flavor, remoteVirtualMachine.flavor) &&
        Objects.equals(this.accessKey, remoteVirtualMachine.accessKey) &&
        Objects.equals(this.project, remoteVirtualMachine.project) &&
        Objects.equals(this.tags, remoteVirtualMachine.tags) &&
        Objects.equals(this.valid, remoteVirtualMachine.valid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, externalId, name, originalName, present, hypervisor, hypervisorManager, dataCenter, cluster, flavor, accessKey, project, tags, valid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteVirtualMachine {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    flavor: ").append(toIndentedString(flavor)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
