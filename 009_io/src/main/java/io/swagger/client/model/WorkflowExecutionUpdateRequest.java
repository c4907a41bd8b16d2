/*
 * Holds a request body that identifies a workflow execution by a guid string plus seven optional
 * NameAndGuid references, each bound by Jackson to the JSON property of the same name. Every field
 * has a fluent method that returns this for chaining, plus a getter and a void setter. None of
 * them validates input, so any field may be null. equals and hashCode both cover all eight fields.
 * toString prints the fields in declaration order and passes each value through toIndentedString,
 * which keeps multi-line nested values aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class WorkflowExecutionUpdateRequest {

  /**
   * Stored as given; no format or emptiness check is made.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Each NameAndGuid field starts null, meaning the reference was not supplied.
   */
  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  /**
   * Returns the same instance, so new WorkflowExecutionUpdateRequest().guid(g).hypervisor(h) sets
   * both fields on one object.
   */
  public WorkflowExecutionUpdateRequest guid(String guid) {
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

  /**
   * Unlike guid(String) this returns void, so it cannot be chained.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Stores the caller's reference itself, not a copy.
   */
  public WorkflowExecutionUpdateRequest hypervisorManager(NameAndGuid hypervisorManager) {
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

  public WorkflowExecutionUpdateRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    // Returns the stored reference, which may be null if nothing was set or read.
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public WorkflowExecutionUpdateRequest dataCenter(NameAndGuid dataCenter) {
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

  public WorkflowExecutionUpdateRequest project(NameAndGuid project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public WorkflowExecutionUpdateRequest storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  public WorkflowExecutionUpdateRequest cloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public NameAndGuid getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public WorkflowExecutionUpdateRequest appCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public NameAndGuid getAppCmdExecConfig() {
    // Like the other getters, this hands out the stored reference, so changes made through it also
    // affect this request.
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass so that a subclass instance is never equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowExecutionUpdateRequest workflowExecutionUpdateRequest = (WorkflowExecutionUpdateRequest) o;
    // All eight fields must match; the seven references are compared with NameAndGuid's equals,
    // and two nulls count as equal. For example, the same guid with a different hypervisor gives
    // false.
    return Objects.equals(this.guid, workflowExecutionUpdateRequest.guid) &&
        Objects.equals(this.hypervisorManager, workflowExecutionUpdateRequest.hypervisorManager) &&
        Objects.equals(this.hypervisor, workflowExecutionUpdateRequest.hypervisor) &&
        Objects.equals(this.dataCenter, workflowExecutionUpdateRequest.dataCenter) &&
        Objects.equals(this.project, workflowExecutionUpdateRequest.project) &&
        Objects.equals(this.storageProvider, workflowExecutionUpdateRequest.storageProvider) &&
        Objects.equals(this.cloudServiceProvider, workflowExecutionUpdateRequest.cloudServiceProvider) &&
        Objects.equals(this.appCmdExecConfig, workflowExecutionUpdateRequest.appCmdExecConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects hash alike. Changing any
    // field after the object is placed in a hash-based collection changes its hash.
    return Objects.hash(guid, hypervisorManager, hypervisor, dataCenter, project, storageProvider, cloudServiceProvider, appCmdExecConfig);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowExecutionUpdateRequest {\n");
    
    // Fields are printed one per line, each indented four spaces, in the order they are declared.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    // If a nested value prints over several lines, toIndentedString shifts its later lines so they
    // stay under this field.
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, so unset references never cause a failure here.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces, so a nested text "a\nb" appears as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  
}
