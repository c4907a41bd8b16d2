package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmBackupPolicyListRecord
 */
public class VmBackupPolicyListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("ruleCount")
  private Integer ruleCount = null;

  @JsonProperty("vmCount")
  private Integer vmCount = null;

  @JsonProperty("rules")
  private List<RuleShortListRecord> rules = null;

  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestinationResponse> ruleBackupDestinations = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public VmBackupPolicyListRecord guid(String guid) {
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

  public VmBackupPolicyListRecord active(Boolean active) {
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

  public VmBackupPolicyListRecord name(String name) {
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

  public VmBackupPolicyListRecord priority(Integer priority) {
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

  public VmBackupPolicyListRecord ruleCount(Integer ruleCount) {
    this.ruleCount = ruleCount;
    return this;
  }

   /**
   * Get ruleCount
   * @return ruleCount
  **/
  @Schema(description = "")
  public Integer getRuleCount() {
    return ruleCount;
  }

  public void setRuleCount(Integer ruleCount) {
    this.ruleCount = ruleCount;
  }

  public VmBackupPolicyListRecord vmCount(Integer vmCount) {
    this.vmCount = vmCount;
    return this;
  }

   /**
   * Get vmCount
   * @return vmCount
  **/
  @Schema(description = "")
  public Integer getVmCount() {
    return vmCount;
  }

  public void setVmCount(Integer vmCount) {
    this.vmCount = vmCount;
  }

  public VmBackupPolicyListRecord rules(List<RuleShortListRecord> rules) {
    this.rules = rules;
    return this;
  }

  public VmBackupPolicyListRecord addRulesItem(RuleShortListRecord rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<RuleShortListRecord>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<RuleShortListRecord> getRules() {
    return rules;
  }

  public void setRules(List<RuleShortListRecord> rules) {
    this.rules = rules;
  }

  public VmBackupPolicyListRecord ruleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public VmBackupPolicyListRecord addRuleBackupDestinationsItem(RuleBackupDestinationResponse ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestinationResponse>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestinationResponse> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public VmBackupPolicyListRecord sourceSparse(Boolean sourceSparse) {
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

  public VmBackupPolicyListRecord destinationSparse(Boolean destinationSparse) {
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
    VmBackupPolicyListRecord vmBackupPolicyListRecord = (VmBackupPolicyListRecord) o;
    return Objects.equals(this.guid, vmBackupPolicyListRecord.guid) &&
        Objects.equals(this.active, vmBackupPolicyListRecord.active) &&
        Objects.equals(this.name, vmBackupPolicyListRecord.name) &&
        Objects.equals(this.priority, vmBackupPolicyListRecord.priority) &&
        Objects.equals(this.ruleCount, vmBackupPolicyListRecord.ruleCount) &&
        Objects.equals(this.vmCount, vmBackupPolicyListRecord.vmCount) &&
        Objects.equals(this.rules, vmBackupPolicyListRecord.rules) &&
        Objects.equals(this.ruleBackupDestinations, vmBackupPolicyListRecord.ruleBackupDestinations) &&
        Objects.equals(this.sourceSparse, vmBackupPolicyListRecord.sourceSparse) &&
        Objects.equals(this.destinationSparse, vmBackupPolicyListRecord.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, ruleCount, vmCount, rules, ruleBackupDestinations, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmBackupPolicyListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    ruleCount: ").append(toIndentedString(ruleCount)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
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
