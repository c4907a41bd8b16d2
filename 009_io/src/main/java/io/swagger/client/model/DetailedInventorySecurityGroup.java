package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventorySecurityGroup
 */
public class DetailedInventorySecurityGroup {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("projectExternalId")
  private String projectExternalId = null;

  @JsonProperty("rules")
  private List<DetailedInventorySecurityGroupRule> rules = null;

  public DetailedInventorySecurityGroup externalId(String externalId) {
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

  public DetailedInventorySecurityGroup name(String name) {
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

  public DetailedInventorySecurityGroup description(String description) {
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

  public DetailedInventorySecurityGroup projectExternalId(String projectExternalId) {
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

  public DetailedInventorySecurityGroup rules(List<DetailedInventorySecurityGroupRule> rules) {
    this.rules = rules;
    return this;
  }

  public DetailedInventorySecurityGroup addRulesItem(DetailedInventorySecurityGroupRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<DetailedInventorySecurityGroupRule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<DetailedInventorySecurityGroupRule> getRules() {
    return rules;
  }

  public void setRules(List<DetailedInventorySecurityGroupRule> rules) {
    this.rules = rules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventorySecurityGroup detailedInventorySecurityGroup = (DetailedInventorySecurityGroup) o;
    return Objects.equals(this.externalId, detailedInventorySecurityGroup.externalId) &&
        Objects.equals(this.name, detailedInventorySecurityGroup.name) &&
        Objects.equals(this.description, detailedInventorySecurityGroup.description) &&
        Objects.equals(this.projectExternalId, detailedInventorySecurityGroup.projectExternalId) &&
        Objects.equals(this.rules, detailedInventorySecurityGroup.rules);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, description, projectExternalId, rules);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventorySecurityGroup {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    projectExternalId: ").append(toIndentedString(projectExternalId)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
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
