package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SecurityGroupRequest
 */
public class SecurityGroupRequest {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("projectExternalId")
  private String projectExternalId = null;

  @JsonProperty("hypervisorManagerInternalId")
  private String hypervisorManagerInternalId = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("securityGroupRules")
  private List<SecurityGroupRuleRequest> securityGroupRules = null;

  public SecurityGroupRequest externalId(String externalId) {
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

  public SecurityGroupRequest name(String name) {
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

  public SecurityGroupRequest projectExternalId(String projectExternalId) {
    this.projectExternalId = projectExternalId;
    return this;
  }

   /**
   * Get projectExternalId
   * @return projectExternalId
  **/
  @Schema(description = "")
  public String getProjectExternalId() {
    return projectExternalId;
  }

  public void setProjectExternalId(String projectExternalId) {
    this.projectExternalId = projectExternalId;
  }

  public SecurityGroupRequest hypervisorManagerInternalId(String hypervisorManagerInternalId) {
    this.hypervisorManagerInternalId = hypervisorManagerInternalId;
    return this;
  }

   /**
   * Get hypervisorManagerInternalId
   * @return hypervisorManagerInternalId
  **/
  @Schema(description = "")
  public String getHypervisorManagerInternalId() {
    return hypervisorManagerInternalId;
  }

  public void setHypervisorManagerInternalId(String hypervisorManagerInternalId) {
    this.hypervisorManagerInternalId = hypervisorManagerInternalId;
  }

  public SecurityGroupRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public SecurityGroupRequest securityGroupRules(List<SecurityGroupRuleRequest> securityGroupRules) {
    this.securityGroupRules = securityGroupRules;
    return this;
  }

  public SecurityGroupRequest addSecurityGroupRulesItem(SecurityGroupRuleRequest securityGroupRulesItem) {
    if (this.securityGroupRules == null) {
      this.securityGroupRules = new ArrayList<SecurityGroupRuleRequest>();
    }
    this.securityGroupRules.add(securityGroupRulesItem);
    return this;
  }

   /**
   * Get securityGroupRules
   * @return securityGroupRules
  **/
  @Schema(description = "")
  public List<SecurityGroupRuleRequest> getSecurityGroupRules() {
    return securityGroupRules;
  }

  public void setSecurityGroupRules(List<SecurityGroupRuleRequest> securityGroupRules) {
    this.securityGroupRules = securityGroupRules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityGroupRequest securityGroupRequest = (SecurityGroupRequest) o;
    return Objects.equals(this.externalId, securityGroupRequest.externalId) &&
        Objects.equals(this.name, securityGroupRequest.name) &&
        Objects.equals(this.projectExternalId, securityGroupRequest.projectExternalId) &&
        Objects.equals(this.hypervisorManagerInternalId, securityGroupRequest.hypervisorManagerInternalId) &&
        Objects.equals(this.description, securityGroupRequest.description) &&
        Objects.equals(this.securityGroupRules, securityGroupRequest.securityGroupRules);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, projectExternalId, hypervisorManagerInternalId, description, securityGroupRules);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityGroupRequest {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    projectExternalId: ").append(toIndentedString(projectExternalId)).append("\n");
    sb.append("    hypervisorManagerInternalId: ").append(toIndentedString(hypervisorManagerInternalId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    securityGroupRules: ").append(toIndentedString(securityGroupRules)).append("\n");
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
