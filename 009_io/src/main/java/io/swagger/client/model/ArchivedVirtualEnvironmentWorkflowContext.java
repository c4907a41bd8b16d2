/*
 * Records where a virtual machine lived, namely its hypervisor manager, hypervisor, project, data
 * center and cluster, as twelve string fields that Jackson maps through their JsonProperty keys.
 * Each field can be set through a fluent method that returns this for chaining or through a bean
 * setter; both write the same field. The equals, hashCode and toString methods each visit all
 * twelve fields in declaration order, so adding or renaming a field means touching all three as
 * well as the field itself. No field depends on another, and every field may stay null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ArchivedVirtualEnvironmentWorkflowContext {
  
  /**
   * Kept as a plain String: nothing parses or normalises it as a URL, so two spellings of the same
   * address do not count as equal.
   */
  @JsonProperty("hypervisorManagerUrl")
  private String hypervisorManagerUrl = null;

  @JsonProperty("hypervisorManagerGuid")
  private String hypervisorManagerGuid = null;

  @JsonProperty("hypervisorHost")
  private String hypervisorHost = null;

  @JsonProperty("hypervisorGuid")
  private String hypervisorGuid = null;

  @JsonProperty("projectName")
  private String projectName = null;

  @JsonProperty("projectGuid")
  private String projectGuid = null;

  @JsonProperty("projectUuid")
  private String projectUuid = null;

  @JsonProperty("dataCenterName")
  private String dataCenterName = null;

  @JsonProperty("dataCenterGuid")
  private String dataCenterGuid = null;

  /**
   * The cluster name, UUID and GUID are three unrelated fields; storing one leaves the others as
   * they were.
   */
  @JsonProperty("hvClusterName")
  private String hvClusterName = null;

  @JsonProperty("hvClusterUuid")
  private String hvClusterUuid = null;

  @JsonProperty("hvClusterGuid")
  private String hvClusterGuid = null;

  /**
   * Stores the value and returns this instance, so a caller can write new
   * ArchivedVirtualEnvironmentWorkflowContext().hypervisorHost("h").hvClusterName("c") and get one
   * object with both fields set.
   */
  public ArchivedVirtualEnvironmentWorkflowContext hypervisorManagerUrl(String hypervisorManagerUrl) {
    this.hypervisorManagerUrl = hypervisorManagerUrl;
    return this;
  }

  /**
   * Get hypervisorManagerUrl
   * @return hypervisorManagerUrl
  **/
@Schema(description = "")
  public String getHypervisorManagerUrl() {
    return hypervisorManagerUrl;
  }

  /**
   * Performs the same assignment as the fluent method but returns void, which is the shape
   * bean-based tools such as Jackson expect for a setter.
   */
  public void setHypervisorManagerUrl(String hypervisorManagerUrl) {
    this.hypervisorManagerUrl = hypervisorManagerUrl;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
    return this;
  }

  /**
   * Get hypervisorManagerGuid
   * @return hypervisorManagerGuid
  **/
@Schema(description = "")
  public String getHypervisorManagerGuid() {
    return hypervisorManagerGuid;
  }

  public void setHypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hypervisorHost(String hypervisorHost) {
    this.hypervisorHost = hypervisorHost;
    return this;
  }

  /**
   * Get hypervisorHost
   * @return hypervisorHost
  **/
@Schema(description = "")
  public String getHypervisorHost() {
    return hypervisorHost;
  }

  public void setHypervisorHost(String hypervisorHost) {
    this.hypervisorHost = hypervisorHost;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
    return this;
  }

  /**
   * Get hypervisorGuid
   * @return hypervisorGuid
  **/
@Schema(description = "")
  public String getHypervisorGuid() {
    return hypervisorGuid;
  }

  public void setHypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
  }

  public ArchivedVirtualEnvironmentWorkflowContext projectName(String projectName) {
    this.projectName = projectName;
    return this;
  }

  /**
   * Get projectName
   * @return projectName
  **/
@Schema(description = "")
  public String getProjectName() {
    return projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  public ArchivedVirtualEnvironmentWorkflowContext projectGuid(String projectGuid) {
    this.projectGuid = projectGuid;
    return this;
  }

  /**
   * Get projectGuid
   * @return projectGuid
  **/
@Schema(description = "")
  public String getProjectGuid() {
    return projectGuid;
  }

  public void setProjectGuid(String projectGuid) {
    this.projectGuid = projectGuid;
  }

  /**
   * The project UUID is separate from the project GUID above; each is serialized, compared and
   * printed independently.
   */
  public ArchivedVirtualEnvironmentWorkflowContext projectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
    return this;
  }

  /**
   * Get projectUuid
   * @return projectUuid
  **/
@Schema(description = "")
  public String getProjectUuid() {
    return projectUuid;
  }

  public void setProjectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
  }

  public ArchivedVirtualEnvironmentWorkflowContext dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

  /**
   * Get dataCenterName
   * @return dataCenterName
  **/
@Schema(description = "")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public ArchivedVirtualEnvironmentWorkflowContext dataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
    return this;
  }

  /**
   * Get dataCenterGuid
   * @return dataCenterGuid
  **/
