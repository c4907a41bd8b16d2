/*
 * Bundles six separate model objects into one value that Jackson reads and writes under the JSON
 * keys on its fields: a hypervisor cluster, hypervisor, hypervisor manager, project, data center
 * and node config. Each field starts null and is set through a bean setter or a same-named fluent
 * method returning this, so a context can be built in one chained expression. No check ties the
 * six together, and any subset may be filled. equals, hashCode and toString walk the same six
 * fields in the same order and hand each nested object's comparison, hashing and printing to that
 * object's own methods.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VirtualEnvironmentWorkflowContext
 */
public class VirtualEnvironmentWorkflowContext {
  /**
   * The key "hvCluster" is fixed by the annotation, so renaming the Java field does not change the
   * JSON shape.
   */
  @JsonProperty("hvCluster")
  private HypervisorCluster hvCluster = null;

  @JsonProperty("hypervisor")
  private Hypervisor hypervisor = null;

  @JsonProperty("hypervisorManager")
  private HypervisorManager hypervisorManager = null;

  @JsonProperty("project")
  private Project project = null;

  @JsonProperty("dataCenter")
  private DataCenter dataCenter = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Returns this after assigning, e.g. new
   * VirtualEnvironmentWorkflowContext().hvCluster(c).project(p) leaves the other four fields null.
   */
  public VirtualEnvironmentWorkflowContext hvCluster(HypervisorCluster hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

   /**
   * Get hvCluster
   * @return hvCluster
  **/
  @Schema(description = "")
  public HypervisorCluster getHvCluster() {
    return hvCluster;
  }

  /**
   * Stores the given reference itself, so later changes made to that cluster object are visible
   * through this context.
   */
  public void setHvCluster(HypervisorCluster hvCluster) {
    this.hvCluster = hvCluster;
  }

  public VirtualEnvironmentWorkflowContext hypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public Hypervisor getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualEnvironmentWorkflowContext hypervisorManager(HypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public HypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(HypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public VirtualEnvironmentWorkflowContext project(Project project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  public VirtualEnvironmentWorkflowContext dataCenter(DataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }

  public VirtualEnvironmentWorkflowContext nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null, or an object of any other class including a subclass, is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContext = (VirtualEnvironmentWorkflowContext) o;
    // Each comparison goes through the nested type's own equals, so how deep the check reaches
    // depends on those classes; two nulls count as equal.
    return Objects.equals(this.hvCluster, virtualEnvironmentWorkflowContext.hvCluster) &&
        Objects.equals(this.hypervisor, virtualEnvironmentWorkflowContext.hypervisor) &&
        Objects.equals(this.hypervisorManager, virtualEnvironmentWorkflowContext.hypervisorManager) &&
        Objects.equals(this.project, virtualEnvironmentWorkflowContext.project) &&
        Objects.equals(this.dataCenter, virtualEnvironmentWorkflowContext.dataCenter) &&
        Objects.equals(this.nodeConfig, virtualEnvironmentWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal objects get the same hash; change both
    // together.
    return Objects.hash(hvCluster, hypervisor, hypervisorManager, project, dataCenter, nodeConfig);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualEnvironmentWorkflowContext {\n");
    
    // Multi-line output from a nested object's toString is indented beneath its label, and a null
    // field prints as null.
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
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
