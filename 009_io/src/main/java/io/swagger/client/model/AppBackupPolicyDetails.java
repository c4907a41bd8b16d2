package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppBackupPolicyDetails
 */
public class AppBackupPolicyDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("apps")
  private List<NameAndGuid> apps = null;

  @JsonProperty("rules")
  private List<AppBackupRuleDetails> rules = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public AppBackupPolicyDetails guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AppBackupPolicyDetails name(String name) {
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

  public AppBackupPolicyDetails active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public AppBackupPolicyDetails priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public AppBackupPolicyDetails apps(List<NameAndGuid> apps) {
    this.apps = apps;
    return this;
  }

  public AppBackupPolicyDetails addAppsItem(NameAndGuid appsItem) {
    if (this.apps == null) {
      this.apps = new ArrayList<NameAndGuid>();
    }
    this.apps.add(appsItem);
    return this;
  }

   /**
   * Get apps
   * @return apps
  **/
  @Schema(description = "")
  public List<NameAndGuid> getApps() {
    return apps;
  }

  public void setApps(List<NameAndGuid> apps) {
    this.apps = apps;
  }

  public AppBackupPolicyDetails rules(List<AppBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  public AppBackupPolicyDetails addRulesItem(AppBackupRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<AppBackupRuleDetails>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<AppBackupRuleDetails> getRules() {
    return rules;
  }

  public void setRules(List<AppBackupRuleDetails> rules) {
    this.rules = rules;
  }

  public AppBackupPolicyDetails sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

   /**
   * Get sourceSparse
   * @return sourceSparse
  **/
  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public AppBackupPolicyDetails destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

   /**
   * Get destinationSparse
   * @return destinationSparse
  **/
  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppBackupPolicyDetails appBackupPolicyDetails = (AppBackupPolicyDetails) o;
    return Objects.equals(this.guid, appBackupPolicyDetails.guid) &&
        Objects.equals(this.name, appBackupPolicyDetails.name) &&
        Objects.equals(this.active, appBackupPolicyDetails.active) &&
        Objects.equals(this.priority, appBackupPolicyDetails.priority) &&
        Objects.equals(this.apps, appBackupPolicyDetails.apps) &&
        Objects.equals(this.rules, appBackupPolicyDetails.rules) &&
        Objects.equals(this.sourceSparse, appBackupPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, appBackupPolicyDetails.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, active, priority, apps, rules, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppBackupPolicyDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    apps: ").append(toIndentedString(apps)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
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