@Schema(description = "")
  public String getDataCenterGuid() {
    return dataCenterGuid;
  }

  public void setDataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hvClusterName(String hvClusterName) {
    this.hvClusterName = hvClusterName;
    return this;
  }

  /**
   * Get hvClusterName
   * @return hvClusterName
  **/
@Schema(description = "")
  public String getHvClusterName() {
    return hvClusterName;
  }

  public void setHvClusterName(String hvClusterName) {
    this.hvClusterName = hvClusterName;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hvClusterUuid(String hvClusterUuid) {
    this.hvClusterUuid = hvClusterUuid;
    return this;
  }

  /**
   * Get hvClusterUuid
   * @return hvClusterUuid
  **/
@Schema(description = "")
  public String getHvClusterUuid() {
    return hvClusterUuid;
  }

  public void setHvClusterUuid(String hvClusterUuid) {
    this.hvClusterUuid = hvClusterUuid;
  }

  public ArchivedVirtualEnvironmentWorkflowContext hvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
    return this;
  }

  /**
   * Get hvClusterGuid
   * @return hvClusterGuid
  **/
@Schema(description = "")
  public String getHvClusterGuid() {
    return hvClusterGuid;
  }

  public void setHvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
  }


  /**
   * Returns true at once for the same reference, and false for null or for any object whose
   * runtime class is not exactly this one, so a subclass instance never equals a plain instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedVirtualEnvironmentWorkflowContext archivedVirtualEnvironmentWorkflowContext = (ArchivedVirtualEnvironmentWorkflowContext) o;
    // Each Objects.equals call treats null and null as a match; the && chain stops at the first
    // differing field, so order affects only cost, not the result.
    return Objects.equals(this.hypervisorManagerUrl, archivedVirtualEnvironmentWorkflowContext.hypervisorManagerUrl) &&
        Objects.equals(this.hypervisorManagerGuid, archivedVirtualEnvironmentWorkflowContext.hypervisorManagerGuid) &&
        Objects.equals(this.hypervisorHost, archivedVirtualEnvironmentWorkflowContext.hypervisorHost) &&
        Objects.equals(this.hypervisorGuid, archivedVirtualEnvironmentWorkflowContext.hypervisorGuid) &&
        Objects.equals(this.projectName, archivedVirtualEnvironmentWorkflowContext.projectName) &&
        Objects.equals(this.projectGuid, archivedVirtualEnvironmentWorkflowContext.projectGuid) &&
        Objects.equals(this.projectUuid, archivedVirtualEnvironmentWorkflowContext.projectUuid) &&
        Objects.equals(this.dataCenterName, archivedVirtualEnvironmentWorkflowContext.dataCenterName) &&
        Objects.equals(this.dataCenterGuid, archivedVirtualEnvironmentWorkflowContext.dataCenterGuid) &&
        Objects.equals(this.hvClusterName, archivedVirtualEnvironmentWorkflowContext.hvClusterName) &&
        Objects.equals(this.hvClusterUuid, archivedVirtualEnvironmentWorkflowContext.hvClusterUuid) &&
        Objects.equals(this.hvClusterGuid, archivedVirtualEnvironmentWorkflowContext.hvClusterGuid);
  }

  /**
   * Covers exactly the fields that equals compares, which keeps equal objects in the same hash
   * bucket; Objects.hash builds a new twelve-element array on each call, and argument order
   * matters, so swapping the values of two fields usually changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(hypervisorManagerUrl, hypervisorManagerGuid, hypervisorHost, hypervisorGuid, projectName, projectGuid, projectUuid, dataCenterName, dataCenterGuid, hvClusterName, hvClusterUuid, hvClusterGuid);
  }


  @Override
  public String toString()  {
    // Produces one labelled line per field, in declaration order, between a header line naming the
    // class and a closing brace; the result is meant for logs and debugging, not for parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedVirtualEnvironmentWorkflowContext {\n");
    
    // A null field prints as the text null, so an unset field and a field holding the string
    // "null" look the same here.
    sb.append("    hypervisorManagerUrl: ").append(toIndentedString(hypervisorManagerUrl)).append("\n");
    sb.append("    hypervisorManagerGuid: ").append(toIndentedString(hypervisorManagerGuid)).append("\n");
    sb.append("    hypervisorHost: ").append(toIndentedString(hypervisorHost)).append("\n");
    sb.append("    hypervisorGuid: ").append(toIndentedString(hypervisorGuid)).append("\n");
    sb.append("    projectName: ").append(toIndentedString(projectName)).append("\n");
    sb.append("    projectGuid: ").append(toIndentedString(projectGuid)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    dataCenterGuid: ").append(toIndentedString(dataCenterGuid)).append("\n");
    sb.append("    hvClusterName: ").append(toIndentedString(hvClusterName)).append("\n");
    sb.append("    hvClusterUuid: ").append(toIndentedString(hvClusterUuid)).append("\n");
    sb.append("    hvClusterGuid: ").append(toIndentedString(hvClusterGuid)).append("\n");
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
    // Adds four spaces after every newline, so a value like "a\nb" appears as "a\n    b" and its
    // continuation lines stay indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
