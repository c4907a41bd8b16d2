/*
 * Bundles five related records into one Jackson-mapped value: a cluster list record, hypervisor
 * details, hypervisor manager details, a project list record and data center details. Its JSON
 * keys match five of those in VirtualEnvironmentWorkflowContext, but it has no nodeConfig and its
 * field types differ. Fields start null and are filled through bean setters or same-named fluent
 * methods that return this for chaining. equals, hashCode and toString share the same five-field
 * list, and each delegates to the nested records' own methods.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VirtualEnvironmentWorkflowContextDetails
 */
public class VirtualEnvironmentWorkflowContextDetails {
  /**
   * Every field defaults to null, and nothing requires any of them to be set, so code reading a
   * getter must handle null.
   */
  @JsonProperty("hvCluster")
  private HypervisorClusterListRecord hvCluster = null;

  @JsonProperty("hypervisor")
  private HypervisorDetails hypervisor = null;

  @JsonProperty("hypervisorManager")
  private HypervisorManagerDetails hypervisorManager = null;

  @JsonProperty("project")
  private ProjectListRecord project = null;

  @JsonProperty("dataCenter")
  private DataCenterDetails dataCenter = null;

  /**
   * Assigns and returns this, e.g. new
   * VirtualEnvironmentWorkflowContextDetails().hypervisor(h).dataCenter(d) leaves hvCluster,
   * hypervisorManager and project null.
   */
  public VirtualEnvironmentWorkflowContextDetails hvCluster(HypervisorClusterListRecord hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

   /**
   * Get hvCluster
   * @return hvCluster
  **/
  @Schema(description = "")
  public HypervisorClusterListRecord getHvCluster() {
    return hvCluster;
  }

  /**
   * Keeps the passed reference as is rather than a copy, so the caller and this object share that
   * record.
   */
  public void setHvCluster(HypervisorClusterListRecord hvCluster) {
    this.hvCluster = hvCluster;
  }

  public VirtualEnvironmentWorkflowContextDetails hypervisor(HypervisorDetails hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public HypervisorDetails getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(HypervisorDetails hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualEnvironmentWorkflowContextDetails hypervisorManager(HypervisorManagerDetails hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public HypervisorManagerDetails getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(HypervisorManagerDetails hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public VirtualEnvironmentWorkflowContextDetails project(ProjectListRecord project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public ProjectListRecord getProject() {
    return project;
  }

  public void setProject(ProjectListRecord project) {
    this.project = project;
  }

  public VirtualEnvironmentWorkflowContextDetails dataCenter(DataCenterDetails dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenterDetails getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenterDetails dataCenter) {
    this.dataCenter = dataCenter;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance is never equal to this class, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails = (VirtualEnvironmentWorkflowContextDetails) o;
    // Two nulls compare equal via Objects.equals; otherwise the result rests on each nested type's
    // equals.
    return Objects.equals(this.hvCluster, virtualEnvironmentWorkflowContextDetails.hvCluster) &&
        Objects.equals(this.hypervisor, virtualEnvironmentWorkflowContextDetails.hypervisor) &&
        Objects.equals(this.hypervisorManager, virtualEnvironmentWorkflowContextDetails.hypervisorManager) &&
        Objects.equals(this.project, virtualEnvironmentWorkflowContextDetails.project) &&
        Objects.equals(this.dataCenter, virtualEnvironmentWorkflowContextDetails.dataCenter);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, which keeps the hashes of equal objects equal;
    // a field added to one must go into the other.
    return Objects.hash(hvCluster, hypervisor, hypervisorManager, project, dataCenter);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualEnvironmentWorkflowContextDetails {\n");
    
    // Each nested value is printed through toIndentedString, so a null shows as null and a
    // multi-line nested toString stays indented under its label.
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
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
    // For instance "x\ny" becomes "x\n    y"; a trailing newline in nested output adds a final
    // line of just four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
