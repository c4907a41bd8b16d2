/*
 * Groups per-kind detail objects for a workflow context: a virtual machine, an application,
 * storage, a cloud group, site, user, teams and an OS agent, each under its own JSON key. Each
 * slot starts null and is set independently by a chaining method or setter. Nothing here enforces
 * that only one slot is filled, so any mix of kinds can be present at once. equals, hashCode and
 * toString cover all eight slots in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CommonEnvironmentWorkflowContextDetails {
  /**
   * A slot that has not been set or deserialized stays null, and getVirtualMachine then returns
   * null.
   */
  @JsonProperty("virtualMachine")
  private VirtualMachineDetails virtualMachine = null;

  @JsonProperty("application")
  private ApplicationDetails application = null;

  @JsonProperty("storage")
  private StorageDetails storage = null;

  @JsonProperty("cloudGroup")
  private CloudGroupDetails cloudGroup = null;

  @JsonProperty("cloudSite")
  private CloudSiteDetailsResponseDto cloudSite = null;

  @JsonProperty("cloudUser")
  private CloudUserDetailsResponseDto cloudUser = null;

  /**
   * This slot uses the same CloudGroupDetails type as cloudGroup but is stored and serialized
   * under its own key. Setting one of the two slots never changes the other.
   */
  @JsonProperty("cloudTeams")
  private CloudGroupDetails cloudTeams = null;

  @JsonProperty("osAgent")
  private OSAgentDetails osAgent = null;

  /**
   * Assigns the slot and returns this for chaining. Passing null clears the slot, the same as the
   * plain setter does.
   */
  public CommonEnvironmentWorkflowContextDetails virtualMachine(VirtualMachineDetails virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public VirtualMachineDetails getVirtualMachine() {
    // Returns the stored object itself rather than a copy, so a caller holding it shares it with
    // this instance.
    return virtualMachine;
  }

  public void setVirtualMachine(VirtualMachineDetails virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public CommonEnvironmentWorkflowContextDetails application(ApplicationDetails application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Schema(description = "")
  public ApplicationDetails getApplication() {
    return application;
  }

  public void setApplication(ApplicationDetails application) {
    this.application = application;
  }

  public CommonEnvironmentWorkflowContextDetails storage(StorageDetails storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public StorageDetails getStorage() {
    return storage;
  }

  public void setStorage(StorageDetails storage) {
    this.storage = storage;
  }

  public CommonEnvironmentWorkflowContextDetails cloudGroup(CloudGroupDetails cloudGroup) {
    this.cloudGroup = cloudGroup;
    return this;
  }

   /**
   * Get cloudGroup
   * @return cloudGroup
  **/
  @Schema(description = "")
  public CloudGroupDetails getCloudGroup() {
    return cloudGroup;
  }

  public void setCloudGroup(CloudGroupDetails cloudGroup) {
    this.cloudGroup = cloudGroup;
  }

  public CommonEnvironmentWorkflowContextDetails cloudSite(CloudSiteDetailsResponseDto cloudSite) {
    this.cloudSite = cloudSite;
    return this;
  }

   /**
   * Get cloudSite
   * @return cloudSite
  **/
  @Schema(description = "")
  public CloudSiteDetailsResponseDto getCloudSite() {
    return cloudSite;
  }

  public void setCloudSite(CloudSiteDetailsResponseDto cloudSite) {
    this.cloudSite = cloudSite;
  }

  public CommonEnvironmentWorkflowContextDetails cloudUser(CloudUserDetailsResponseDto cloudUser) {
    this.cloudUser = cloudUser;
    return this;
  }

   /**
   * Get cloudUser
   * @return cloudUser
  **/
  @Schema(description = "")
  public CloudUserDetailsResponseDto getCloudUser() {
    return cloudUser;
  }

  public void setCloudUser(CloudUserDetailsResponseDto cloudUser) {
    this.cloudUser = cloudUser;
  }

  public CommonEnvironmentWorkflowContextDetails cloudTeams(CloudGroupDetails cloudTeams) {
    this.cloudTeams = cloudTeams;
    return this;
  }

   /**
   * Get cloudTeams
   * @return cloudTeams
  **/
  @Schema(description = "")
  public CloudGroupDetails getCloudTeams() {
    return cloudTeams;
  }

  public void setCloudTeams(CloudGroupDetails cloudTeams) {
    this.cloudTeams = cloudTeams;
  }

  public CommonEnvironmentWorkflowContextDetails osAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgentDetails getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal; an instance of a subclass is rejected
    // here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonEnvironmentWorkflowContextDetails commonEnvironmentWorkflowContextDetails = (CommonEnvironmentWorkflowContextDetails) o;
    // Compares all eight slots with Objects.equals, so two null slots count as equal. The && chain
    // stops at the first slot that differs.
    return Objects.equals(this.virtualMachine, commonEnvironmentWorkflowContextDetails.virtualMachine) &&
        Objects.equals(this.application, commonEnvironmentWorkflowContextDetails.application) &&
        Objects.equals(this.storage, commonEnvironmentWorkflowContextDetails.storage) &&
        Objects.equals(this.cloudGroup, commonEnvironmentWorkflowContextDetails.cloudGroup) &&
        Objects.equals(this.cloudSite, commonEnvironmentWorkflowContextDetails.cloudSite) &&
        Objects.equals(this.cloudUser, commonEnvironmentWorkflowContextDetails.cloudUser) &&
        Objects.equals(this.cloudTeams, commonEnvironmentWorkflowContextDetails.cloudTeams) &&
        Objects.equals(this.osAgent, commonEnvironmentWorkflowContextDetails.osAgent);
  }

  @Override
  public int hashCode() {
    // Built from the same eight slots that equals checks, so equal instances hash equally.
    return Objects.hash(virtualMachine, application, storage, cloudGroup, cloudSite, cloudUser, cloudTeams, osAgent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one line per slot in declaration order. An unset slot prints as null instead of being
    // left out.
    sb.append("class CommonEnvironmentWorkflowContextDetails {\n");
    
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    cloudGroup: ").append(toIndentedString(cloudGroup)).append("\n");
    sb.append("    cloudSite: ").append(toIndentedString(cloudSite)).append("\n");
    sb.append("    cloudUser: ").append(toIndentedString(cloudUser)).append("\n");
    sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested multi-line value such as "x
    // {\n  y\n}" sits under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
